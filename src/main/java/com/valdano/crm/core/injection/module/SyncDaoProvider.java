package com.valdano.crm.core.injection.module;

import com.google.android.gms.measurement.internal.i0;
import com.valdano.crm.db.dao.PlacementDaoBase;

import javax.inject.Provider;

public final class SyncDaoProvider implements Provider {
    public final CrmModule module;

    public SyncDaoProvider(CrmModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        // Returns the base placement DAO from the database, re-read from the contracts on each
        // call.
        PlacementDaoBase dao = module.contracts.getDaoProvider().getPlacementDaoBase();
        i0.a(dao);
        return dao;
    }
}
