/*
 * Carries an optional user-state anchor type, null until set; matches returns false for any
 * constraint, so the type plays no part in matching.
 */
package com.valdano.ncore.anchor.userState

import com.valdano.ncore.anchor.generic.GenericAnchorConstraint
import com.valdano.ncore.api.anchor.AnchorMatcher
import com.valdano.ncore.api.anchor.annotation.userstate.UserStateAnchor.UserStateAnchorType

class UserStateAnchor : AnchorMatcher {
    var anchorType: UserStateAnchorType? = null

    override fun matches(constraint: GenericAnchorConstraint): Boolean {
        return false
    }
}
