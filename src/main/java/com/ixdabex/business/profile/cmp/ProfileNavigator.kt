/*
 * Wraps a NavController so that callers can open the profile destination through one navigate
 * call, without handling the route themselves.
 */
package com.ixdabex.business.profile.cmp

import androidx.navigation.NavController

import com.ixdabex.business.profile.cmp.navigation.ProfileRoute

class ProfileNavigator(
    navController: NavController
) {
    private val navController: NavController = navController

    fun navigate(){
        navController.navigate(ProfileRoute.ProfileRouteImpl.route)
    }
}
