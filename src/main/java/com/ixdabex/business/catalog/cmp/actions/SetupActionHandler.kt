package com.ixdabex.business.catalog.cmp.actions

import androidx.navigation.NavArgumentBuilder
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.orderdata.kmp.di.DisputesSyncPointersDefinition
import com.ixdabex.business.orderdata.kmp.di.InStoreOrdersSyncPointersDefinition
import com.ixdabex.business.orderdata.kmp.di.OrdersSyncPointersDefinition
import com.ixdabex.business.orderdata.kmp.di.PayBillSyncPointersDefinition
import com.ixdabex.business.orderdata.kmp.di.TStoreConfigDefinition
import com.ixdabex.business.tstoresync.kmp.SyncPointersDataStore
import com.ixdabex.business.tstoresync.kmp.config.TStoreConfigPreferences
import io.ktor.client.plugins.websocket.b
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.websocket.WebSocketExtensionHeader
import org.koin.core.module.Module
import org.koin.core.qualifier.named

/**
 * Ignores the given text.
 */
internal class NoOpTextHandler : (String) -> Unit {
    override fun invoke(value: String) = Unit
}

/**
 * Adds nothing to the analytics info.
 */
internal class EmptyAnalyticsInfo : (AnalyticsInfoBuilder) -> Unit {
    override fun invoke(builder: AnalyticsInfoBuilder) = Unit
}

/**
 * Gives a navigation argument an empty default value.
 */
internal class EmptyDefaultNavArgument : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        // With a default value the argument becomes optional, and a route without it yields "".
        builder.defaultValue = ""
    }
}

/**
 * Registers one sync pointer store per synced domain and the tstore config as singletons.
 */
internal class SyncPointersModuleDeclaration : (Module) -> Unit {
    override fun invoke(module: Module) {
        // Each store is a singleton bound to its name qualifier. Injection must use the same name
        // string, and an unqualified lookup of SyncPointersDataStore matches none of these.
        module.single<SyncPointersDataStore>(named("ORDERS"), definition = OrdersSyncPointersDefinition(1))
        module.single<SyncPointersDataStore>(named("INSTORE_ORDERS"), definition = InStoreOrdersSyncPointersDefinition(1))
        module.single<SyncPointersDataStore>(named("DISPUTES"), definition = DisputesSyncPointersDefinition(2))
        module.single<SyncPointersDataStore>(named("PAY_BILL"), definition = PayBillSyncPointersDefinition(1))
        // The config has no qualifier, so it is resolved by type alone.
        module.single<TStoreConfigPreferences>(definition = TStoreConfigDefinition(2))
    }
}

internal class WebSocketRequestHandler : (HttpRequestBuilder) -> Unit {
    override fun invoke(builder: HttpRequestBuilder) = b(builder)
}

internal class WebSocketExtensionParameterParser : (String) -> Any {
    override fun invoke(parameter: String): Any = WebSocketExtensionHeader.a(parameter)
}
