/*
 * Matches another constraint only when both tag lists hold equal elements in the same order, or
 * when both are null.
 */
package com.valdano.ncore.anchor.generic

import com.valdano.ncore.api.anchor.AnchorMatcher

class GenericAnchorConstraint : AnchorMatcher {
    var tags: ArrayList<String>? = null

    override fun matches(constraint: GenericAnchorConstraint): Boolean {
        return if (tags != constraint.tags) {
            false
        } else true
    }
}
