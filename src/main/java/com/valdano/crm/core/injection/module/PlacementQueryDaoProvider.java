/*
 * Supplies the placement query DAO the same way as the other DAO providers: the contracts' DAO
 * provider is asked on every get(), and the static providePlacementQueryDao does the lookup and
 * the null check.
 */
package com.valdano.crm.core.injection.module;

import com.valdano.crm.db.dao.PlacementQueryDao;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlacementQueryDaoProvider implements Provider {
    public final CrmModule module;

    public PlacementQueryDaoProvider(CrmModule module) {
        this.module = module;
    }

    public static PlacementQueryDao providePlacementQueryDao(CrmModule module) {
        PlacementQueryDao value = module.contracts.getDaoProvider().getPlacementQueryDao();
        Preconditions.checkNotNullFromProvides(value);
        return value;
    }

    @Override
    public final Object get() {
        return providePlacementQueryDao(module);
    }
}
