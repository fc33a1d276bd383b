/*
 * Runs one of three jobs through a single-argument function, chosen by lambdaId: it gives a
 * navigation argument a default value, fills a Koin module with CRM and push notification
 * singletons, or lower-cases a string key. The caller must pass the argument type that matches the
 * id, because each branch casts before it does anything. The module branch pairs each registered
 * type with a factory object from CrmDefinitions or with a standalone definition class. Many
 * registrations also bind an interface, so code that asks for the interface gets the shared
 * implementation instance. The configuration branches return Unit, and the key branch returns the
 * new String.
 */
package com.ixdabex.business.catalog.cmp.navigation

import androidx.navigation.NavArgumentBuilder
import com.google.gson.Gson
import com.valdano.appandroid.baseframework.api.analytics.AnalyticsTracker
import com.valdano.bullhorn.api.contract.BullhornDependencies
import com.valdano.crm.api.CRMCore
import com.valdano.crm.contract.AppComponents
import com.valdano.crm.contract.DaoProvider
import com.valdano.crm.contract.DrawerNotifier
import com.valdano.crm.contract.EventSink
import com.valdano.crm.contract.InfoProviders
import com.valdano.crm.contract.NetworkApi
import com.ixdabex.business.crm.analytics.NotificationAnalytics
import com.ixdabex.business.crm.channel.pushnotification.core.DefaultNotificationSender
import com.ixdabex.business.crm.channel.pushnotification.core.NotificationChannelIds
import com.ixdabex.business.crm.channel.pushnotification.core.NotificationChannelManager
import com.ixdabex.business.crm.channel.pushnotification.core.NotificationSender
import com.ixdabex.business.crm.channel.pushnotification.util.CRMNotificationHandler
import com.ixdabex.business.crm.channel.pushnotification.util.CRMNotificationHandlerImpl
import com.ixdabex.business.crm.channel.pushnotification.util.NotificationActionHandler
import com.ixdabex.business.crm.channel.pushnotification.util.NotificationActionHandlerImpl
import com.ixdabex.business.crm.channel.pushnotification.util.NotificationDrawerBuilder
import com.ixdabex.business.crm.channel.pushnotification.util.NotificationMapperImpl
import com.ixdabex.business.crm.config.CrmPreferenceDataStore
import com.ixdabex.business.crm.contract.CRMContractHolder
import com.ixdabex.business.crm.contract.CRMDaoProviderImpl
import com.ixdabex.business.crm.contract.CRMInfoProviderImpl
import com.ixdabex.business.crm.contract.CRMNetworkContractImpl
import com.ixdabex.business.crm.contract.DrawerNotifierImpl
import com.ixdabex.business.crm.contract.FcmMessageListenerImpl
import com.ixdabex.business.crm.contract.NotificationAnalyticsTracker
import com.ixdabex.business.crm.contract.noha.NoahUserStateHandlerImpl
import com.ixdabex.business.crm.contract.noha.NohaDeregisterService
import com.ixdabex.business.crm.controller.PushNotificationCRMHandler
import com.ixdabex.business.crm.core.CRMInitializer
import com.ixdabex.business.crm.core.CRMInitializerImpl
import com.ixdabex.business.crm.db.CRMDatabase
import com.ixdabex.business.crm.di.ApiClientDefinition
import com.ixdabex.business.crm.di.CRMDatabaseDefinition
import com.ixdabex.business.crm.di.CrmKoinModule as CrmDefinitions
import com.ixdabex.business.crm.di.GsonDefinition
import com.ixdabex.business.crm.helper.CrmHelperDependencies
import com.ixdabex.business.crm.legacy.bullhorn.contract.BullhornContractImpl
import com.ixdabex.business.crm.legacy.bullhorn.core.BullhornInitializer
import com.ixdabex.business.crm.legacy.bullhorn.core.BullhornInitializerImpl
import org.koin.core.module.Module
import org.koin.dsl.bind

/**
 * Shared body of several single-argument lambdas; [lambdaId] selects the navigation argument
 * setup, the CRM dependency module or the case-insensitive key mapping.
 */
class CrmDependencyLambda(val lambdaId: Int) : (Any?) -> Any? {

    /**
     * Returns Unit for ids 0 and 1. Every other id takes the else branch, so an unexpected id is
     * handled as the key-mapping case (the lower-cased key) rather than rejected.
     */
    override fun invoke(arg: Any?): Any? {
        // Each branch casts arg to the type it expects, so a null or mistyped argument throws at
        // the cast and nothing is returned. In the key branch, "Electronics" becomes
        // "electronics"; Kotlin's lowercase() uses the invariant locale, so the result does not
        // change with the device language.
        when (lambdaId) {
            0 -> {
                val builder = arg as NavArgumentBuilder
                // With a default value, a route that omits this argument still matches, and the
                // destination receives the default instead.
                builder.defaultValue = ""
                return Unit
            }
            1 -> {
                // Every registration below uses Koin's single, so each type has one shared
                // instance per Koin application, built when it is first resolved unless its
                // definition asks for eager creation.
                val module = arg as Module

                // The infix bind adds the named interface as a second lookup type for the same
                // singleton, so a request for NohaDeregisterService returns this
                // NoahUserStateHandlerImpl instance.
                module.single<NoahUserStateHandlerImpl>(definition = CrmDefinitions.NoahUserStateFactory()) bind NohaDeregisterService::class

                module.single<NotificationAnalyticsTracker>(definition = CrmDefinitions.CrmContractFactory()) bind AnalyticsTracker::class

                // CRMContractHolder can be looked up both as itself and as AppComponents, and both
                // lookups return the same object.
                module.single<CRMContractHolder>(definition = CrmDefinitions.CrmContractHolderFactory()) bind AppComponents::class

                module.single<CRMDaoProviderImpl>(definition = CrmDefinitions.CrmDatabaseContractFactory()) bind DaoProvider::class

                module.single<CRMInfoProviderImpl>(definition = CrmDefinitions.CrmInfoProviderFactory()) bind InfoProviders::class

                module.single<CRMNetworkContractImpl>(definition = CrmDefinitions.CrmNetworkContractFactory()) bind NetworkApi::class

                module.single<FcmMessageListenerImpl>(definition = CrmDefinitions.CrmLoggerContractFactory()) bind EventSink::class

                module.single<DrawerNotifierImpl>(definition = CrmDefinitions.CrmPushContractFactory()) bind DrawerNotifier::class

                // Notification Sender Module
                module.single<NotificationChannelManager>(definition = CrmDefinitions.PushCoreStoreFactory()) bind NotificationChannelIds::class

                // DefaultNotificationSender and the handler, mapper and action handler after it
                // follow the same pattern: the implementation type is registered and its interface
                // is bound on top.
                module.single<DefaultNotificationSender>(definition = CrmDefinitions.PushCoreFactory()) bind NotificationSender::class

                module.single<CRMNotificationHandlerImpl>(definition = CrmDefinitions.PushNotificationServiceFactory()) bind CRMNotificationHandler::class

                module.single<NotificationMapperImpl>(definition = CrmDefinitions.PushUtilFactory()) bind NotificationDrawerBuilder::class

                module.single<NotificationActionHandlerImpl>(definition = CrmDefinitions.PushTaskFactory()) bind NotificationActionHandler::class

                // Registrations without bind resolve only under their own declared type. This
                // holds from here through NotificationAnalytics, and again for CRMDatabase.
                module.single<CrmPreferenceDataStore>(definition = CrmDefinitions.CrmConfigFactory())

                // Gson, CRMCore and CRMDatabase use standalone definition classes instead of the
                // factories nested in CrmDefinitions.
                module.single<Gson>(definition = GsonDefinition())

                module.single<CrmHelperDependencies>(definition = CrmDefinitions.CrmHelperFactory())

                module.single<CRMCore>(definition = ApiClientDefinition())

                module.single<PushNotificationCRMHandler>(definition = CrmDefinitions.PushNotificationHandlerFactory())

                module.single<NotificationAnalytics>(definition = CrmDefinitions.CrmAnalyticsFactory())

                // The two legacy Bullhorn entries expose the contract as BullhornDependencies and
                // the initializer as BullhornInitializer.
                module.single<BullhornContractImpl>(definition = CrmDefinitions.LegacyBullhornContractFactory()) bind BullhornDependencies::class

                module.single<BullhornInitializerImpl>(definition = CrmDefinitions.LegacyBullhornCoreFactory()) bind BullhornInitializer::class

                module.single<CRMDatabase>(definition = CRMDatabaseDefinition())

                // Koin resolves dependencies on demand, so placing CRMInitializerImpl last does
                // not by itself make it get created after the others.
                module.single<CRMInitializerImpl>(definition = CrmDefinitions.CrmInitializerFactory()) bind CRMInitializer::class

                // Unit is returned because the module was filled in place, and the caller keeps
                // using the same Module object.
                return Unit
            }
            else -> return (arg as String).lowercase()
        }
    }
}
