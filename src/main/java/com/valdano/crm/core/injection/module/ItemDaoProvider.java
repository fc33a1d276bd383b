package com.valdano.crm.core.injection.module;

import com.google.android.gms.measurement.internal.i0;
import com.valdano.crm.db.dao.MessageDao;

import javax.inject.Provider;

public final class ItemDaoProvider implements Provider {
    public final CrmModule module;

    public ItemDaoProvider(CrmModule module) {
        this.module = module;
    }

    /**
     * Static entry shared with get(), so direct callers and injected callers go through the same
     * lookup.
     */
    public static MessageDao provideItemDao(CrmModule module) {
        MessageDao dao = module.contracts.getDaoProvider().getMessageDao();
        i0.a(dao);
        return dao;
    }

    @Override
    public final Object get() {
        return provideItemDao(module);
    }
}
