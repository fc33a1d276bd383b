/*
 * Hands Dagger the inbox placement DAO that the contracts' DAO provider returns; get() delegates
 * to the static provideInboxPlacementDao, which repeats the lookup on every call and keeps no
 * instance.
 */
package com.valdano.crm.core.injection.module;

import com.valdano.crm.db.dao.InboxPlacementDao;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InboxPlacementDaoProvider implements Provider {
    public final CrmModule module;

    public InboxPlacementDaoProvider(CrmModule module) {
        this.module = module;
    }

    public static InboxPlacementDao provideInboxPlacementDao(CrmModule module) {
        InboxPlacementDao value = module.contracts.getDaoProvider().getInboxPlacementDao();
        // A null DAO raises an exception here.
        Preconditions.checkNotNullFromProvides(value);
        return value;
    }

    @Override
    public final Object get() {
        return provideInboxPlacementDao(module);
    }
}
