/*
 * Boots the Android application process. It brackets startup with Sentry's AppStartMetrics,
 * applies StrictMode policies in debug builds or starts Sentry in all other builds, and then
 * starts Koin with the full module list. Once Koin is up, holder objects resolve contracts and
 * stores from it, and a fixed sequence of observer starts and stop, start, reset and clear calls
 * runs on them. Finally it reads the login state from CorePreferenceStore on the main thread and
 * writes two derived booleans into static fields before closing the startup measurement. Holders
 * that go through Koin, such as HomeContractHolder, OrderContractHolder and UserConfigHolder,
 * depend on startKoin having run first, so the order of steps inside onCreate matters.
 */
package com.ixdabex.business.cmpapp.application

import android.app.Application
import android.os.Build
import android.os.StrictMode
import com.ixdabex.business.catalog.cmp.di.CatalogDiModule
import com.ixdabex.business.catalog.cmp.di.CatalogDiModuleHolder
import com.ixdabex.business.catalog.contract.cmp.ProductAddContract
import com.ixdabex.business.chimera.kmp.di.ChimeraKoinModule
import com.ixdabex.business.cmp.di.CmpLocationModule
import com.ixdabex.business.cmp.di.CmpRepositoryModule
import com.ixdabex.business.cmp.facets.di.AnalyticsModule as FacetsAnalyticsModule
import com.ixdabex.business.cmp.facets.di.EmptyModule
import com.ixdabex.business.cmp.taskhandler.SharedAppLevelStoreSwitchHandler
import com.ixdabex.business.camera.component.ui.DispatchLambda
import com.ixdabex.business.catalog.cmp.actions.AppDependenciesModule
import com.ixdabex.business.catalog.cmp.actions.DiModuleInitializer
import com.ixdabex.business.catalog.cmp.navigation.NetworkModuleDefinitions
import com.ixdabex.business.cmpapp.eventObserver.AndroidAppLevelEventObserver
import com.ixdabex.business.cmpapp.utils.StrictModeUtils
import com.ixdabex.business.compose.InitialisationHandler
import com.ixdabex.business.crm.config.CrmConfigProcessor
import com.ixdabex.business.crm.di.CrmKoinModule
import com.ixdabex.business.analytics.kmp.di.analyticsModule
import com.ixdabex.business.analytics.pincode.kmp.di.PincodeAnalyticsModule
import com.ixdabex.business.application.base.cmp.di.CmpModules
import com.ixdabex.business.application.base.cmp.di.FeatureFlagModules
import com.ixdabex.business.application.base.cmp.SharedAppLevelGlobalEventListener
import com.ixdabex.business.application.router.cmp.RouterKoinModule
import com.ixdabex.business.attendance.cmp.di.AttendanceModules
import com.ixdabex.business.announcements.kmp.di.AnnouncementModule
import com.ixdabex.business.camera.cmp.di.cameraModule
import com.ixdabex.business.contact.kmp.di.ContactKoinModule
import com.ixdabex.business.deviceidentification.kmm.di.DeviceIdBaseModule
import com.ixdabex.business.deviceidentification.kmm.di.DeviceIdModule
import com.ixdabex.business.deviceinformation.di.deviceInformationKoinModule
import com.ixdabex.business.deviceinformation.di.deviceInformationSingletonModule
import com.ixdabex.business.dev.playground.di.PlaygroundDataStoreModule
import com.ixdabex.business.dev.playground.di.PlaygroundViewModelModule
import com.ixdabex.business.fileupload.di.FileUploadModule
import com.ixdabex.business.framework.base.kmp.appState.AndroidApplicationState
import com.ixdabex.business.framework.base.kmp.di.navigationKoinModule
import com.ixdabex.business.home.cmp.di.chimeraModule
import com.ixdabex.business.home.cmp.di.homeModule
import com.ixdabex.business.login.di.LoginDefaultModule
import com.ixdabex.business.login.di.LoginModule
import com.ixdabex.business.network.di.NetworkModule
import com.ixdabex.business.notification.cmp.di.CmpAnalyticsModule
import com.ixdabex.business.notification.cmp.di.CmpMarkerModule
import com.ixdabex.business.order.cmp.contract.OrderScreenContract
import com.ixdabex.business.order.cmp.di.OrderKoinModule
import com.ixdabex.business.order.cmp.di.OrderKoinModules
import com.ixdabex.business.orderdata.kmp.di.OrderDataEmptyModule
import com.ixdabex.business.orderdata.kmp.di.OrderDataModule
import com.ixdabex.business.playground.cmp.di.AnalyticsKoinModule
import com.ixdabex.business.playground.cmp.di.NavigationKoinModule
import com.ixdabex.business.printer.cmp.di.PrinterContractModule
import com.ixdabex.business.printer.cmp.di.PrinterModule
import com.ixdabex.business.printer.contract.cmp.PrinterContract
import com.ixdabex.business.profile.cmp.di.ProfileDiModule
import com.ixdabex.business.qrcode.di.QrCodeModule
import com.ixdabex.business.qrcode.di.QrCodeModuleHolder
import com.ixdabex.business.rolesmanager.kmp.di.DataStoreModule
import com.ixdabex.business.rolesmanager.kmp.di.RolesManagerModule
import com.ixdabex.business.staffmanagement.cmp.di.StaffManagementModules
import com.ixdabex.business.storedata.cmp.di.fulfilmentCentreModule
import com.ixdabex.business.storedata.cmp.di.storeDataModule
import com.ixdabex.business.storeonboarding.cmp.di.OnboardingStorageModule
import com.ixdabex.business.storeonboarding.cmp.di.OnboardingModuleHolder
import com.ixdabex.business.tstoresync.kmp.di.TStoreNetworkModule
import com.ixdabex.business.tstoresync.kmp.di.TStoreSyncModule
import com.ixdabex.business.vault.kmp.di.CatalogNavigationKoinModule
import com.ixdabex.business.vault.kmp.di.CoreDatabaseKoinModule
import com.ixdabex.business.widgetframework.cmp.di.WidgetFrameworkModule
import com.ixdabex.pincode.core.kmm.CorePreferenceStore
import com.ixdabex.pincode.core.kmm.di.EmptyCoreModule
import com.ixdabex.pincode.core.kmm.di.PreferenceModule
import com.ixdabex.pincode.core.kmm.variant.AppVariant
import com.ixdabex.pincode.core.kmm.variant.BuildType
import io.sentry.SentryOptions
import io.sentry.android.core.SentryAndroid
import io.sentry.android.core.performance.AppStartMetrics
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.android.get
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.dsl.module

/**
 * Application subclass whose only member is onCreate, where all process-wide setup happens; it
 * keeps no state of its own.
 */
class PincodeBusinessCMPApplication : Application() {
    override fun onCreate() {
        // Called before super.onCreate so that Sentry's app-start measurement covers the
        // framework's own Application setup as well as everything below. It is paired with
        // onApplicationPostCreate at the end of this method.
        AppStartMetrics.onApplicationCreate(this)
        super.onCreate()

        // Debug-only checks. Both policies use only penaltyLog, so every violation they find is
        // logged and never turned into a crash.
        if (AppVariant.buildType == BuildType.DEBUG) {
            // setThreadPolicy applies to the calling thread, which is the main thread here, and
            // reports disk reads and writes, custom slow calls and resource mismatches on it.
            StrictMode.setThreadPolicy(
                StrictMode.ThreadPolicy
                    .Builder()
                    .detectDiskReads()
                    .detectCustomSlowCalls()
                    .detectDiskWrites()
                    .detectResourceMismatches()
                    .penaltyLog()
                    .build(),
            )

            // The builder is kept in a variable so that version-dependent detections can be added
            // to it before build is called.
            val vmPolicyBuilder =
                StrictMode.VmPolicy
                    .Builder()
                    .detectActivityLeaks()
                    .detectFileUriExposure()
                    .detectLeakedSqlLiteObjects()
                    .detectLeakedClosableObjects()
            // detectIncorrectContextUse exists only from API 31 (Android S), so calling it on
            // older devices would fail. The StrictModeUtils call sits behind the same check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                vmPolicyBuilder.detectIncorrectContextUse()
                StrictModeUtils.enableNonSdkApiDetection(vmPolicyBuilder)
            }
            // penaltyLog is added after the optional detections, and build fixes the policy before
            // it is installed process-wide.
            StrictMode.setVmPolicy(
                vmPolicyBuilder
                    .penaltyLog()
                    .build(),
            )
        }

        // This condition is the exact complement of the debug check above, so a build gets either
        // StrictMode or Sentry, never both.
        if (AppVariant.buildType != BuildType.DEBUG) {
            SentryAndroid.init(this) { options ->
                options.setDsn("https://examplePublicKey@o0.ingest.sentry.io/0")
                // Discard events before they are sent to Sentry.
                options.beforeSend =
                    SentryOptions.BeforeSendCallback { _, _ -> null }
                // Enable tracing to capture 100% of transactions for performance monitoring.
                options.tracesSampleRate = 1.0
            }
        }

        // Start Koin with the application's modules.
        val appModules =
            listOf(
                FeatureFlagModules.module,
                CmpModules.module,
                LoginModule,
                LoginDefaultModule,
                module { DiModuleInitializer(2)(this) },
                fulfilmentCentreModule,
                storeDataModule,
                homeModule,
                chimeraModule,
                RouterKoinModule.module,
                CatalogNavigationKoinModule.module,
                CoreDatabaseKoinModule.module,
                analyticsModule,
                *PincodeAnalyticsModule.modules.toTypedArray(),
                ChimeraKoinModule.module,
                OrderKoinModule.orderModule,
                OrderKoinModules.orderModule,
                CatalogDiModule.catalogModule,
                CatalogDiModuleHolder.module,
                OrderDataModule.module,
                OrderDataEmptyModule.module,
                TStoreNetworkModule.module,
                TStoreSyncModule.module,
                EmptyCoreModule.module,
                PreferenceModule.module,
                DataStoreModule.module,
                RolesManagerModule.module,
                DeviceIdBaseModule.baseModule,
                DeviceIdModule.module,
                deviceInformationKoinModule,
                deviceInformationSingletonModule,
                ProfileDiModule,
                StaffManagementModules.staffManagementModule,
                ContactKoinModule,
                PrinterModule.module,
                PrinterContractModule.module,
                cameraModule,
                WidgetFrameworkModule.module,
                FileUploadModule,
                AnalyticsKoinModule.module,
                NavigationKoinModule.module,
                OnboardingModuleHolder.module,
                OnboardingStorageModule.module,
                FacetsAnalyticsModule.module,
                EmptyModule.module,
                CmpRepositoryModule.repositoryModule,
                CmpLocationModule.locationModule,
                *AttendanceModules.modules.toTypedArray(),
                module { DispatchLambda(3)(this) },
                navigationKoinModule,
                AnnouncementModule.module,
                QrCodeModule.module,
                QrCodeModuleHolder.module,
                PlaygroundViewModelModule.module,
                PlaygroundDataStoreModule.module,
                CmpAnalyticsModule,
                CmpMarkerModule,
                module { NetworkModuleDefinitions(1)(this) },
                NetworkModule.module,
                CrmKoinModule.module,
                module { AppDependenciesModule(1)(this) },
            )
        // appModules is a flat list. The spread operator expands the PincodeAnalyticsModule and
        // AttendanceModules lists into single entries, and each module { X(n)(this) } entry builds
        // a module whose definitions are added by invoking that object with the new Module as its
        // argument. startKoin registers all of them in the global context, so no Koin lookup below
        // can run before this block.
        startKoin {
            // Registers this Application as the Android Context, so definitions that need a
            // Context can resolve it.
            androidContext(this@PincodeBusinessCMPApplication)
            modules(appModules)
        }

        // Initialize Crm
        CrmCoreHolder().crmCoreInitializer.init()

        // Reading homeContract triggers the lazy inject, so the HomeNavigator is resolved here,
        // after startKoin, rather than when the holder is constructed.
        val homeContract = HomeContractHolder().homeContract
        val orderContract: OrderScreenContract =
            OrderContractHolder().orderContract
        val printerContract: PrinterContract =
            CatalogCmpServiceLocator().printerContract
        val productAddContract: ProductAddContract =
            CatalogCmpHolder().productAddContract
        // The as cast is unchecked at compile time. If the resolved object is not an
        // InitialisationHandler, this line throws ClassCastException inside onCreate and startup
        // fails.
        val cmpDependencyHolder =
            CmpDependencyHolder().initialisationHandler as InitialisationHandler
        // The shared observers and the store switch handler are started before any of the stop,
        // clear, dismiss, start and reset calls below.
        SharedAppLevelGlobalEventListener.startObservers()
        SharedAppLevelStoreSwitchHandler.init()
        // onStop runs before onStart on the same OrderScreenContract instance, with the
        // print-state clear and the home dismiss in between. Keep this pairing in order when
        // adding calls.
        orderContract.onStop()
        printerContract.clearPrintState()
        homeContract.dismiss()
        orderContract.onStart()
        productAddContract.reset()
        cmpDependencyHolder.reset()
        // Android-side observers start only after all the shared contract calls above have run.
        AndroidAppLevelEventObserver.startObservers()

        // Initialize CRM Configuration Processor
        CrmConfigProcessor.init()

        (OrderCmpDependencyHolder().orderScreenContract as OrderScreenContract).clearState()
        // AndroidApplicationState comes from Koin and must implement
        // Application.ActivityLifecycleCallbacks. Because it is registered in
        // Application.onCreate, it sees every activity created afterward, including the first one.
        registerActivityLifecycleCallbacks(get<AndroidApplicationState>())

        // UserConfigHolder resolves the CorePreferenceStore lazily from Koin when this property is
        // read.
        val userConfig: CorePreferenceStore = UserConfigHolder().userConfig

        // runBlocking blocks the main thread until the stored login state is read.
        // readValueOrDefault yields 0 when no value is stored, so a fresh install sets b.b to
        // false, while a stored 1 sets it to true.
        com.airbnb.lottie.network.b.b =
            runBlocking {
                userConfig.readValueOrDefault(0, CorePreferenceStore.CoreConfigKeys.loginStateKey) == 1
            }
        // A second, separate read. b.c is true only for a stored login state of 2 that also has a
        // non-null organization id. For example, state 2 with no id gives false, and state 1 gives
        // false here while b.b is true.
        com.airbnb.lottie.network.b.c =
            runBlocking {
                userConfig.readValueOrDefault(0, CorePreferenceStore.CoreConfigKeys.loginStateKey) == 2 &&
                    userConfig.getOrganizationId() != null
            }

        // Closes the app-start measurement begun at the top of onCreate, so the blocking reads
        // above count toward it.
        AppStartMetrics.onApplicationPostCreate(this)
    }
}
