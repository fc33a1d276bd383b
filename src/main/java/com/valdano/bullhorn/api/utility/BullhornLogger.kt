/*
 * Supplies a fixed string as moduleTag for the ModuleLogger base class.
 */
package com.valdano.bullhorn.api.utility

import com.valdano.utility.logger.ModuleLogger

class BullhornLogger : ModuleLogger() {

    val tag = "BULLHORN-AAR"
    override val moduleTag: String get() {
        return tag
    }
}
