/*
 * Lists the web view navigation routes, each with a route pattern and deep links.
 */
package com.ixdabex.business.web.navigation

import androidx.navigation.NavDeepLink

sealed class WebViewRoute {

    abstract val route: String
    abstract val deepLinks: List<NavDeepLink>?

    data object GenericWebViewScreenRoute : WebViewRoute() {
        // The url and screenName placeholders are the argument names that WebViewGraphContent
        // reads back.
        override val route: String = "webview/landing?url={url}&screenName={screenName}"
        override val deepLinks: List<NavDeepLink>? = emptyList()

        override fun toString(): String  = "GenericWebViewScreen"
    }
}
