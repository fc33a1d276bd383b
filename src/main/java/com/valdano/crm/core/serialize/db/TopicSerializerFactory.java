/*
 * Supplies MessageSourceConverter objects, each built with the Gson that GsonProvider returns at
 * the time of get(); ZencastDataDBHandlerFactory uses it as topicSerializerProvider.
 */
package com.valdano.crm.core.serialize.db;

import com.google.gson.Gson;
import com.valdano.crm.core.injection.module.GsonProvider;

import javax.inject.Provider;

public final class TopicSerializerFactory implements Provider {
    public final Provider<Gson> gsonProvider;

    public TopicSerializerFactory(GsonProvider gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Object get() {
        // Each call returns a new MessageSourceConverter; nothing is cached here.
        return new MessageSourceConverter(this.gsonProvider.get());
    }
}
