/*
 * Argument-builder callback that gives a navigation argument an empty-string default value.
 */
package com.ixdabex.business.catalog.cmp.navigation

import androidx.navigation.NavArgumentBuilder

class DefaultStringArgument : Function1<NavArgumentBuilder, Unit> {
    override fun invoke(navArgumentBuilder: NavArgumentBuilder) {
        navArgumentBuilder.defaultValue = ""
    }
}
