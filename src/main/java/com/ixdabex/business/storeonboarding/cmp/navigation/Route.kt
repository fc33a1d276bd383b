/*
 * Navigation route strings, where the onboarding creation route is built with PERSIST_STATE as a
 * route parameter.
 */
package com.ixdabex.business.storeonboarding.cmp.navigation

import com.ixdabex.business.framework.base.kmp.util.navigation.buildRouteWithParams

sealed class Route(val route: String) {
    object FcCreationRoute : Route(buildRouteWithParams("onboarding/fc_creation_screen", listOf("PERSIST_STATE")))

}
