/*
 * Lays out a composable with start and end linked to the parent's sides and its bottom linked to
 * the top of the reference passed in.
 */
package com.ixdabex.business.commonviews.cmp.map

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class AnchorConstraintAlt(val constraints: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(receiver: ConstrainScope) {
        val startRef = receiver.start
        val parentStart = receiver.parent.start
        startRef.linkTo(parentStart)
        
        val endRef = receiver.end
        val parentEnd = receiver.parent.end
        endRef.linkTo(parentEnd)
        
        val bottomRef = receiver.bottom
        val topAnchor = constraints.top
        // No top link is set, so the element rests directly above the reference, sized by its
        // content.
        bottomRef.linkTo(topAnchor)
    }
}
