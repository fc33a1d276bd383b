package com.valdano.appandroid.bullhorn.injection.component

import android.content.Context
import com.google.android.gms.tasks.m
import com.google.android.gms.tasks.p
import com.google.firebase.crashlytics.internal.common.N
import com.valdano.appandroid.bullhorn.injection.module.BullhornPollManagerFactory
import com.valdano.appandroid.bullhorn.injection.module.BullhornSyncPollingApiFactory
import com.valdano.appandroid.bullhorn.injection.module.DispatcherRegistrationFactory
import com.valdano.appandroid.bullhorn.injection.module.MessageCourierServiceFactory
import com.valdano.appandroid.bullhorn.injection.module.MessageDispatcherContractFactory
import com.valdano.appandroid.bullhorn.injection.module.MessageTopicFactory
import com.valdano.appandroid.bullhorn.injection.module.RepositoryModule
import com.valdano.appandroid.bullhorn.injection.module.SubSystemRegistrarProvider
import com.valdano.appandroid.bullhorn.injection.module.TopicApiFactory
import dagger.internal.DoubleCheck

object BullhornComponentFactory {
    /**
     * Each call builds a new component. DoubleCheck caches per provider, so singletons are shared
     * within one component, never across components.
     */
    fun createComponent(context: Context): BullhornComponent {
        val coreConfigModule = androidx.datastore.core.okio.a(context)
        val messageCourierModule = androidx.core.splashscreen.e(context)
        val repositoryModule = RepositoryModule(context)
        val syncModule = androidx.camera.core.impl.utils.futures.e()
        val component = BullhornComponent()
        // This must be set before the courier-service and message-topic factories below, which
        // read this field when they are built.
        component.messageRepositoryProvider =
            DoubleCheck.provider(com.google.firebase.perf.injection.modules.b(repositoryModule, 2))
        component.coreConfigProvider = DoubleCheck.provider(m(coreConfigModule))
        // This relies on messageRepositoryProvider and coreConfigProvider already being assigned;
        // moving it above them would pass unset values.
        component.messageCourierServiceProvider = DoubleCheck.provider(
            MessageCourierServiceFactory(
                messageCourierModule,
                component.messageRepositoryProvider,
                component.coreConfigProvider
            )
        )
        component.messageDispatcherProvider =
            DoubleCheck.provider(MessageDispatcherContractFactory(coreConfigModule))
        component.subSystemRegistrationProvider =
            DoubleCheck.provider(SubSystemRegistrarProvider(coreConfigModule))
        val registrationDependencyProvider = DoubleCheck.provider(p(coreConfigModule))
        // It takes three providers, so messageDispatcherProvider and subSystemRegistrationProvider
        // must already be set.
        component.dispatcherRegistrationProvider = DoubleCheck.provider(
            DispatcherRegistrationFactory(
                messageCourierModule,
                component.messageDispatcherProvider,
                component.subSystemRegistrationProvider,
                registrationDependencyProvider
            )
        )
        // This single provider feeds the poll manager, topic API, message topic and topic
        // consumer, so they all share one repository instance.
        component.topicRepositoryProvider =
            DoubleCheck.provider(androidx.camera.camera2.internal.compat.workaround.c(repositoryModule, 2))
        // This is not wrapped in DoubleCheck, so no caching is added here, unlike the providers
        // around it.
        val syncDependencyProvider = androidx.datastore.core.handlers.a(syncModule)
        component.pollDependencyProvider = androidx.datastore.preferences.core.a(coreConfigModule)
        component.pollManagerProvider = DoubleCheck.provider(
            BullhornPollManagerFactory(
                messageCourierModule,
                component.topicRepositoryProvider,
                syncDependencyProvider,
                component.pollDependencyProvider
            )
        )
        // Kept as a local because only the sync polling API below uses it.
        val topicApiProvider =
            DoubleCheck.provider(TopicApiFactory(coreConfigModule, component.topicRepositoryProvider))
        component.syncPollingApiProvider = DoubleCheck.provider(
            BullhornSyncPollingApiFactory(messageCourierModule, topicApiProvider, component.coreConfigProvider)
        )
        component.messageTopicProvider = DoubleCheck.provider(
            MessageTopicFactory(
                messageCourierModule,
                component.messageRepositoryProvider,
                component.topicRepositoryProvider
            )
        )
        component.topicConsumerProvider =
            DoubleCheck.provider(N(messageCourierModule, component.topicRepositoryProvider))
        return component
    }
}
