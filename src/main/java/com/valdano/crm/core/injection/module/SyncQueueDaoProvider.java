/*
 * Resolves the sync queue DAO through the contracts' DAO provider, with a null check, on every
 * get(). KillSwitchFactory passes it first into KillSwitchDependencies.
 */
package com.valdano.crm.core.injection.module;

import com.valdano.crm.db.dao.SyncQueueDao;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyncQueueDaoProvider implements Provider {
    public final CrmModule module;

    public SyncQueueDaoProvider(CrmModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        SyncQueueDao dao = module.contracts.getDaoProvider().getSyncQueueDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }
}
