/*
 * Contract for deciding whether an anchor accepts a given GenericAnchorConstraint.
 */
package com.valdano.ncore.api.anchor

import com.valdano.ncore.anchor.generic.GenericAnchorConstraint

interface AnchorMatcher {
    fun matches(constraint: GenericAnchorConstraint): Boolean
}
