/*
 * Navigates the given controller to the route string of Route.AllStaffScreen, keeping no state
 * between calls.
 */
package com.ixdabex.business.staffmanagement.cmp

import androidx.navigation.NavController
import com.ixdabex.business.staffmanagement.cmp.contract.StaffNavigator
import com.ixdabex.business.staffmanagement.cmp.navigation.Route

class StaffNavigatorImpl : StaffNavigator {
    override fun navigate(controller: NavController) {
        controller.navigate(route = Route.AllStaffScreen.route)
    }
}
