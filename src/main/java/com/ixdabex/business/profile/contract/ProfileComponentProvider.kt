/*
 * Declares the contract for building a ProfileNavigator bound to a given NavController.
 */
package com.ixdabex.business.profile.contract

import androidx.navigation.NavController
import com.ixdabex.business.profile.cmp.ProfileNavigator

interface ProfileComponentProvider {
    fun createComponent(navController: NavController): ProfileNavigator
}
