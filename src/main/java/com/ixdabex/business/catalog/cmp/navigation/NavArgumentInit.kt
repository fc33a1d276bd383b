/*
 * Sets a navigation argument's default to an empty string, which applies when no value is
 * supplied.
 */
package com.ixdabex.business.catalog.cmp.navigation

import androidx.navigation.NavArgumentBuilder

internal class NavArgumentInit : (NavArgumentBuilder) -> Unit {
    override fun invoke(p1: NavArgumentBuilder) {
        p1.defaultValue = ""
    }
}
