/*
 * Dagger members injector that fills five fields of an already constructed MessageSyncProcessor
 * from providers supplied at creation. injectMembers asks each provider for a value at injection
 * time and writes it through the matching static setter. The analytics tracker is the exception:
 * it is stored as a DoubleCheck-backed Lazy, so its provider is consulted only on first use and
 * that processor then reuses the result. The static setters also let generated components assign a
 * single field directly.
 */
package com.valdano.appandroid.bullhorn.datasource.network.processor;

import com.google.gson.Gson;
import com.valdano.appandroid.baseframework.api.analytics.AnalyticsTracker;
import com.valdano.appandroid.bullhorn.communicator.publisher.BullhornChangePublisher;
import com.valdano.appandroid.bullhorn.repository.MessageRepository;
import com.valdano.bullhorn.api.datasource.config.BullhornConfigStore;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class MessageSyncProcessor_MembersInjector implements MembersInjector<MessageSyncProcessor> {
    /**
     * Kept as a Provider and not as an instance, so no tracker is requested until injectMembers
     * wraps it in a Lazy.
     */
    private final Provider<AnalyticsTracker> analyticsManagerContractProvider;
    private final Provider<BullhornChangePublisher> bullhornChangePublisherProvider;
    private final Provider<BullhornConfigStore> coreConfigProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<MessageRepository> messageRepositoryProvider;

    public MessageSyncProcessor_MembersInjector(Provider<Gson> gsonProvider, Provider<BullhornConfigStore> coreConfigProvider, Provider<MessageRepository> messageRepositoryProvider, Provider<BullhornChangePublisher> bullhornChangePublisherProvider, Provider<AnalyticsTracker> analyticsManagerContractProvider) {
        this.gsonProvider = gsonProvider;
        this.coreConfigProvider = coreConfigProvider;
        this.messageRepositoryProvider = messageRepositoryProvider;
        this.bullhornChangePublisherProvider = bullhornChangePublisherProvider;
        this.analyticsManagerContractProvider = analyticsManagerContractProvider;
    }

    /**
     * Only stores the providers; nothing is resolved until injectMembers runs.
     */
    public static MembersInjector<MessageSyncProcessor> create(Provider<Gson> gsonProvider, Provider<BullhornConfigStore> coreConfigProvider, Provider<MessageRepository> messageRepositoryProvider, Provider<BullhornChangePublisher> bullhornChangePublisherProvider, Provider<AnalyticsTracker> analyticsManagerContractProvider) {
        return new MessageSyncProcessor_MembersInjector(gsonProvider, coreConfigProvider, messageRepositoryProvider, bullhornChangePublisherProvider, analyticsManagerContractProvider);
    }

    /**
     * Stores the Lazy wrapper itself; the processor obtains the tracker by calling get on it.
     */
    public static void injectAnalyticsManagerContract(MessageSyncProcessor messageSyncProcessor, Lazy<AnalyticsTracker> analyticsManagerContract) {
        messageSyncProcessor.analyticsManagerContract = analyticsManagerContract;
    }

    public static void injectBullhornChangePublisher(MessageSyncProcessor messageSyncProcessor, BullhornChangePublisher bullhornChangePublisher) {
        messageSyncProcessor.bullhornChangePublisher = bullhornChangePublisher;
    }

    public static void injectCoreConfig(MessageSyncProcessor messageSyncProcessor, BullhornConfigStore bullhornConfigStore) {
        messageSyncProcessor.coreConfig = bullhornConfigStore;
    }

    public static void injectGson(MessageSyncProcessor messageSyncProcessor, Gson gson) {
        messageSyncProcessor.gson = gson;
    }

    public static void injectMessageRepository(MessageSyncProcessor messageSyncProcessor, MessageRepository messageRepository) {
        messageSyncProcessor.messageRepository = messageRepository;
    }

    /**
     * Calls get on the providers again for every processor injected, so whether two processors
     * share a Gson or repository depends on each provider's own scoping. If a provider throws,
     * fields assigned before it stay set and the later ones stay unset.
     */
    public void injectMembers(MessageSyncProcessor messageSyncProcessor) {
        injectGson(messageSyncProcessor, this.gsonProvider.get());
        injectCoreConfig(messageSyncProcessor, this.coreConfigProvider.get());
        injectMessageRepository(messageSyncProcessor, this.messageRepositoryProvider.get());
        injectBullhornChangePublisher(messageSyncProcessor, this.bullhornChangePublisherProvider.get());
        // DoubleCheck.lazy creates a new Lazy on each call, so each processor gets its own
        // memoizing wrapper, which calls the provider at most once.
        injectAnalyticsManagerContract(messageSyncProcessor, DoubleCheck.lazy(this.analyticsManagerContractProvider));
    }
}
