/*
 * Builds a ZencastSilentPnConsumer from a Gson, kill-switch dependencies, two DAOs and a
 * DrawerNotifier, each fetched from its injected provider on every get() call. The kill-switch
 * dependencies come from KillSwitchFactory and the notifier from DrawerNotifierProvider; the
 * providers are only stored at construction, so no dependency is resolved until get() runs.
 */
package com.valdano.crm.core.datasource.silentsync;

import com.valdano.crm.core.injection.module.DrawerDaoProvider;
import com.valdano.crm.core.injection.module.DrawerNotifierProvider;

import com.valdano.crm.core.injection.module.PlacementQueryDaoProvider;
import com.google.gson.Gson;
import com.valdano.crm.contract.DrawerNotifier;
import com.valdano.crm.core.injection.module.GsonProvider;
import com.valdano.crm.core.killswitch.KillSwitchDependencies;
import com.valdano.crm.core.killswitch.KillSwitchFactory;
import com.valdano.crm.db.dao.NotificationDrawerPlacementDao;
import com.valdano.crm.db.dao.PlacementQueryDao;

public final class ZencastSilentPnConsumerFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Gson> gsonProvider;

    public final javax.inject.Provider<KillSwitchDependencies> killSwitchProvider;

    public final javax.inject.Provider<NotificationDrawerPlacementDao> daoProvider;

    public final javax.inject.Provider<PlacementQueryDao> pnDaoProvider;

    /**
     * Supplies the DrawerNotifier handed to the consumer.
     */
    public final javax.inject.Provider<DrawerNotifier> settingsProvider;

    public ZencastSilentPnConsumerFactory(GsonProvider gsonProvider, KillSwitchFactory killSwitchProvider, DrawerDaoProvider daoProvider, PlacementQueryDaoProvider pnDaoProvider, DrawerNotifierProvider settingsProvider) {
        this.gsonProvider = gsonProvider;
        this.killSwitchProvider = killSwitchProvider;
        this.daoProvider = daoProvider;
        this.pnDaoProvider = pnDaoProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        // Dependencies are resolved into locals in field order, then passed in the consumer's own
        // parameter order, where the notifier comes second, right after the Gson.
        Gson gson = this.gsonProvider.get();
        KillSwitchDependencies killSwitch = this.killSwitchProvider.get();
        NotificationDrawerPlacementDao dao = this.daoProvider.get();
        PlacementQueryDao pnDao = this.pnDaoProvider.get();
        DrawerNotifier notifier = this.settingsProvider.get();
        return new ZencastSilentPnConsumer(gson, notifier, killSwitch, dao, pnDao);
    }
}
