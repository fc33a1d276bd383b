/*
 * Fetches the base placement DAO from the contracts' DAO provider each time get() runs, and throws
 * if it is null. PlacementHandlerProvider consumes this provider.
 */
package com.valdano.crm.core.injection.module;

import com.valdano.crm.db.dao.PlacementDaoBase;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlacementDaoBaseProvider implements Provider {
    public final CrmModule module;

    public PlacementDaoBaseProvider(CrmModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        PlacementDaoBase dao = module.contracts.getDaoProvider().getPlacementDaoBase();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }
}
