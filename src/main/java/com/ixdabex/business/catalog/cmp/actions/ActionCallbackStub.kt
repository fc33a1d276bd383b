/*
 * Chooses behaviour by the arity fixed at construction: arity 1 gives a navigation argument an
 * empty-string default, and other arities only cast to String.
 */
package com.ixdabex.business.catalog.cmp.actions

import androidx.navigation.NavArgumentBuilder

class ActionCallbackStub(private val arity: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (arity) {
            0 -> { val id = p1 as String }
            1 -> {
                val builder = p1 as NavArgumentBuilder
                builder.defaultValue = ""
            }
            else -> { val id = p1 as String }
        }
    }
}
