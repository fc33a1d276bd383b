/*
 * Constrains a composable's four edges to the matching parent edges, which centres it in the
 * parent; used for the animation.
 */
package com.ixdabex.business.commonviews.cmp.map

import androidx.constraintlayout.compose.ConstrainScope

object ConstraintBlockLabel: (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
