/*
 * Builds a KillSwitchDependencies bundle from five providers: the sync queue DAO, message DAO,
 * drawer placement DAO, Context and analytics tracker. Each get() asks every provider anew and
 * creates a new bundle, so nothing is shared between calls unless the providers themselves return
 * shared instances.
 */
package com.valdano.crm.core.killswitch;

import android.content.Context;

import com.valdano.crm.core.injection.module.DrawerDaoProvider;

import com.valdano.appandroid.baseframework.api.analytics.AnalyticsTracker;
import com.valdano.crm.core.injection.module.AnalyticsProvider;
import com.valdano.crm.core.injection.module.SyncQueueDaoProvider;
import com.valdano.crm.core.injection.module.ContextProvider;
import com.valdano.crm.core.injection.module.MessageDaoProvider;
import com.valdano.crm.db.dao.MessageDao;
import com.valdano.crm.db.dao.NotificationDrawerPlacementDao;
import com.valdano.crm.db.dao.SyncQueueDao;

import javax.inject.Provider;

public final class KillSwitchFactory implements Provider {
    public final Provider<SyncQueueDao> syncQueueDaoProvider;
    public final Provider<MessageDao> messageDaoProvider;
    public final Provider<NotificationDrawerPlacementDao> drawerDaoProvider;
    public final Provider<Context> contextProvider;
    public final Provider<AnalyticsTracker> analyticsProvider;

    /**
     * The concrete provider classes are raw, so they go into the typed fields by unchecked
     * conversion. A provider that returned another type would fail only where its value is used.
     */
    public KillSwitchFactory(SyncQueueDaoProvider syncQueueDaoProvider, MessageDaoProvider messageDaoProvider,
                             DrawerDaoProvider drawerDaoProvider, ContextProvider contextProvider,
                             AnalyticsProvider analyticsProvider) {
        this.syncQueueDaoProvider = syncQueueDaoProvider;
        this.messageDaoProvider = messageDaoProvider;
        this.drawerDaoProvider = drawerDaoProvider;
        this.contextProvider = contextProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public final Object get() {
        // Arguments are evaluated left to right. A null-check failure in an earlier provider, for
        // example SyncQueueDaoProvider, stops the later providers from being called, and no bundle
        // is built.
        return new KillSwitchDependencies(
                syncQueueDaoProvider.get(),
                messageDaoProvider.get(),
                drawerDaoProvider.get(),
                contextProvider.get(),
                analyticsProvider.get()
        );
    }
}
