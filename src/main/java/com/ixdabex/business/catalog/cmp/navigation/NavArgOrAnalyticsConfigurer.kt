package com.ixdabex.business.catalog.cmp.navigation

import androidx.navigation.NavArgumentBuilder

/**
 * Shared configuration block: kind 0 gives a nav argument an empty default value, any other kind is an
 * analytics info block that adds nothing.
 */
class NavArgOrAnalyticsConfigurer(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(target: Any?) {
        when (kind) {
            // Only kind 0 casts. Other kinds ignore the target, so any value, even null, is
            // accepted.
            0 -> (target as NavArgumentBuilder).defaultValue = ""
            else -> {}
        }
    }
}
