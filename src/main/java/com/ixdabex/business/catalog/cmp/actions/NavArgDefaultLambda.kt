/*
 * Works like DefaultConfigLambda but returns nothing: variants 0 and 1 only cast the argument, and
 * every other variant sets a navigation argument's default to the integer 0.
 */
package com.ixdabex.business.catalog.cmp.actions

import androidx.navigation.NavArgumentBuilder
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

public class NavArgDefaultLambda(public val variant: Int) : (Any?) -> Unit {

    public override fun invoke(p1: Any?) {
        when (variant) {
            0 -> {
                p1 as String
            }

            1 -> {
                p1 as AnalyticsInfoBuilder
            }

            else -> {
                p1 as NavArgumentBuilder
                p1.defaultValue = 0
            }
        }
    }

}
