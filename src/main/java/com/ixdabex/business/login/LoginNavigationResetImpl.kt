/*
 * Implements the login navigation reset by sending the given handler to the "login" destination;
 * it keeps no state of its own.
 */
package com.ixdabex.business.login

import com.ixdabex.business.application.base.cmp.navigation.NavigationHandler
import com.ixdabex.business.login.contract.LoginNavigationResetContract

class LoginNavigationResetImpl : LoginNavigationResetContract {

    override fun resetNavigation(navigationResetHandler: NavigationHandler) {
        navigationResetHandler.navigateTo("login")
    }
}
