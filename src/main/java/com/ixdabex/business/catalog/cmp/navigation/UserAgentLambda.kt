package com.ixdabex.business.catalog.cmp.navigation

import io.ktor.client.plugins.UserAgentConfig

import androidx.compose.ui.text.A
import androidx.navigation.NavArgumentBuilder

import com.ixdabex.business.designsystem.component.orderitem.OrderItem

/**
 * Forwards the user agent config unchanged to io.ktor.client.plugins.a.
 */
internal class UserAgentLambda : (UserAgentConfig) -> Unit {
    override fun invoke(p1: UserAgentConfig) {
        io.ktor.client.plugins.a(p1)
    }
}

/**
 * Same empty-string default as NavArgumentInit.
 */
internal class NavArgOrHttpTimeoutLambda_0 : (NavArgumentBuilder) -> Unit {
    override fun invoke(p1: NavArgumentBuilder) {
        p1.defaultValue = ""
    }
}

/**
 * Ignores its argument. Fits where a callback is required but no action is needed.
 */
internal class NavArgOrHttpTimeoutLambda_1 : (A) -> Unit {
    override fun invoke(p1: A) {
        Unit
    }
}

internal class OrderItemCreatedLambda : (OrderItem.Created) -> Unit {
    override fun invoke(p1: OrderItem.Created) {
        Unit
    }
}
