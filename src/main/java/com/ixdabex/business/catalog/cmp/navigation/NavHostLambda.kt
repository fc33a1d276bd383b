/*
 * Serves as a navigation callback chosen by kind. Kind 0 sets an empty-string argument default,
 * and kind 1 only casts its argument to TextFieldValue. Any other kind returns
 * ExitTransition.None, so the destination leaves without animation. An argument of the wrong type
 * throws ClassCastException.
 */
package com.ixdabex.business.catalog.cmp.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavArgumentBuilder

class NavHostLambda(
    private val kind: Int,
) : (Any) -> Any {
    override operator fun invoke(t: Any): Any {
        return when (this.kind) {
            0 -> {
                (t as NavArgumentBuilder).defaultValue = ""
                Unit
            }

            1 -> {
                t as TextFieldValue
                Unit
            }

            else -> {
                t as AnimatedContentTransitionScope<*>
                ExitTransition.None
            }
        }
    }
}
