/*
 * Builds ZencastDataDBHandler objects for dependency injection. The constructor only stores nine
 * providers, and every call to get() asks each of them for a value and passes the results, in the
 * same order, to a new handler. Nothing is resolved at construction time, so a provider is first
 * called only when get() runs. Because the class implements the raw Provider type, get() is typed
 * as Object and callers must cast the result to ZencastDataDBHandler.
 */
package com.valdano.crm.core.processor.handlers;

import android.content.Context;

import com.valdano.crm.core.serialize.db.InboxSerializerFactory;

import com.google.gson.Gson;
import com.valdano.appandroid.baseframework.api.analytics.AnalyticsTracker;
import com.valdano.crm.contract.NetworkApi;
import com.valdano.crm.core.injection.module.AnalyticsProvider;
import com.valdano.crm.core.injection.module.ContextProvider;
import com.valdano.crm.core.injection.module.ContractProvider;
import com.valdano.crm.core.injection.module.GsonProvider;
import com.valdano.crm.core.injection.module.MessageDaoProvider;
import com.valdano.crm.core.serialize.db.MessagePropertiesConverter;
import com.valdano.crm.core.serialize.db.MessageDestinationConverter;
import com.valdano.crm.core.serialize.db.MessageSerializerFactory;
import com.valdano.crm.core.serialize.db.MessageMetaConverter;
import com.valdano.crm.core.serialize.db.PlacementSerializerFactory;
import com.valdano.crm.core.serialize.db.MessageSourceConverter;
import com.valdano.crm.core.serialize.db.TopicSerializerFactory;
import com.valdano.crm.db.dao.MessageDao;

import javax.inject.Provider;

/**
 * Holds no state besides the provider fields, so one instance can be asked for handlers
 * repeatedly; whether those handlers share dependencies depends on what each provider returns.
 */
public final class ZencastDataDBHandlerFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<MessageDao> daoProvider;
    /**
     * Despite its name, this field yields MessageSourceConverter, fed by TopicSerializerFactory,
     * while messageSerializerProvider yields MessageDestinationConverter, inboxSerializerProvider
     * MessagePropertiesConverter and placementSerializerProvider MessageMetaConverter.
     */
    public final Provider<MessageSourceConverter> topicSerializerProvider;
    public final Provider<MessageDestinationConverter> messageSerializerProvider;
    public final Provider<MessagePropertiesConverter> inboxSerializerProvider;
    public final Provider<MessageMetaConverter> placementSerializerProvider;
    public final Provider<NetworkApi> contractProvider;
    public final Provider<AnalyticsTracker> analyticsProvider;

    public ZencastDataDBHandlerFactory(ContextProvider contextProvider, GsonProvider gsonProvider, MessageDaoProvider daoProvider, TopicSerializerFactory topicSerializerProvider, MessageSerializerFactory messageSerializerProvider, InboxSerializerFactory inboxSerializerProvider, PlacementSerializerFactory placementSerializerProvider, ContractProvider contractProvider, AnalyticsProvider analyticsProvider) {
        this.contextProvider = contextProvider;
        this.gsonProvider = gsonProvider;
        this.daoProvider = daoProvider;
        this.topicSerializerProvider = topicSerializerProvider;
        this.messageSerializerProvider = messageSerializerProvider;
        this.inboxSerializerProvider = inboxSerializerProvider;
        this.placementSerializerProvider = placementSerializerProvider;
        this.contractProvider = contractProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        // A new handler is built on every call; MessageSerializerFactory also returns a fresh
        // converter each time, so two handlers never share that converter.
        return new ZencastDataDBHandler(this.contextProvider.get(), this.gsonProvider.get(), this.daoProvider.get(), this.topicSerializerProvider.get(), this.messageSerializerProvider.get(), this.inboxSerializerProvider.get(), this.placementSerializerProvider.get(), this.contractProvider.get(), this.analyticsProvider.get());
    }
}
