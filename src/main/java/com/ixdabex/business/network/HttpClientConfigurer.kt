/*
 * Builds the shared Ktor client setup: an OkHttp engine with certificate pinning, JSON content
 * negotiation, typed resources and 45-second timeouts. It also installs header, token and session
 * plugins wired to NetworkApi callbacks, default request settings, a host override and logging.
 * Every link to app state goes through contract, so the plugins read and store tokens and
 * configuration only through its methods. Non-2xx responses are made to throw so that the response
 * validator can report them as NETWORK_CALL_FAILURE events.
 */
package com.ixdabex.business.network

import com.ixdabex.business.catalog.component.analytics.MultiActionLambda
import com.ixdabex.business.catalog.cmp.navigation.NavConfigurer
import com.ixdabex.business.catalog.cmp.ui.screen.pdpV2.CatalogActionLambda
import com.ixdabex.business.network.contract.NetworkApi
import com.ixdabex.business.network.contract.NetworkHostOverride
import com.ixdabex.business.network.plugin.CommonHeadersPlugin
import com.ixdabex.business.network.plugin.OlympusTokenPlugin
import com.ixdabex.business.network.plugin.SessionRefreshPlugin
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpResponseValidator
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.resources.Resources
import kotlinx.serialization.json.Json

class HttpClientConfigurer(
    private val contract: NetworkApi,
    private val json: Json,
) : (HttpClientConfig<*>) -> Unit {
    override fun invoke(config: HttpClientConfig<*>) {
        with(config) {
            engine(PinnedEngineConfigurer)
            install(ContentNegotiation, CatalogActionLambda(json, 1))
            install(Resources)
            install(HttpTimeout, TimeoutConfigurer())

            install(CommonHeadersPlugin) {
                // getConfiguration is called here and again for OlympusTokenPlugin, so each plugin
                // keeps the value it got when it was installed.
                networkClient = contract.getConfiguration()
                idProvider = contract::getFeatureEnvironment
            }

            install(OlympusTokenPlugin) {
                getUserTokenData = contract::getUserToken
                setUserData = contract::saveUserToken
                networkClientConfiguration = contract.getConfiguration()
                forceLogoutUser = contract::deleteUserToken
                networkEventsLogger = contract::trackEvent
            }

            install(SessionRefreshPlugin.httpPlugin) {
                deviceIdProvider = { contract.getAccessToken() }
            }

            defaultRequest(MultiActionLambda(contract, 1))
            // Runs after defaultRequest and each call's own url block.
            install(NetworkHostOverride.plugin)

            install(Logging) { NavConfigurer(2)(this) }
            // Makes non-2xx responses throw, and that is what sends them into
            // handleResponseException below.
            expectSuccess = true

            // Runs after the installs above, so whatever the contract sets is applied on top of
            // this setup.
            contract.configureClient(this)

            HttpResponseValidator {
                handleResponseException { cause, request ->
                    request.attributes
                    // An anonymous exception class has no simple name, so it is reported as
                    // NetworkException. The message is cut to its first 300 characters, or becomes
                    // Network error when it is null.
                    val type = cause::class.simpleName ?: "NetworkException"
                    NetworkKoinComponent().contractLazy.value.trackEvent(
                        "NETWORK_CALL_FAILURE",
                        mapOf(
                            "url" to request.url.encodedPath,
                            "customErrorType" to type,
                            "errorMessage" to (cause.message?.take(300) ?: "Network error"),
                        ),
                    )
                }
            }
        }
    }
}
