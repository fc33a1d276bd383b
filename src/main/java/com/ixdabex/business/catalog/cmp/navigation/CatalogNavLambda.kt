/*
 * One function object whose behaviour is chosen by the kind number given at construction.
 * Depending on kind, it sets a navigation argument default, answers a transition callback,
 * registers network singletons in a Koin module, clears a database table, or throws. Each branch
 * casts its argument to the type it expects, so a wrong type raises ClassCastException. Branches
 * with nothing to return give Unit, which keeps the (Any) -> Any signature.
 */
package com.ixdabex.business.catalog.cmp.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavArgumentBuilder
import androidx.sqlite.SQLiteConnection
import com.ixdabex.business.network.di.NetworkModule.ServerTimeDefinition
import com.ixdabex.business.network.di.NetworkModule.TokenManagerDefinition
import com.ixdabex.business.network.di.NetworkModule.TokenProviderDefinition
import com.ixdabex.business.network.di.NetworkModuleDefinition
import com.ixdabex.business.network.servertime.ServerTimeCallback
import com.ixdabex.business.network.servertime.ServerTimeRepository
import com.ixdabex.business.network.token.OlympusTokenManager
import com.ixdabex.business.network.token.TokenProvider
import com.ixdabex.business.network.token.TokenRefresher
import io.ktor.client.HttpClient
import io.ktor.client.plugins.api.ClientPluginBuilder
import org.koin.core.module.Module
import org.koin.dsl.bind

class CatalogNavLambda(
    private val kind: Int,
) : (Any) -> Any {
    override operator fun invoke(t: Any): Any =
        when (this.kind) {
            // Kind 0 makes a navigation argument optional by giving it an empty-string default.
            0 -> {
                (t as NavArgumentBuilder).defaultValue = ""
                Unit
            }

            1 -> {
                t as TextFieldValue
                Unit
            }

            // Kind 2 serves as an enter-transition callback, and EnterTransition.None shows the
            // destination without animation.
            2 -> {
                t as AnimatedContentTransitionScope<*>
                EnterTransition.None
            }

            3 -> {
                // Network singletons: token handling, server time and the HTTP client.
                val module = t as Module
                // Each definition is a singleton. bind also lets the token manager be resolved as
                // TokenRefresher and the server time repository as ServerTimeCallback.
                module.single<TokenProvider>(definition = TokenProviderDefinition())
                module.single<OlympusTokenManager>(definition = TokenManagerDefinition()) bind TokenRefresher::class
                module.single<ServerTimeRepository>(definition = ServerTimeDefinition()) bind ServerTimeCallback::class
                module.single<HttpClient>(definition = NetworkModuleDefinition(0))
                Unit
            }

            4 -> {
                t as SQLiteConnection
                // Kind 4 deletes every row of pay_bill. The statement is closed in finally, so it
                // is released even when step throws.
                val statement = t.prepare("DELETE FROM pay_bill")
                try {
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }

            else -> {
                val pluginConfig = t as ClientPluginBuilder<*>
                // The plugin body it pointed at is private to Ktor; no caller uses these kinds.
                throw UnsupportedOperationException("plugin body $pluginConfig")
            }
        }
}
