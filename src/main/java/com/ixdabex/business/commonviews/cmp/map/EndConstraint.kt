/*
 * Anchors a composable to the bottom of its parent and links start and end to the parent's sides,
 * leaving the top free so it sits along the bottom edge.
 */
package com.ixdabex.business.commonviews.cmp.map

import androidx.constraintlayout.compose.ConstrainScope

object EndConstraint : Function1<ConstrainScope, Unit> {
    override fun invoke(receiver: ConstrainScope) {
        val bottomRef = receiver.bottom
        val parentBottom = receiver.parent.bottom
        bottomRef.linkTo(parentBottom)
        
        val startRef = receiver.start
        val parentStart = receiver.parent.start
        startRef.linkTo(parentStart)
        
        val endRef = receiver.end
        val parentEnd = receiver.parent.end
        endRef.linkTo(parentEnd)
    }
}
