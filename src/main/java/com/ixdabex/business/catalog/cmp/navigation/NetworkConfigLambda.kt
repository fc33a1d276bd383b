package com.ixdabex.business.catalog.cmp.navigation

import androidx.navigation.NavArgumentBuilder
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.util.Attributes
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.network.constant.NetworkAttributeKeys

/**
 * p must match the branch type. Ids 2 and 3 only cast and return Unit. Ids 4 and above throw.
 */
class NetworkConfigLambda(val id: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        when (id) {
            0 -> (p as NavArgumentBuilder).apply {
                defaultValue = ""
            }

            1 -> (p as Attributes).apply {
                // Only the token flag is set here. The checksum flag is left as it was.
                put(NetworkAttributeKeys.disableTokenKey, true)
            }

            2 -> (p as String)

            3 -> (p as AnalyticsInfoBuilder)

            // Ids 4 and above pointed at bodies private to Ktor; no caller uses them.
            4 -> throw UnsupportedOperationException("plugin body ${p as ClientPluginBuilder<*>}")

            else -> throw UnsupportedOperationException("url pair ${p as Pair<*, *>}")
        }
        return Unit
    }
}
