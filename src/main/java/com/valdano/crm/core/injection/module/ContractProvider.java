/*
 * Supplies the NetworkApi from the module's contracts and throws if it is null.
 * RateLimitHelperProvider, EligibilityHandlerProvider and PlacementHandlerProvider take this class
 * to feed that API into the objects they build.
 */
package com.valdano.crm.core.injection.module;

import com.valdano.crm.contract.NetworkApi;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContractProvider implements Provider {
    public final CrmModule module;

    public ContractProvider(CrmModule module) {
        this.module = module;
    }

    public static NetworkApi provideContract(CrmModule mod) {
        NetworkApi api = mod.contracts.getNetworkApi();
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }

    @Override
    public final Object get() {
        return provideContract(module);
    }
}
