/*
 * When invoked, sets an empty-string default on a navigation argument; ignoreText discards its
 * string.
 */
package com.ixdabex.business.catalog.cmp.actions

import androidx.navigation.NavArgumentBuilder

internal object NavArgumentDefaults : (NavArgumentBuilder) -> Unit {
    val ignoreText: (String) -> Unit = { _ -> }

    override fun invoke(builder: NavArgumentBuilder) {
        builder.defaultValue = ""
    }
}
