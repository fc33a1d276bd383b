/*
 * Looks up the drop placement DAO through the contracts' DAO provider on every get(). It throws if
 * the lookup yields null, so consumers never receive a null DAO.
 */
package com.valdano.crm.core.injection.module;

import com.valdano.crm.db.dao.DropPlacementDao;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DropPlacementDaoProvider implements Provider {
    public final CrmModule module;

    public DropPlacementDaoProvider(CrmModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        DropPlacementDao dao = module.contracts.getDaoProvider().getDropPlacementDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }
}
