/*
 * Links every edge of a composable to the same parent edge; the map also gets fillMaxSize, so it
 * covers the whole parent.
 */
package com.ixdabex.business.commonviews.cmp.map

import androidx.constraintlayout.compose.ConstrainScope

object ConstraintBlockPin: (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
