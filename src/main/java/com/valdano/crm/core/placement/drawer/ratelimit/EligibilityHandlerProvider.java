/*
 * Builds a PNEligibilityHandler from seven providers: CRM config, Gson, the placement query DAO, a
 * rate-limit helper, drawer notification analytics, the network API and a tenant callback helper.
 * Construction is deferred to get(), which asks each provider in turn and creates a new handler
 * per call. The rate-limit and tenant callback providers shown also build new objects each time,
 * so no two handlers share those helpers.
 */
package com.valdano.crm.core.placement.drawer.ratelimit;

import com.valdano.crm.core.injection.module.PlacementQueryDaoProvider;
import com.valdano.crm.core.injection.module.ConfigProvider;
import com.google.gson.Gson;
import com.valdano.crm.contract.NetworkApi;
import com.valdano.crm.core.CrmAnalyticsFactory;
import com.valdano.crm.core.DrawerNotificationAnalytics;
import com.valdano.crm.core.datasource.config.CRMConfigProvider;
import com.valdano.crm.core.injection.module.ContractProvider;
import com.valdano.crm.core.injection.module.GsonProvider;
import com.valdano.crm.core.placement.drawer.TenantCallbackHelper;
import com.valdano.crm.core.placement.drawer.TenantCallbackHelperProvider;
import com.valdano.crm.db.dao.PlacementQueryDao;

import javax.inject.Provider;

public final class EligibilityHandlerProvider implements Provider {
    public final Provider<CRMConfigProvider> configProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<PlacementQueryDao> placementQueryDaoProvider;
    public final Provider<PNRateLimitHelper> pnRateLimitHelperProvider;
    public final Provider<DrawerNotificationAnalytics> drawerNotificationAnalyticsProvider;
    public final Provider<NetworkApi> networkApiProvider;
    public final Provider<TenantCallbackHelper> tenantCallbackHelperProvider;

    /**
     * The parameters are concrete raw provider classes, stored into the generic fields by
     * unchecked assignment. The wiring is therefore fixed by whoever calls this constructor.
     */
    public EligibilityHandlerProvider(ConfigProvider configProvider, GsonProvider gsonProvider,
                                      PlacementQueryDaoProvider placementQueryDaoProvider,
                                      RateLimitHelperProvider pnRateLimitHelperProvider,
                                      CrmAnalyticsFactory drawerNotificationAnalyticsProvider,
                                      ContractProvider networkApiProvider,
                                      TenantCallbackHelperProvider tenantCallbackHelperProvider) {
        this.configProvider = configProvider;
        this.gsonProvider = gsonProvider;
        this.placementQueryDaoProvider = placementQueryDaoProvider;
        // RateLimitHelperProvider pulls config and the NetworkApi itself. Config and the network
        // API thus reach the handler twice: directly, and through the helper.
        this.pnRateLimitHelperProvider = pnRateLimitHelperProvider;
        this.drawerNotificationAnalyticsProvider = drawerNotificationAnalyticsProvider;
        this.networkApiProvider = networkApiProvider;
        this.tenantCallbackHelperProvider = tenantCallbackHelperProvider;
    }

    @Override
    public final Object get() {
        // Providers run in the listed order. If ContractProvider finds a null NetworkApi, it
        // throws before the tenant callback helper is built and no handler is returned.
        return new PNEligibilityHandler(
                configProvider.get(),
                gsonProvider.get(),
                placementQueryDaoProvider.get(),
                pnRateLimitHelperProvider.get(),
                drawerNotificationAnalyticsProvider.get(),
                networkApiProvider.get(),
                tenantCallbackHelperProvider.get()
        );
    }
}
