@file:JvmName("a")

package org.koin.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import com.ixdabex.business.catalog.cmp.CatalogQuaternaryResourceInitializer
import com.ixdabex.business.catalog.cmp.CatalogResourceLookupA
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.scope.Scope

/**
 * Current Koin instance - context
 */
@Suppress("UNCHECKED_CAST")
val a = compositionLocalOf<Koin>(defaultFactory = CatalogQuaternaryResourceInitializer(10) as () -> Koin)

/**
 * Local Koin Scope Context
 */
@Suppress("UNCHECKED_CAST")
val b = compositionLocalOf<Scope>(defaultFactory = CatalogResourceLookupA(9) as () -> Scope)

/**
 * Koin Context
 *
 * Get from global Context or from given Context, and provide a Koin context and its root scope
 */
@Composable
fun a(
    app: Koin = GlobalContext.getOrNull() ?: error("KoinApplication has not been started"),
    content: @Composable () -> Unit,
) {
    // The default app is resolved on every call and throws IllegalStateException when no global
    // Koin has been started. Content receives the root scope as its local scope, not a child
    // scope.
    val scope = app.scopeRegistry.rootScope
    // Outside this provider, reads of either local fall back to their default factories.
    CompositionLocalProvider(
        a provides app,
        b provides scope,
        content = content
    )
}
