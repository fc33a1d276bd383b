package com.valdano.crm.core.serialize.db;

import com.google.gson.Gson;
import com.valdano.crm.core.injection.module.GsonProvider;

import javax.inject.Provider;

public final class PlacementSerializerFactory implements Provider {
    public final Provider<Gson> gsonProvider;

    public PlacementSerializerFactory(GsonProvider gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Object get() {
        // Each call returns a new MessageMetaConverter; no instance is cached here.
        return new MessageMetaConverter(this.gsonProvider.get());
    }
}
