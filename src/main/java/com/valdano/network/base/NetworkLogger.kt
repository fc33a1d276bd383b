/*
 * A module logger whose entries carry the NETWORK_BASE tag.
 */
package com.valdano.network.base

import com.valdano.utility.logger.ModuleLogger

internal class NetworkLogger : ModuleLogger() {
    override val moduleTag: String = "NETWORK_BASE"
}
