/*
 * Keeps anchor registrations in memory: registerAnchor gives each callback a random id and files
 * its constraint under the type's code, resolveAnchors returns the callbacks whose constraints
 * match, and unregisterAnchor drops registrations by callback.
 */
package com.valdano.ncore.api.anchor

import com.valdano.ncore.anchor.generic.GenericAnchorConstraint
import java.util.UUID

class DynamicAnchorFactory {
    private val constraintsByType = HashMap<String, ArrayList<Pair<AnchorMatcher, String>>>()
    private val callbacksById = HashMap<String, Any>()

    fun <T : AnchorMatcher> resolveAnchors(type: String, constraint: T): ArrayList<Any?> {
        val matchedIds = ArrayList<Any?>()
        (constraintsByType[type])?.filter {
            (it.first.matches(constraint as GenericAnchorConstraint))
        }?.forEach {
            matchedIds.add(callbacksById[it.second])
        }
        // The list is empty when the type has no registrations or none match, and it follows
        // registration order.
        return matchedIds
    }

    fun registerAnchor(anchorType: AnchorType, anchorConstraint: GenericAnchorConstraint, anchorCallback: Any) {
        val anchorId = UUID.randomUUID().toString()
        callbacksById[anchorId] = anchorCallback
        constraintsByType.getOrPut(anchorType.code) {
            ArrayList()
        }.add(Pair(anchorConstraint, anchorId))
    }

    /**
     * Removes every registration under anchorType whose callback equals anchorCallback, comparing
     * with equals.
     */
    fun unregisterAnchor(anchorType: AnchorType, anchorCallback: Any?) {
        val callbackPairs =
            callbacksById.filter {
                it.value == anchorCallback
            }
        callbackPairs.forEach {
            val callbackId = it.key
            // If a callback is also registered under another type, that id stays in callbacksById,
            // because removal is counted only within this type.
            val removed = (constraintsByType[anchorType.code])?.removeAll {
                it.second == callbackId
            } ?: false
            if (removed) callbacksById.remove(callbackId)

        }
    }

}
