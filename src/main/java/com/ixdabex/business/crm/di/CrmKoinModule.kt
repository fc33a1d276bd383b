/*
 * Builds the CRM feature's Koin module and provides one factory class per CRM component, each
 * written as Koin's definition function type, a Function2 of Scope and ParametersHolder. The
 * module starts empty and is passed to CrmDependencyLambda(1) before it is published through
 * module. Every factory builds its object by calling get() on the calling Scope for each
 * constructor argument. A component can therefore be built only when every type it needs can be
 * resolved in that scope. No factory reads the ParametersHolder, so any parameters supplied at
 * injection time are ignored.
 */
package com.ixdabex.business.crm.di

import android.content.Context
import com.ixdabex.business.catalog.cmp.navigation.CrmDependencyLambda
import com.ixdabex.business.crm.analytics.NotificationAnalytics
import com.ixdabex.business.crm.channel.pushnotification.core.DefaultNotificationSender
import com.ixdabex.business.crm.channel.pushnotification.core.NotificationChannelManager
import com.ixdabex.business.crm.channel.pushnotification.util.CRMNotificationHandler
import com.ixdabex.business.crm.channel.pushnotification.util.CRMNotificationHandlerImpl
import com.ixdabex.business.crm.channel.pushnotification.util.NotificationActionHandlerImpl
import com.ixdabex.business.crm.channel.pushnotification.util.NotificationMapperImpl
import com.ixdabex.business.crm.config.CrmPreferenceDataStore
import com.ixdabex.business.crm.contract.CRMDaoProviderImpl
import com.ixdabex.business.crm.contract.CRMInfoProviderImpl
import com.ixdabex.business.crm.contract.CRMNetworkContractImpl
import com.ixdabex.business.crm.contract.CRMContractHolder
import com.ixdabex.business.crm.contract.DrawerNotifierImpl
import com.ixdabex.business.crm.contract.FcmMessageListenerImpl
import com.ixdabex.business.crm.contract.NotificationAnalyticsTracker
import com.ixdabex.business.crm.contract.noha.NoahUserStateHandlerImpl
import com.ixdabex.business.crm.controller.PushNotificationCRMHandler
import com.ixdabex.business.crm.core.CRMInitializerImpl
import com.ixdabex.business.crm.helper.CrmHelperDependencies
import com.ixdabex.business.crm.legacy.bullhorn.contract.BullhornContractImpl
import com.ixdabex.business.crm.legacy.bullhorn.core.BullhornInitializerImpl
import com.valdano.crm.api.CRMCore
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CrmKoinModule {
    /**
     * Initialized once, when the object is first accessed; later reads return the same Module
     * instance.
     */
    val module = dependency()

    private fun dependency(): Module {
        // The false argument is Koin's createdAtStart flag, so the module itself does not request
        // eager creation of its definitions.
        val module = Module(false)
        // The module is returned only after this invoke completes, so anything the call adds is
        // already present when module is first read.
        CrmDependencyLambda(1).invoke(module)
        return module
    }

    /**
     * The single constructor argument is resolved by the type NotificationAnalytics expects; if no
     * definition exists, get() throws and nothing is built.
     */
    class CrmAnalyticsFactory : Function2<Scope, ParametersHolder, NotificationAnalytics> {
        override fun invoke(p1: Scope, p2: ParametersHolder): NotificationAnalytics {
            return NotificationAnalytics(p1.get())
        }
    }

    class CrmHelperFactory : Function2<Scope, ParametersHolder, CrmHelperDependencies> {
        override fun invoke(p1: Scope, p2: ParametersHolder): CrmHelperDependencies {
            // The first argument is looked up explicitly as CRMCore, while the other four are
            // inferred from the constructor's parameter types. Arguments are resolved left to
            // right, and the first missing definition aborts construction.
            return CrmHelperDependencies(
                p1.get<CRMCore>(), p1.get(), p1.get(), p1.get(), p1.get()
            )
        }
    }

    class CrmInitializerFactory : Function2<Scope, ParametersHolder, CRMInitializerImpl> {
        override fun invoke(p1: Scope, p2: ParametersHolder): CRMInitializerImpl {
            // The argument types come entirely from CRMInitializerImpl's constructor, so changing
            // that signature changes which definitions this scope must hold.
            return CRMInitializerImpl(
                p1.get(), p1.get(), p1.get(), p1.get(), p1.get()
            )
        }
    }

    class CrmInfoProviderFactory : Function2<Scope, ParametersHolder, CRMInfoProviderImpl> {
        override fun invoke(p1: Scope, p2: ParametersHolder): CRMInfoProviderImpl {
            return CRMInfoProviderImpl(
                p1.get(), p1.get(), p1.get(), p1.get()
            )
        }
    }

    class CrmPushContractFactory : Function2<Scope, ParametersHolder, DrawerNotifierImpl> {
        override fun invoke(p1: Scope, p2: ParametersHolder): DrawerNotifierImpl {
            // Returns a DrawerNotifierImpl backed by one dependency resolved from the scope.
            return DrawerNotifierImpl(p1.get())
        }
    }

    class CrmContractFactory : Function2<Scope, ParametersHolder, NotificationAnalyticsTracker> {
        override fun invoke(p1: Scope, p2: ParametersHolder): NotificationAnalyticsTracker {
            return NotificationAnalyticsTracker(p1.get())
        }
    }

    class CrmNetworkContractFactory : Function2<Scope, ParametersHolder, CRMNetworkContractImpl> {
        override fun invoke(p1: Scope, p2: ParametersHolder): CRMNetworkContractImpl {
            return CRMNetworkContractImpl(
                p1.get(), p1.get(), p1.get()
            )
        }
    }

    class CrmConfigFactory : Function2<Scope, ParametersHolder, CrmPreferenceDataStore> {
        override fun invoke(p1: Scope, p2: ParametersHolder): CrmPreferenceDataStore {
            // The store name is a fixed literal, so every instance built here gets the same name
            // together with the Context resolved from the scope. A scope with no Context
            // definition fails at this line.
            return CrmPreferenceDataStore("crm_config_cmp", p1.get<Context>())
        }
    }

    class CrmDatabaseContractFactory : Function2<Scope, ParametersHolder, CRMDaoProviderImpl> {
        override fun invoke(p1: Scope, p2: ParametersHolder): CRMDaoProviderImpl {
            return CRMDaoProviderImpl(p1.get())
        }
    }

    class CrmLoggerContractFactory : Function2<Scope, ParametersHolder, FcmMessageListenerImpl> {
        override fun invoke(p1: Scope, p2: ParametersHolder): FcmMessageListenerImpl {
            // Returns a FcmMessageListenerImpl built from one resolved dependency.
            return FcmMessageListenerImpl(p1.get())
        }
    }

    class CrmContractHolderFactory : Function2<Scope, ParametersHolder, CRMContractHolder> {
        override fun invoke(p1: Scope, p2: ParametersHolder): CRMContractHolder {
            // Six arguments, each resolved by the parameter type of CRMContractHolder's
            // constructor; one unresolvable type prevents the holder from being built at all.
            return CRMContractHolder(
                p1.get(), p1.get(), p1.get(), p1.get(), p1.get(), p1.get()
            )
        }
    }

    class LegacyBullhornContractFactory : Function2<Scope, ParametersHolder, BullhornContractImpl> {
        override fun invoke(p1: Scope, p2: ParametersHolder): BullhornContractImpl {
            return BullhornContractImpl(p1.get(), p1.get())
        }
    }

    class LegacyBullhornCoreFactory :
        Function2<Scope, ParametersHolder, BullhornInitializerImpl> {
        override fun invoke(p1: Scope, p2: ParametersHolder): BullhornInitializerImpl {
            // All four arguments are inferred, so their lookup keys follow
            // BullhornInitializerImpl's constructor order and types.
            return BullhornInitializerImpl(p1.get(), p1.get(), p1.get(), p1.get())
        }
    }

    class NoahUserStateFactory : Function2<Scope, ParametersHolder, NoahUserStateHandlerImpl> {
        override fun invoke(p1: Scope, p2: ParametersHolder): NoahUserStateHandlerImpl {
            return NoahUserStateHandlerImpl(
                p1.get(), p1.get(), p1.get(), p1.get()
            )
        }
    }

    class PushUtilFactory : Function2<Scope, ParametersHolder, NotificationMapperImpl> {
        override fun invoke(p1: Scope, p2: ParametersHolder): NotificationMapperImpl {
            return NotificationMapperImpl(p1.get())
        }
    }

    class PushCoreStoreFactory : Function2<Scope, ParametersHolder, NotificationChannelManager> {
        override fun invoke(p1: Scope, p2: ParametersHolder): NotificationChannelManager {
            return NotificationChannelManager(p1.get())
        }
    }

    class PushCoreFactory : Function2<Scope, ParametersHolder, DefaultNotificationSender> {
        override fun invoke(p1: Scope, p2: ParametersHolder): DefaultNotificationSender {
            // Nothing is taken from the scope, so this factory cannot fail on a missing
            // definition, and each invoke returns a new sender.
            return DefaultNotificationSender()
        }
    }

    class PushNotificationHandlerFactory :
        Function2<Scope, ParametersHolder, PushNotificationCRMHandler> {
        override fun invoke(p1: Scope, p2: ParametersHolder): PushNotificationCRMHandler {
            // The first argument is looked up under the CRMNotificationHandler type itself, so
            // that type must be bound in the scope. A definition registered only as
            // CRMNotificationHandlerImpl would not satisfy this lookup. The remaining nine
            // arguments are inferred from the constructor.
            return PushNotificationCRMHandler(
                p1.get<CRMNotificationHandler>(),
                p1.get(),
                p1.get(),
                p1.get(),
                p1.get(),
                p1.get(),
                p1.get(),
                p1.get(),
                p1.get(),
                p1.get()
            )
        }
    }

    class PushNotificationServiceFactory : Function2<Scope, ParametersHolder, CRMNotificationHandlerImpl> {
        override fun invoke(p1: Scope, p2: ParametersHolder): CRMNotificationHandlerImpl {
            // Builds the concrete CRMNotificationHandlerImpl from nine dependencies whose types
            // come from its constructor.
            return CRMNotificationHandlerImpl(
                p1.get(),
                p1.get(),
                p1.get(),
                p1.get(),
                p1.get(),
                p1.get(),
                p1.get(),
                p1.get(),
                p1.get()
            )
        }
    }

    class PushTaskFactory : Function2<Scope, ParametersHolder, NotificationActionHandlerImpl> {
        override fun invoke(p1: Scope, p2: ParametersHolder): NotificationActionHandlerImpl {
            // Wraps a single dependency resolved from the scope.
            return NotificationActionHandlerImpl(p1.get())
        }
    }
}
