package com.valdano.crm.core.injection.module;

import com.google.android.gms.measurement.internal.i0;
import com.valdano.crm.db.dao.SyncQueueDao;

import javax.inject.Provider;

public final class CacheDaoProvider implements Provider {
    public final CrmModule module;

    public CacheDaoProvider(CrmModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        // Looks up the DAO from the database on each call; nothing is cached in this provider.
        SyncQueueDao dao = module.contracts.getDaoProvider().getSyncQueueDao();
        i0.a(dao);
        return dao;
    }
}
