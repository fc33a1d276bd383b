/*
 * Sends every link tap in annotated text to onTncClick on the given actions; which annotation was
 * tapped is never examined.
 */
package com.ixdabex.business.order.cmp.ui.screen

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import com.ixdabex.business.order.cmp.actions.PartialFulfilmentActions

class LinkTextClickListener(
    val actions: PartialFulfilmentActions
) : LinkInteractionListener {
    override fun onClick(it: LinkAnnotation) {
        actions.onTncClick()
    }
}
