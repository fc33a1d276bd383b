/*
 * Constrains a composable's top, bottom, start and end to the same edges of its parent, reading
 * the parent reference once and reusing it for every link.
 */
package com.ixdabex.business.commonviews.cmp.map

import androidx.constraintlayout.compose.ConstrainScope

object FillParentConstraintsAlt : Function1<ConstrainScope, Unit> {
    override fun invoke(receiver: ConstrainScope) {
        val parentRef = receiver.parent
        
        val topRef = receiver.top
        val parentTop = parentRef.top
        // The vertical pair is linked first, then the horizontal pair; each pair centres the
        // element on its axis.
        topRef.linkTo(parentTop)
        
        val bottomRef = receiver.bottom
        val parentBottom = parentRef.bottom
        bottomRef.linkTo(parentBottom)
        
        val startRef = receiver.start
        val parentStart = parentRef.start
        startRef.linkTo(parentStart)
        
        val endRef = receiver.end
        val parentEnd = parentRef.end
        endRef.linkTo(parentEnd)
    }
}
