/*
 * Names the landing and store-settings routes of the home area, each a single instance in its
 * companion object exposing the route string and three deep links that match it.
 */
package com.ixdabex.business.home.cmp.navigation

import androidx.navigation.navDeepLink

internal sealed class HomeDeepLinkRoute(path: String) {
    val route = path
    // One deep link per supported URI prefix, all pointing at the same path.
    val deepLinks = listOf("storefront://business/", "https://business.storefront.example/", "https://www.business.storefront.example/", ).map {
        navDeepLink {
            uriPattern = "$it$path"
        }
    }
    class StoreSettingsRoute(path: String) : HomeDeepLinkRoute(path) {
        companion object {
            val ROUTE: StoreSettingsRoute = StoreSettingsRoute("home/store_settings")
        }
    }

    class LandingRoute(path: String) : HomeDeepLinkRoute(path) {
        companion object {
            val ROUTE: LandingRoute = LandingRoute("home/landing")
        }
    }
}
