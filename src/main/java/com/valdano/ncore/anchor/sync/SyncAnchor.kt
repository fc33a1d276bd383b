/*
 * Holds a sync anchor's name and settings, which default to enabled, not cached, LIVE_DATA and
 * ONLY_ON_APP_START; enabled and cached may be null, and matches returns false for any constraint.
 */
package com.valdano.ncore.anchor.sync

import com.valdano.ncore.anchor.generic.GenericAnchorConstraint
import com.valdano.ncore.api.anchor.AnchorMatcher
import com.valdano.ncore.api.anchor.annotation.sync.SyncAnchor.SyncDataNature
import com.valdano.ncore.api.anchor.annotation.sync.SyncAnchor.SyncMode

class SyncAnchor : AnchorMatcher {
    var name: String = ""
    var enabled:Boolean? = true
    var cached:Boolean? = false
    var dataNature: SyncDataNature = SyncDataNature.LIVE_DATA
    var syncMode: SyncMode = SyncMode.ONLY_ON_APP_START

    override fun matches(constraint: GenericAnchorConstraint): Boolean {
        return false
    }
}
