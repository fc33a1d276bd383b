/*
 * Supplies the message DAO from the contracts' DAO provider and throws on null. KillSwitchFactory
 * takes this provider for its message DAO.
 */
package com.valdano.crm.core.injection.module;

import com.valdano.crm.db.dao.MessageDao;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageDaoProvider implements Provider {
    public final CrmModule module;

    public MessageDaoProvider(CrmModule module) {
        this.module = module;
    }

    /**
     * Static form of get() that needs only a CrmModule. The DAO lookup and null check repeat on
     * every call.
     */
    public static MessageDao provideMessageDao(CrmModule module) {
        MessageDao dao = module.contracts.getDaoProvider().getMessageDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    @Override
    public final Object get() {
        return provideMessageDao(module);
    }
}
