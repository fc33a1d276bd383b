package com.ixdabex.business.order

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.ixdabex.business.analytics.kmp.constant.AnalyticEvents
import com.ixdabex.business.analytics.kmp.constant.AnalyticsCategory
import com.ixdabex.business.analytics.kmp.contract.EventTracker
import com.ixdabex.business.analytics.pincode.kmp.di.PincodeAnalyticsModule
import com.ixdabex.business.catalog.cmp.actions.NavAndJsonLambda
import com.ixdabex.business.network.datastore.NetworkDataStore
import com.ixdabex.business.orderdata.kmp.di.OrderDataModule
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.storedata.cmp.di.fulfilmentCentreModule
import com.ixdabex.business.testing.testHttpClient
import com.ixdabex.business.tstoresync.kmp.di.TStoreNetworkModule
import com.ixdabex.business.tstoresync.kmp.di.TStoreSyncModule
import com.ixdabex.business.utility.logger.Logger
import com.ixdabex.business.utility.logger.NoOpLogger
import com.ixdabex.business.utility.logger.remote.CrashlyticsErrorReporter
import com.ixdabex.business.utility.logger.remote.RemoteErrorReporter
import com.ixdabex.business.utility.taskmanager.CoroutineTaskManager
import com.ixdabex.business.utility.taskmanager.TaskManager
import com.ixdabex.business.vault.kmp.di.CatalogNavigationKoinModule
import com.ixdabex.business.vault.kmp.di.CoreDatabaseKoinModule
import com.ixdabex.pincode.core.kmm.CorePreferenceStore
import com.ixdabex.pincode.core.kmm.di.PreferenceModule
import io.ktor.client.HttpClient
import java.io.File
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.dsl.module

/**
 * Starts Koin the way the application does for the sync chain: the project's modules that are in the build
 * (vault database and DAOs, tstore network and sync, order data, fulfilment centre, preferences, analytics)
 * plus the few things whose own definitions are not in the build yet (HTTP client, Context, task manager,
 * logger, error reporter, Json, core and network preference stores, the KMP event tracker).
 * The current fulfilment centre is the stub seed's store.
 */
suspend fun startOrderSyncKoin(): Koin {
    val app = ApplicationProvider.getApplicationContext<Context>()
    val koin = startKoin {
        modules(
            CoreDatabaseKoinModule.module, CatalogNavigationKoinModule.module, TStoreNetworkModule.module,
            TStoreSyncModule.module, OrderDataModule.module, fulfilmentCentreModule, PreferenceModule.module,
            module {
                single<Context> { app }
                single<HttpClient> { testHttpClient(get()) }
                single<TaskManager> { CoroutineTaskManager() }
                single<Logger> { NoOpLogger() }
                single<RemoteErrorReporter> { CrashlyticsErrorReporter() }
                single { Json(builderAction = NavAndJsonLambda(2)) } // the app's Json (CmpDefinitionDispatcher(0))
                single { CorePreferenceStore(app) }
                single { NetworkDataStore(app) }
                single<EventTracker> { object : EventTracker { override fun trackEvent(category: AnalyticsCategory, event: AnalyticEvents, params: Map<String, Any?>) = Unit } }
            },
        )
        modules(PincodeAnalyticsModule.modules)
    }.koin
    val store = Json.parseToJsonElement(File("stubs/server/seed.json").readText()).jsonObject["store"].toString()
    koin.get<CurrentFulfilmentCentreDataStore>().setValue(store, CurrentFulfilmentCentreDataStore.Keys.currentFcDataKey)
    return koin
}
