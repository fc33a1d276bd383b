/*
 * A (Any) -> Unit function object. Kind 0 gives a navigation argument an empty-string default, and
 * any other kind does nothing with its argument.
 */
package com.ixdabex.business.catalog.cmp.navigation

import androidx.navigation.NavArgumentBuilder

class NavArgumentLambda(
    private val kind: Int,
) : (Any) -> Unit {
    override operator fun invoke(
        t: Any,
    ) {
        when (this.kind) {
            0 ->
                (t as NavArgumentBuilder).defaultValue = ""

            else -> { }
        }
    }
}
