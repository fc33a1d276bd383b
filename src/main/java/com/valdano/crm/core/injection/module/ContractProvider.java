package com.valdano.crm.core.injection.module;

import com.google.android.gms.measurement.internal.i0;
import com.valdano.crm.contract.NetworkApi;

import javax.inject.Provider;

public final class ContractProvider implements Provider {
    public final CrmModule module;

    public ContractProvider(CrmModule module) {
        this.module = module;
    }

    /**
     * Static so the network API can be obtained from a module without building a provider; get()
     * reuses it.
     */
    public static NetworkApi provideContract(CrmModule mod) {
        NetworkApi api = mod.contracts.getNetworkApi();
        i0.a(api);
        return api;
    }

    @Override
    public final Object get() {
        return provideContract(module);
    }
}
