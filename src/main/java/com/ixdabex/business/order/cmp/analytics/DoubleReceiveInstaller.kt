/*
 * Only checks the type of its input, chosen by kind. Kind 0 expects an analytics info builder, and
 * any other value expects a Ktor client plugin builder.
 */
package com.ixdabex.business.order.cmp.analytics

import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import io.ktor.client.plugins.api.ClientPluginBuilder

class DoubleReceiveInstaller(val kind: Int) :
    (Any?) -> Unit {
    override fun invoke(input: Any?) {
        when (kind) {
            // Empty analytics info: only the receiver is checked
            0 -> input as AnalyticsInfoBuilder
            else -> input as ClientPluginBuilder<*>
        }
    }
}
