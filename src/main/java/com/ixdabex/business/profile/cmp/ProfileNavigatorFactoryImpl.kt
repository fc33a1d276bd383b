/*
 * Provides profile navigation by building a fresh ProfileNavigator around whichever NavController
 * each createComponent call receives.
 */
package com.ixdabex.business.profile.cmp

import androidx.navigation.NavController

import com.ixdabex.business.profile.contract.ProfileComponentProvider

class ProfileNavigatorFactoryImpl : ProfileComponentProvider {
    override fun createComponent(controller: NavController): ProfileNavigator {
        return ProfileNavigator(controller)
    }
}
