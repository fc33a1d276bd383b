/*
 * Five singleton screen states; a when over UiState must cover each.
 */
package com.ixdabex.business.storeonboarding.cmp.model.internal.ui

sealed class UiState {
    object Idle : UiState()
    object Loading : UiState()
    object Empty : UiState()
    object Failure : UiState()
    object Ready : UiState()
}
