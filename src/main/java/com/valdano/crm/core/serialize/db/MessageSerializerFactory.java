/*
 * Supplies MessageDestinationConverter objects, each built with the Gson that GsonProvider returns
 * when get() runs; ZencastDataDBHandlerFactory uses it as its messageSerializerProvider.
 */
package com.valdano.crm.core.serialize.db;

import com.google.gson.Gson;
import com.valdano.crm.core.injection.module.GsonProvider;

import javax.inject.Provider;

public final class MessageSerializerFactory implements Provider {
    public final Provider<Gson> gsonProvider;

    public MessageSerializerFactory(GsonProvider gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Object get() {
        // Each call returns a new MessageDestinationConverter; nothing is cached here.
        return new MessageDestinationConverter(this.gsonProvider.get());
    }
}
