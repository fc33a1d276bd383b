/*
 * Navigates by a nullable route; a null route throws NullPointerException.
 */
package com.ixdabex.business.framework.base.kmp.util

import androidx.navigation.NavController

@Suppress("NullChecks")
fun NavController.navigateTo(route: String?) {
    navigate(route!!)
}
