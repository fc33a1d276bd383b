/*
 * Contract for resetting navigation through a supplied NavigationHandler; implementations choose
 * the destination.
 */
package com.ixdabex.business.login.contract

import com.ixdabex.business.application.base.cmp.navigation.NavigationHandler

interface LoginNavigationResetContract {
    fun resetNavigation(navigationResetHandler: NavigationHandler)
}
