/*
 * Builds ZencastDataSyncHandler objects. The constructor stores four providers without calling
 * them, and each get() pulls a Context, a Gson, a ZencastSilentPnConsumer and a DrawerNotifier and
 * passes them, in that order, to a new handler. As a raw Provider, get() returns Object, so
 * callers cast.
 */
package com.valdano.crm.core.processor.handlers;

import android.content.Context;

import com.valdano.crm.core.injection.module.DrawerNotifierProvider;

import com.google.gson.Gson;
import com.valdano.crm.contract.DrawerNotifier;
import com.valdano.crm.core.datasource.silentsync.ZencastSilentPnConsumer;
import com.valdano.crm.core.datasource.silentsync.ZencastSilentPnConsumerFactory;
import com.valdano.crm.core.injection.module.ContextProvider;
import com.valdano.crm.core.injection.module.GsonProvider;

import javax.inject.Provider;

public final class ZencastDataSyncHandlerFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<ZencastSilentPnConsumer> silentPnConsumerProvider;
    /**
     * Despite its name, this field supplies the DrawerNotifier, taken from a
     * DrawerNotifierProvider.
     */
    public final Provider<DrawerNotifier> syncContractProvider;

    public ZencastDataSyncHandlerFactory(ContextProvider contextProvider, GsonProvider gsonProvider, ZencastSilentPnConsumerFactory silentPnConsumerProvider, DrawerNotifierProvider syncContractProvider) {
        this.contextProvider = contextProvider;
        this.gsonProvider = gsonProvider;
        this.silentPnConsumerProvider = silentPnConsumerProvider;
        this.syncContractProvider = syncContractProvider;
    }

    @Override
    public Object get() {
        // No handler is cached; each call creates one.
        return new ZencastDataSyncHandler(this.contextProvider.get(), this.gsonProvider.get(), this.silentPnConsumerProvider.get(), this.syncContractProvider.get());
    }
}
