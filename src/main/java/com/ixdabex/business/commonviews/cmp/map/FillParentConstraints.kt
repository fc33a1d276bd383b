/*
 * Links all four edges of a composable to the matching parent edges; unless a size is set in the
 * scope, the element keeps its wrapped size and is centred.
 */
package com.ixdabex.business.commonviews.cmp.map

import androidx.constraintlayout.compose.ConstrainScope

object FillParentConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        val parent = scope.parent

        val topAnchor = parent.top
        scope.top.linkTo(topAnchor)

        val anchor2 = parent.bottom
        scope.bottom.linkTo(anchor2)

        val anchor3 = parent.start
        scope.start.linkTo(anchor3)

        val anchor4 = parent.end
        scope.end.linkTo(anchor4)
    }
}
