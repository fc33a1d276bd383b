/*
 * Picks a body by id: 0 sets a navigation argument's default to an empty string, and other ids
 * only cast p, which throws on a type mismatch.
 */
package com.ixdabex.business.catalog.cmp.navigation

import androidx.navigation.NavArgumentBuilder
import com.ixdabex.business.designsystem.component.orderitem.OrderItem

class MiscNavLambda(val id: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        when (id) {
            0 -> (p as NavArgumentBuilder).apply {
                defaultValue = ""
            }

            1 -> (p as OrderItem)

            else -> (p as Double)
        }
        return Unit
    }
}
