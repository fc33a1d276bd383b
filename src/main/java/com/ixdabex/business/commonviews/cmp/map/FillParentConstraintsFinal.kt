/*
 * Attaches every edge of a composable to the parent's corresponding edge, giving the same layout
 * as the other fill-parent constraint objects here.
 */
package com.ixdabex.business.commonviews.cmp.map

import androidx.constraintlayout.compose.ConstrainScope

object FillParentConstraintsFinal : Function1<ConstrainScope, Unit> {
    override fun invoke(receiver: ConstrainScope) {
        val ref = receiver.parent
        
        val topRef = receiver.top
        val parentRef = ref.top
        // With top and bottom both linked and no height set, the element is centred vertically at
        // its wrapped size.
        topRef.linkTo(parentRef)
        
        val bottomRef = receiver.bottom
        val bottomParentRef = ref.bottom
        bottomRef.linkTo(bottomParentRef)
        
        val startRef = receiver.start
        val startParentRef = ref.start
        startRef.linkTo(startParentRef)
        
        val endRef = receiver.end
        val endParentRef = ref.end
        endRef.linkTo(endParentRef)
    }
}
