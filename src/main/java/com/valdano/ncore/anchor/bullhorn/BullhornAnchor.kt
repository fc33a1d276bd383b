/*
 * Holds a bullhorn anchor's name, optional mode and optional topic; its matches returns false for
 * every constraint, whatever those fields hold.
 */
package com.valdano.ncore.anchor.bullhorn

import com.valdano.ncore.anchor.generic.GenericAnchorConstraint
import com.valdano.ncore.api.anchor.AnchorMatcher
import com.valdano.ncore.api.anchor.annotation.pubsub.BullhornAnchorMode

class BullhornAnchor : AnchorMatcher {
    var name: String = ""
    var mode: BullhornAnchorMode? = null
    var topic: String? = null

    override fun matches(constraint: GenericAnchorConstraint): Boolean {
        return false
    }
}
