/*
 * Variant-selected function object: 0 gives a NavArgumentBuilder an empty-string default, 1 does
 * nothing, and any other value returns whether the string equals Ktor's bytes range token.
 */
package com.ixdabex.business.catalog.cmp.navigation

import androidx.navigation.NavArgumentBuilder
import io.ktor.http.RangeUnits

class NavArgStringMapper(
    private val variant: Int,
) : (Any) -> Any? {
    override fun invoke(param1: Any): Any? {
        when (variant) {
            0 -> {
                val builder = param1 as NavArgumentBuilder
                builder.defaultValue = ""
            }
            1 -> Unit
            else -> return (param1 as String) == RangeUnits.Bytes.unitToken
        }
        return Unit
    }
}
