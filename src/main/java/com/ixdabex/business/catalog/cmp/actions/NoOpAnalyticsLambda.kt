package com.ixdabex.business.catalog.cmp.actions

import androidx.navigation.NavArgumentBuilder

/**
 * Single-argument callback.
 * - 1: gives a nav argument an empty default value
 * - other cases: no-op
 */
class NoOpAnalyticsLambda(
    val caseIndex: Int
) : Function1<Any?, Any?> {
    /**
     * Only case 1 touches its argument; any other index, not just 0 and 2, returns Unit.
     */
    override fun invoke(arg: Any?): Any? = when (caseIndex) {
        1 -> { (arg as NavArgumentBuilder).defaultValue = ""; Unit }
        else -> Unit // Cases 0 and 2 -> no-op
    }
}
