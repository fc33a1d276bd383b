/*
 * Builds a Koin module of app-wide singletons plus one view model. Definitions run lazily, on the
 * first get of their type. Types such as CorePreferenceStore, HttpClient, Json, Logger and
 * TaskManager must therefore come from other loaded modules, or resolution fails at that point.
 * One ToastChannel instance links the publisher and the consumer of toasts.
 */
package com.ixdabex.business.cmp.di

import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.attendance.cmp.manager.AttendanceManager
import com.ixdabex.business.cmp.chimera.ChimeraClientConfigurationProvider
import com.ixdabex.business.cmp.events.network.NetworkAnalyticsTracker
import com.ixdabex.business.cmp.toast.ToastConsumer
import com.ixdabex.business.cmp.vm.RootComposeViewViewModel
import com.ixdabex.business.designsystem.toast.ToastChannel
import com.ixdabex.business.designsystem.toast.ToastPublisher
import com.ixdabex.business.deviceinformation.contract.DeviceInformationContract
import com.ixdabex.business.fileupload.Uploader
import com.ixdabex.business.utility.logger.AndroidLogger
import com.ixdabex.business.utility.logger.Logger
import com.ixdabex.business.utility.logger.NoOpLogger
import com.ixdabex.business.utility.logger.remote.CrashlyticsErrorReporter
import com.ixdabex.business.utility.taskmanager.CoroutineTaskManager
import com.ixdabex.pincode.core.kmm.CorePreferenceStore
import io.ktor.client.HttpClient
import kotlinx.serialization.json.Json
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

object CmpCoreModule {
    //@formatter:off
    val module: org.koin.core.module.Module = module {
        // Registered only under its implementation type; a get<UserSessionHandler>() needs a
        // separate binding for that interface.
        single {
          com.ixdabex.pincode.core.kmm.session
              .UserSessionHandlerImpl(
                  dataStore = get<com.ixdabex.pincode.core.kmm.CorePreferenceStore>(),
              )
        }
        // Kept as one shared instance so toasts sent through ToastPublisher reach ToastConsumer; a
        // per-request channel would split them.
        single { ToastChannel() }
        single { ToastPublisher(get<ToastChannel>()) }
        single { ToastConsumer(get<ToastChannel>()) }
        // Registered as CoroutineTaskManager, while the view model below asks for TaskManager.
        single { CoroutineTaskManager() }
        // Both loggers are registered under their own concrete types, not under Logger.
        single { AndroidLogger() }

        single { CrashlyticsErrorReporter() }
        single { NoOpLogger() }
        // Koin creates one instance per ViewModelStore owner. The arguments are positional, so
        // their order must match the RootComposeViewViewModel constructor.
        viewModel {
            RootComposeViewViewModel(
                get<com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore>(),
                get<com.ixdabex.pincode.core.kmm.session.UserSessionHandler>(),
                get<com.ixdabex.business.utility.taskmanager.TaskManager>(),
                get<com.ixdabex.business.storedata.cmp.repository.impl.FulfilmentCentreRepository>(),
                get<com.ixdabex.business.home.cmp.analytics.AnalyticsContextHolder>(),
                get<com.ixdabex.business.home.cmp.analytics.AnalyticsTrackerHolder>(),
                get<com.ixdabex.business.application.base.cmp.HomeScreenFeatureFlagFlow>(),
                get<com.ixdabex.business.rolesmanager.kmp.usecase.impl.UserPermissionUseCase>(),
                get<CorePreferenceStore>(),
                get<AttendanceManager>(),
                get<Logger>(),
            )
        }
        // The preference store doubles as the user id source for the Chimera client configuration.
        single {
            ChimeraClientConfigurationProvider(
                userIdProvider = get<com.ixdabex.pincode.core.kmm.CorePreferenceStore>(),
                fulfilmentCentreStore = get<com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore>(),
                deviceInfo = get<DeviceInformationContract>(),
            )
        }
        single { NetworkAnalyticsTracker(get<AnalyticsContract>()) }
        // Uses the HttpClient and Json instances registered in other modules.
        single { Uploader(get<CorePreferenceStore>(), get<HttpClient>(), get<Json>()) }
    }
}
