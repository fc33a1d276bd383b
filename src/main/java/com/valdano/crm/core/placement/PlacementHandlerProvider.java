/*
 * Assembles a PlacementDependencies object from fifteen providers: Context, Gson, CRM config, the
 * placement DAOs, the template support resolver, rate-limit and eligibility helpers, analytics,
 * the network API and the drawer notifier. Some of these are composites.
 * EligibilityHandlerProvider builds a PNEligibilityHandler from its own providers, and
 * RateLimitHelperProvider builds a PNRateLimitHelper from config and the network API. This class
 * caches nothing and the constructor only stores references. Every lookup waits until get(), and
 * each get() calls every provider again, so the composite providers shown build new helper objects
 * on each call.
 */
package com.valdano.crm.core.placement;

import android.content.Context;

import com.valdano.crm.core.injection.module.DrawerDaoProvider;
import com.valdano.crm.core.injection.module.DrawerNotifierProvider;

import com.valdano.crm.core.injection.module.PlacementQueryDaoProvider;
import com.valdano.crm.core.injection.module.InboxPlacementDaoProvider;
import com.valdano.crm.core.injection.module.ConfigProvider;
import com.google.gson.Gson;
import com.valdano.appandroid.baseframework.api.analytics.AnalyticsTracker;
import com.valdano.crm.contract.DrawerNotifier;
import com.valdano.crm.contract.NetworkApi;
import com.valdano.crm.core.CrmAnalyticsFactory;
import com.valdano.crm.core.CrmCoreFactory;
import com.valdano.crm.core.DrawerNotificationAnalytics;
import com.valdano.crm.core.TemplateSupportResolver;
import com.valdano.crm.core.datasource.config.CRMConfigProvider;
import com.valdano.crm.core.injection.module.AnalyticsProvider;
import com.valdano.crm.core.injection.module.ContextProvider;
import com.valdano.crm.core.injection.module.ContractProvider;
import com.valdano.crm.core.injection.module.GsonProvider;
import com.valdano.crm.core.injection.module.PlacementDaoBaseProvider;
import com.valdano.crm.core.injection.module.DropPlacementDaoProvider;
import com.valdano.crm.core.placement.drawer.ratelimit.EligibilityHandlerProvider;
import com.valdano.crm.core.placement.drawer.ratelimit.PNEligibilityHandler;
import com.valdano.crm.core.placement.drawer.ratelimit.PNRateLimitHelper;
import com.valdano.crm.core.placement.drawer.ratelimit.RateLimitHelperProvider;
import com.valdano.crm.db.dao.DropPlacementDao;
import com.valdano.crm.db.dao.InboxPlacementDao;
import com.valdano.crm.db.dao.NotificationDrawerPlacementDao;
import com.valdano.crm.db.dao.PlacementDaoBase;
import com.valdano.crm.db.dao.PlacementQueryDao;

import javax.inject.Provider;

public final class PlacementHandlerProvider implements Provider {
    /**
     * ContextProvider throws when the module's Context is null, so this slot never yields null.
     */
    public final Provider<Context> contextProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<CRMConfigProvider> crmConfigProvider;
    public final Provider<InboxPlacementDao> inboxPlacementDaoProvider;
    /**
     * Filled by a CrmCoreFactory instance passed in as the provider for the template support
     * resolver.
     */
    public final Provider<TemplateSupportResolver> templateSupportResolverProvider;
    public final Provider<NotificationDrawerPlacementDao> notificationDrawerPlacementDaoProvider;
    public final Provider<PlacementQueryDao> placementQueryDaoProvider;
    public final Provider<DropPlacementDao> dropPlacementDaoProvider;
    public final Provider<PlacementDaoBase> placementDaoBaseProvider;
    public final Provider<PNRateLimitHelper> pnRateLimitHelperProvider;
    public final Provider<AnalyticsTracker> analyticsProvider;
    /**
     * Filled by a CrmAnalyticsFactory instance passed in as the provider for drawer notification
     * analytics.
     */
    public final Provider<DrawerNotificationAnalytics> drawerNotificationAnalyticsProvider;
    public final Provider<PNEligibilityHandler> pnEligibilityHandlerProvider;
    public final Provider<NetworkApi> networkApiProvider;
    public final Provider<DrawerNotifier> drawerNotifierProvider;

    /**
     * Parameter order matches the field order and the argument order in get(). When adding a
     * dependency, keep all three aligned so each provider stays next to the slot it feeds.
     */
    public PlacementHandlerProvider(ContextProvider contextProvider, GsonProvider gsonProvider, ConfigProvider crmConfigProvider,
                                    InboxPlacementDaoProvider inboxPlacementDaoProvider, CrmCoreFactory templateSupportResolverProvider,
                                    DrawerDaoProvider notificationDrawerPlacementDaoProvider, PlacementQueryDaoProvider placementQueryDaoProvider,
                                    DropPlacementDaoProvider dropPlacementDaoProvider, PlacementDaoBaseProvider placementDaoBaseProvider,
                                    RateLimitHelperProvider pnRateLimitHelperProvider, AnalyticsProvider analyticsProvider,
                                    CrmAnalyticsFactory drawerNotificationAnalyticsProvider, EligibilityHandlerProvider pnEligibilityHandlerProvider,
                                    ContractProvider networkApiProvider, DrawerNotifierProvider drawerNotifierProvider) {
        // Raw providers such as ContextProvider and PlacementDaoBaseProvider fit any typed field, so a
        // wrong pairing below compiles and only fails at get() with a ClassCastException.
        this.contextProvider = contextProvider;
        this.gsonProvider = gsonProvider;
        this.crmConfigProvider = crmConfigProvider;
        this.inboxPlacementDaoProvider = inboxPlacementDaoProvider;
        this.templateSupportResolverProvider = templateSupportResolverProvider;
        this.notificationDrawerPlacementDaoProvider = notificationDrawerPlacementDaoProvider;
        this.placementQueryDaoProvider = placementQueryDaoProvider;
        // Both DAOs come from the database through DropPlacementDaoProvider and PlacementDaoBaseProvider,
        // resolved on every get().
        this.dropPlacementDaoProvider = dropPlacementDaoProvider;
        this.placementDaoBaseProvider = placementDaoBaseProvider;
        // RateLimitHelperProvider.get() always constructs a new PNRateLimitHelper. The helper
        // placed in the bundle is therefore a different object from the one
        // EligibilityHandlerProvider builds into the PNEligibilityHandler during the same get().
        this.pnRateLimitHelperProvider = pnRateLimitHelperProvider;
        // AnalyticsProvider throws on a null tracker instead of passing null into the bundle.
        this.analyticsProvider = analyticsProvider;
        this.drawerNotificationAnalyticsProvider = drawerNotificationAnalyticsProvider;
        // Resolving this starts a second build chain. EligibilityHandlerProvider.get() calls its
        // own config, Gson, query DAO, rate-limit, analytics, network API and tenant callback
        // providers, independently of the calls this class makes directly.
        this.pnEligibilityHandlerProvider = pnEligibilityHandlerProvider;
        // ContractProvider rejects a null NetworkApi, so this argument is never null.
        this.networkApiProvider = networkApiProvider;
        this.drawerNotifierProvider = drawerNotifierProvider;
    }

    @Override
    public final Object get() {
        // Arguments are evaluated left to right, so the providers are asked in the listed order.
        // If one throws, for example placementDaoBaseProvider on a null DAO, the later providers
        // never run and no PlacementDependencies is created. The PlacementDependencies constructor
        // is positional, so this order must match its parameters.
        return new PlacementDependencies(
                contextProvider.get(),
                gsonProvider.get(),
                crmConfigProvider.get(),
                inboxPlacementDaoProvider.get(),
                templateSupportResolverProvider.get(),
                notificationDrawerPlacementDaoProvider.get(),
                placementQueryDaoProvider.get(),
                dropPlacementDaoProvider.get(),
                placementDaoBaseProvider.get(),
                pnRateLimitHelperProvider.get(),
                analyticsProvider.get(),
                drawerNotificationAnalyticsProvider.get(),
                pnEligibilityHandlerProvider.get(),
                networkApiProvider.get(),
                drawerNotifierProvider.get()
        );
    }
}
