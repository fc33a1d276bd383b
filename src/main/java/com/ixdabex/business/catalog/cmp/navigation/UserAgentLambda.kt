/*
 * Holds small function objects. One gives a Ktor UserAgentConfig a fixed desktop Chromium agent
 * string, one gives a navigation argument an empty-string default, and two accept their argument
 * and do nothing.
 */
package com.ixdabex.business.catalog.cmp.navigation

import io.ktor.client.plugins.UserAgentConfig

import androidx.navigation.NavArgumentBuilder

import com.ixdabex.business.designsystem.component.orderitem.OrderItem

/**
 * Ktor's browser user-agent preset.
 */
internal class UserAgentLambda : (UserAgentConfig) -> Unit {
    override fun invoke(p1: UserAgentConfig) {
        // A constant, so the value sent does not vary with the device running the app.
        p1.agent = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Ubuntu Chromium/70.0.3538.77 Chrome/70.0.3538.77 Safari/537.36"
    }
}

internal class NavArgOrHttpTimeoutLambda_0 : (NavArgumentBuilder) -> Unit {
    override fun invoke(p1: NavArgumentBuilder) {
        p1.defaultValue = ""
    }
}

internal class NavArgOrHttpTimeoutLambda_1 : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        Unit
    }
}

internal class OrderItemCreatedLambda : (OrderItem.Created) -> Unit {
    override fun invoke(p1: OrderItem.Created) {
        Unit
    }
}
