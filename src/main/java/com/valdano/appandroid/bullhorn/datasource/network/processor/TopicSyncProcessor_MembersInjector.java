/*
 * Dagger members injector that fills five fields of an already constructed TopicSyncProcessor. The
 * constructor and create only keep the providers. injectMembers later calls get on each one and
 * writes the result through its static setter, so every dependency here is resolved at injection
 * time and none is deferred. The static setters also let generated components assign one field
 * directly.
 */
package com.valdano.appandroid.bullhorn.datasource.network.processor;

import com.google.gson.Gson;
import com.valdano.appandroid.bullhorn.communicator.publisher.BullhornChangePublisher;
import com.valdano.appandroid.bullhorn.repository.TopicRepository;
import com.valdano.bullhorn.api.contract.MessageCallback;
import com.valdano.bullhorn.api.datasource.config.BullhornConfigStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicSyncProcessor_MembersInjector implements MembersInjector<TopicSyncProcessor> {
    private final Provider<BullhornConfigStore> bullhornConfigProvider;
    private final Provider<BullhornChangePublisher> bullhornChangePublisherProvider;
    /**
     * This MessageCallback provider feeds the field named bullhornSyncApiContract.
     */
    private final Provider<MessageCallback> bullhornSyncApiContractProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<TopicRepository> topicRepositoryProvider;

    public TopicSyncProcessor_MembersInjector(Provider<Gson> gsonProvider, Provider<BullhornConfigStore> bullhornConfigProvider, Provider<TopicRepository> topicRepositoryProvider, Provider<MessageCallback> bullhornSyncApiContractProvider, Provider<BullhornChangePublisher> bullhornChangePublisherProvider) {
        this.gsonProvider = gsonProvider;
        this.bullhornConfigProvider = bullhornConfigProvider;
        this.topicRepositoryProvider = topicRepositoryProvider;
        this.bullhornSyncApiContractProvider = bullhornSyncApiContractProvider;
        this.bullhornChangePublisherProvider = bullhornChangePublisherProvider;
    }

    /**
     * Factory used in place of the constructor; it resolves nothing.
     */
    public static MembersInjector<TopicSyncProcessor> create(Provider<Gson> gsonProvider, Provider<BullhornConfigStore> bullhornConfigProvider, Provider<TopicRepository> topicRepositoryProvider, Provider<MessageCallback> bullhornSyncApiContractProvider, Provider<BullhornChangePublisher> bullhornChangePublisherProvider) {
        return new TopicSyncProcessor_MembersInjector(gsonProvider, bullhornConfigProvider, topicRepositoryProvider, bullhornSyncApiContractProvider, bullhornChangePublisherProvider);
    }

    public static void injectBullhornChangePublisher(TopicSyncProcessor topicSyncProcessor, BullhornChangePublisher bullhornChangePublisher) {
        topicSyncProcessor.bullhornChangePublisher = bullhornChangePublisher;
    }

    public static void injectBullhornConfig(TopicSyncProcessor topicSyncProcessor, BullhornConfigStore bullhornConfigStore) {
        topicSyncProcessor.bullhornConfig = bullhornConfigStore;
    }

    public static void injectBullhornSyncApiContract(TopicSyncProcessor topicSyncProcessor, MessageCallback messageCallback) {
        topicSyncProcessor.bullhornSyncApiContract = messageCallback;
    }

    public static void injectGson(TopicSyncProcessor topicSyncProcessor, Gson gson) {
        topicSyncProcessor.gson = gson;
    }

    public static void injectTopicRepository(TopicSyncProcessor topicSyncProcessor, TopicRepository topicRepository) {
        topicSyncProcessor.topicRepository = topicRepository;
    }

    /**
     * Calls get once per provider for each processor injected, so shared or fresh instances depend
     * on the providers' own scoping. If any provider throws, the fields assigned before it remain
     * set and the later ones remain unset.
     */
    public void injectMembers(TopicSyncProcessor topicSyncProcessor) {
        injectGson(topicSyncProcessor, this.gsonProvider.get());
        injectBullhornConfig(topicSyncProcessor, this.bullhornConfigProvider.get());
        injectTopicRepository(topicSyncProcessor, this.topicRepositoryProvider.get());
        injectBullhornSyncApiContract(topicSyncProcessor, this.bullhornSyncApiContractProvider.get());
        injectBullhornChangePublisher(topicSyncProcessor, this.bullhornChangePublisherProvider.get());
    }
}
