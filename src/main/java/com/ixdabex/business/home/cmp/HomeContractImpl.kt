/*
 * Implements HomeNavigator with two unrelated effects. Receiving a controller moves it to the home
 * landing route, and dismiss only runs two observer init calls.
 */
package com.ixdabex.business.home.cmp

import androidx.navigation.NavController

import com.ixdabex.business.home.cmp.chimera.HomeChimeraValueUpdateObserver
import com.ixdabex.business.home.cmp.navigation.HomeDeepLinkRoute
import com.ixdabex.business.home.contract.cmp.HomeNavigator
import com.ixdabex.business.storedata.cmp.datastore.AppLevelFeatureGatesChimeraObserver

class HomeContractImpl : HomeNavigator {
    override fun setNavController(navController: NavController?) {
        // Safe call: a null controller does nothing.
        navController?.navigate(HomeDeepLinkRoute.LandingRoute.ROUTE.route)
    }

    override fun dismiss() {
        AppLevelFeatureGatesChimeraObserver.init()
        HomeChimeraValueUpdateObserver.init()
    }
}
