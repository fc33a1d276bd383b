/*
 * Forwards every tap on a link in Compose text to OrderActions.onTncClick, whichever link
 * annotation was tapped.
 */
package com.ixdabex.business.order.cmp.ui.component

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import com.ixdabex.business.order.cmp.actions.OrderActions

class HelpLinkClickListener(private val actions: OrderActions) : LinkInteractionListener {
    override fun onClick(link: LinkAnnotation) {
        actions.onTncClick()
    }
}
