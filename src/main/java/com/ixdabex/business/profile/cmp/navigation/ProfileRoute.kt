/*
 * Holds the profile landing route and the deep-link patterns that open it.
 */
package com.ixdabex.business.profile.cmp.navigation

import androidx.navigation.navDeepLink

abstract class ProfileRoute {
    val route = "profile/landing"
    /**
     * Each pattern appends route, so all three end in profile/landing.
     */
    val deepLinks = listOf(
        navDeepLink { uriPattern = "shopapp://business/$route" },
        navDeepLink { uriPattern = "https://business.shopapp.example/$route" },
        navDeepLink { uriPattern = "https://www.business.shopapp.example/$route" }
    )

    object ProfileRouteImpl : ProfileRoute()
}
