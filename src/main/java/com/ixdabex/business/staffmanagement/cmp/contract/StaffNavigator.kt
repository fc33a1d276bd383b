/*
 * Declares a single operation that navigates using a caller-supplied NavController.
 */
package com.ixdabex.business.staffmanagement.cmp.contract

import androidx.navigation.NavController

interface StaffNavigator {
    fun navigate(controller: NavController)
}
