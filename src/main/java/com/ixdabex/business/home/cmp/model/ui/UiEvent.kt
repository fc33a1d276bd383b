package com.ixdabex.business.home.cmp.model.ui

/**
 * Data objects are singletons, so repeated events compare equal.
 */
sealed class UiEvent {

    data object OnScreenLoad : UiEvent()

    data object OnRetryClicked : UiEvent()

    data class OnStoreStatusChange(val status: Boolean) : UiEvent()

    data object OnHideStoreLogo : UiEvent()
}
