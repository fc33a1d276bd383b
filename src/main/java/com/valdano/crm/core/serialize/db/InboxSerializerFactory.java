/*
 * Each get() builds a new MessagePropertiesConverter around the Gson that GsonProvider obtains
 * from CrmModule.provideGson.
 */
package com.valdano.crm.core.serialize.db;

import com.google.gson.Gson;
import com.valdano.crm.core.injection.module.GsonProvider;

import javax.inject.Provider;

public final class InboxSerializerFactory implements Provider {
    public final Provider<Gson> gsonProvider;

    public InboxSerializerFactory(GsonProvider gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Object get() {
        return new MessagePropertiesConverter(this.gsonProvider.get());
    }
}
