/*
 * A dispute resolution action; INITIATED_TOA is its only value.
 */
package com.ixdabex.business.vault.kmp.model.order

enum class DisputeResolutionActionType {
    INITIATED_TOA
}
