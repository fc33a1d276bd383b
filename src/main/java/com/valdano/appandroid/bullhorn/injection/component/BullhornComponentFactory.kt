/*
 * Wires a BullhornComponent by hand. It assigns each provider field in turn, wraps most in
 * Dagger's DoubleCheck so the first get() result is cached, and passes earlier providers into the
 * factories of later ones. Nothing is built while wiring; each object is made on its first get().
 * Some providers read BullhornCore.dependencies when get() runs, so those dependencies must be set
 * before that.
 */
package com.valdano.appandroid.bullhorn.injection.component

import android.content.Context
import com.valdano.appandroid.bullhorn.api.imp.MessageProviderImp
import com.valdano.appandroid.bullhorn.api.imp.NoOpBullhornContractImp
import com.valdano.appandroid.bullhorn.api.imp.TopicProviderImp
import com.valdano.appandroid.bullhorn.communicator.publisher.BullhornChangePublisher
import com.valdano.appandroid.bullhorn.injection.module.BullhornPollManagerFactory
import com.valdano.appandroid.bullhorn.injection.module.BullhornSingletonModule
import com.valdano.appandroid.bullhorn.injection.module.BullhornSyncPollingApiFactory
import com.valdano.appandroid.bullhorn.injection.module.ContextHolder
import com.valdano.appandroid.bullhorn.injection.module.DispatcherRegistrationFactory
import com.valdano.appandroid.bullhorn.injection.module.MessageCourierServiceFactory
import com.valdano.appandroid.bullhorn.injection.module.MessageDispatcherContractFactory
import com.valdano.appandroid.bullhorn.injection.module.RepositoryModule
import com.valdano.appandroid.bullhorn.injection.module.SubSystemRegistrarProvider
import com.valdano.appandroid.bullhorn.injection.module.TopicApiFactory
import com.valdano.bullhorn.api.contract.MessageCallback
import com.valdano.bullhorn.api.core.BullhornCore
import dagger.internal.DoubleCheck.provider as singleton
import javax.inject.Provider

object BullhornComponentFactory {
    /**
     * Each call builds a new component. Cached providers are singletons within one component,
     * never across components. A provider is built only after the providers it reads.
     */
    internal fun createComponent(context: Context): BullhornComponent {
        val module = ContextHolder(context)
        val singletonModule = BullhornSingletonModule.getInstance(context)
        val repositoryModule = RepositoryModule(context)
        val component = BullhornComponent()
        // Not cached: each get() calls getGson() again.
        component.gsonProvider = Provider { singletonModule.getGson() }
        component.coreConfigProvider = singleton(Provider { singletonModule.getCoreConfig() })
        component.messageRepositoryProvider = singleton(Provider { repositoryModule.provideMessageRepository() })
        component.topicRepositoryProvider = singleton(Provider { repositoryModule.provideTopicRepository() })
        component.changePublisherProvider = singleton(Provider { BullhornChangePublisher() })
        // The app's Bullhorn contract must be set before this provider is read.
        component.analyticsManagerContractProvider = Provider { BullhornCore.dependencies!!.getLegacyBullhornContract() }
        // Factories keep the provider objects they receive here, so those fields must already be
        // assigned earlier in this method, as they are.
        component.messageCourierServiceProvider = singleton(
            MessageCourierServiceFactory(module, component.messageRepositoryProvider, component.topicRepositoryProvider)
        )
        component.messageDispatcherProvider = singleton(MessageDispatcherContractFactory(module))
        component.subSystemRegistrationProvider = singleton(SubSystemRegistrarProvider(module))
        component.dispatcherRegistrationProvider = singleton(
            DispatcherRegistrationFactory(
                module,
                component.messageDispatcherProvider,
                component.subSystemRegistrationProvider,
                Provider { BullhornCore.dependencies!!.getNetworkUtil() },
            )
        )
        component.pollDependencyProvider = singleton(Provider { NoOpBullhornContractImp() })
        component.pollManagerProvider = singleton(BullhornPollManagerFactory(module, component.topicRepositoryProvider))
        // The factory itself is not cached; only messageCallbackProvider below wraps it, so its
        // get() runs at most once through that path.
        val topicApiFactory = TopicApiFactory(
            module,
            component.topicRepositoryProvider,
            component.analyticsManagerContractProvider,
            component.pollDependencyProvider,
        )
        // The explicit MessageCallback type lets the cached provider hand out the topic API as a
        // callback.
        component.messageCallbackProvider = singleton(Provider<MessageCallback> { topicApiFactory.get() })
        component.syncPollingApiProvider = singleton(
            BullhornSyncPollingApiFactory(module, component.pollManagerProvider, component.coreConfigProvider)
        )
        // These lambdas read component fields only on the first get(), so they see the repository
        // and config singletons of this same component.
        component.messageTopicProvider = singleton(
            Provider { MessageProviderImp(component.messageRepositoryProvider.get(), component.coreConfigProvider.get()) }
        )
        component.topicConsumerProvider = singleton(Provider { TopicProviderImp(component.topicRepositoryProvider.get()) })
        return component
    }
}
