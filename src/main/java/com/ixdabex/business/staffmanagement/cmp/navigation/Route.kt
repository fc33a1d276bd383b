/*
 * Closed set of staff-management destinations, each carrying the fixed route string used for
 * navigation.
 */
package com.ixdabex.business.staffmanagement.cmp.navigation

sealed class Route(val route: String) {

    data object AllStaffScreen : Route("staff_management/all_staff_screen")

    data object ManageStaffScreen : Route("staff_management/manage_staff_screen")
}
