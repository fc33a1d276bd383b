/*
 * Holds the enabled state, whether an API call should follow, and toggleOffReason.
 */
package com.ixdabex.business.home.cmp.model.ui

data class UpdateStoreStatusAction(
    val isEnabled: Boolean,
    val triggerApiCall: Boolean,
    val toggleOffReason: String
)
