/*
 * Creates a new PNRateLimitHelper on each get() from the CRM config and the null-checked
 * NetworkApi. EligibilityHandlerProvider and PlacementHandlerProvider both take this provider, and
 * each receives its own helper instance.
 */
package com.valdano.crm.core.placement.drawer.ratelimit;

import com.valdano.crm.core.injection.module.ConfigProvider;
import com.valdano.crm.contract.NetworkApi;
import com.valdano.crm.core.datasource.config.CRMConfigProvider;
import com.valdano.crm.core.injection.module.ContractProvider;

import javax.inject.Provider;

public final class RateLimitHelperProvider implements Provider {
    public final Provider<CRMConfigProvider> configProvider;
    public final Provider<NetworkApi> networkApiProvider;

    public RateLimitHelperProvider(ConfigProvider configProvider, ContractProvider networkApiProvider) {
        this.configProvider = configProvider;
        this.networkApiProvider = networkApiProvider;
    }

    @Override
    public final Object get() {
        return new PNRateLimitHelper(configProvider.get(), networkApiProvider.get());
    }
}
