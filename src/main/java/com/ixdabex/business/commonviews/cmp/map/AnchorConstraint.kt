/*
 * Stretches a composable across the parent's full width and sets its bottom edge on the top edge
 * of the given reference.
 */
package com.ixdabex.business.commonviews.cmp.map

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class AnchorConstraint(val constraints: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(receiver: ConstrainScope) {
        val startRef = receiver.start
        val parentStart = receiver.parent.start
        startRef.linkTo(parentStart)

        val endRef = receiver.end
        val parentEnd = receiver.parent.end
        endRef.linkTo(parentEnd)

        val bottomRef = receiver.bottom
        val topAnchor = constraints.top
        // Only the bottom is linked vertically, so the element sits just above the reference at
        // its own content height.
        bottomRef.linkTo(topAnchor)
    }
}
