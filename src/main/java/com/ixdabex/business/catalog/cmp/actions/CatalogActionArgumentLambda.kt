package com.ixdabex.business.catalog.cmp.actions

import androidx.navigation.NavArgumentBuilder

/** Shared callback; [kind] 0 ignores a Boolean, any other value sets an empty default on a nav argument. */
class CatalogActionArgumentLambda<T>(private val kind: Int) : Function1<T, Unit> {
    override fun invoke(p1: T) {
        // A nonzero kind needs p1 to be a NavArgumentBuilder, otherwise the cast throws
        // ClassCastException.
        when (kind) {
            0 -> Unit
            else -> {
                (p1 as NavArgumentBuilder).let {
                    it.defaultValue = ""
                }
            }
        }
    }
}
