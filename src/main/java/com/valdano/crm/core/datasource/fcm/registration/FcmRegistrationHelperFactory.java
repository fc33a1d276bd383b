/*
 * Assembles an FcmRegistrationHelper from five dependencies, each resolved through its own
 * injected provider only when get() runs. The registration manager comes from
 * FcmRegistrationProvider, whose get() constructs a fresh FcmRegistrationManager, so each helper
 * built here gets its own manager rather than a shared one.
 */
package com.valdano.crm.core.datasource.fcm.registration;

import android.content.Context;

import com.valdano.crm.core.injection.module.ConfigProvider;
import com.valdano.appandroid.baseframework.api.analytics.AnalyticsTracker;
import com.valdano.crm.contract.NetworkApi;
import com.valdano.crm.core.datasource.config.CRMConfigProvider;
import com.valdano.crm.core.injection.module.AnalyticsProvider;
import com.valdano.crm.core.injection.module.ContextProvider;
import com.valdano.crm.core.injection.module.ContractProvider;

public final class FcmRegistrationHelperFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<CRMConfigProvider> configProvider;
    public final javax.inject.Provider<AnalyticsTracker> analyticsProvider;
    public final javax.inject.Provider<NetworkApi> contractProvider;
    public final javax.inject.Provider<FcmRegistrationManager> helperProvider;

    public FcmRegistrationHelperFactory(ContextProvider contextProvider, ConfigProvider configProvider, AnalyticsProvider analyticsProvider, ContractProvider contractProvider, FcmRegistrationProvider helperProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.analyticsProvider = analyticsProvider;
        this.contractProvider = contractProvider;
        this.helperProvider = helperProvider;
    }

    @Override
    public final Object get() {
        // The five providers are queried in constructor-parameter order; nothing is cached, so
        // repeated get() calls repeat every lookup and return distinct helpers.
        return new FcmRegistrationHelper(this.contextProvider.get(), this.configProvider.get(), this.analyticsProvider.get(), this.contractProvider.get(), this.helperProvider.get());
    }
}
