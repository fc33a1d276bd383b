/*
 * Contract for home navigation: it takes a nullable NavController to drive and can dismiss.
 */
package com.ixdabex.business.home.contract.cmp

import androidx.navigation.NavController

interface HomeNavigator {
    fun setNavController(navController: NavController?)
    fun dismiss()
}
