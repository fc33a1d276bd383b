package com.ixdabex.business.catalog.cmp.actions

import androidx.navigation.NavArgumentBuilder
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.tstoresync.kmp.SyncPointersDataStore
import com.ixdabex.business.tstoresync.kmp.config.TStoreConfigPreferences
import android.content.Context
import io.ktor.client.request.HttpRequestBuilder
import com.ixdabex.business.tstoresync.kmp.model.enum_.TStoreSyncPreferenceName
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
        module.single<SyncPointersDataStore>(named("ORDERS")) { SyncPointersDataStore(get<Context>(), preferenceName = TStoreSyncPreferenceName.ORDERS.preferenceName) }
        module.single<SyncPointersDataStore>(named("INSTORE_ORDERS")) { SyncPointersDataStore(get<Context>(), preferenceName = TStoreSyncPreferenceName.INSTORE_ORDERS.preferenceName) }
        module.single<SyncPointersDataStore>(named("DISPUTES")) { SyncPointersDataStore(get<Context>(), preferenceName = TStoreSyncPreferenceName.DISPUTES.preferenceName) }
        module.single<SyncPointersDataStore>(named("PAY_BILL")) { SyncPointersDataStore(get<Context>(), preferenceName = TStoreSyncPreferenceName.PAY_BILL.preferenceName) }
        // The config has no qualifier, so it is resolved by type alone.
        module.single<TStoreConfigPreferences> { TStoreConfigPreferences(get<Context>()) }
    }
}

internal class WebSocketRequestHandler : (HttpRequestBuilder) -> Unit {
    // The default request block of a web socket call: it leaves the request as it is.
    override fun invoke(builder: HttpRequestBuilder) = Unit
}

internal class WebSocketExtensionParameterParser : (String) -> Any {
    // "key=value" into (key, value); a parameter without '=' has an empty value.
    override fun invoke(parameter: String): Any {
        val equalsIndex = parameter.indexOf('=')
        if (equalsIndex < 0) return parameter to ""
        return parameter.substring(0, equalsIndex) to parameter.substring(equalsIndex + 1)
    }
}
