/*
 * Creates an FcmRegistrationManager from a Context, the Flags and ConfigKeys info providers and
 * the NetworkApi contract, pulling each from its injected provider every time get() is called.
 * FcmRegistrationHelperFactory uses this as the source of the manager it hands to each
 * FcmRegistrationHelper, so that chain yields one new manager per helper.
 */
package com.valdano.crm.core.datasource.fcm.registration;

import android.content.Context;

import com.valdano.crm.contract.InfoProviders;
import com.valdano.crm.contract.NetworkApi;
import com.valdano.crm.core.injection.module.ContextProvider;
import com.valdano.crm.core.injection.module.ContractProvider;
import com.valdano.crm.core.injection.module.ConfigKeysProvider;
import com.valdano.crm.core.injection.module.FlagsProvider;

public final class FcmRegistrationProvider implements javax.inject.Provider {

    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<InfoProviders.Flags> flagsProvider;
    public final javax.inject.Provider<NetworkApi> contractProvider;
    public final javax.inject.Provider<InfoProviders.ConfigKeys> configKeysProvider;

    public FcmRegistrationProvider(
            ContextProvider contextProvider,
            FlagsProvider flagsProvider,
            ContractProvider contractProvider,
            ConfigKeysProvider configKeysProvider) {
        this.contextProvider = contextProvider;
        this.flagsProvider = flagsProvider;
        this.contractProvider = contractProvider;
        this.configKeysProvider = configKeysProvider;
    }

    @Override
    public final Object get() {
        // Nothing is kept between calls: each get() reads all four providers again and returns a
        // distinct manager.
        return new FcmRegistrationManager(
                this.contextProvider.get(),
                this.flagsProvider.get(),
                this.contractProvider.get(),
                this.configKeysProvider.get()
        );
    }
}
