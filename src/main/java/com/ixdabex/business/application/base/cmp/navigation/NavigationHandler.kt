/*
 * Contract for moving to a route or resetting navigation to a NavItem.
 */
package com.ixdabex.business.application.base.cmp.navigation

import com.ixdabex.business.application.base.cmp.registry.NavItem

interface NavigationHandler {
    fun navigateTo(route: String?)

    fun resetTo(navItem: NavItem)
}
