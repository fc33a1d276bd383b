/*
 * Screen events: load, retry, a store status toggle carrying its new value, and hiding the logo.
 */
package com.ixdabex.business.home.cmp.model.ui

sealed class UiEvent {

    data object ScreenLoad : UiEvent()

    data object RetryClicked : UiEvent()

    data class StoreStatusChange(val status: Boolean) : UiEvent()

    data object HideStoreLogo : UiEvent()
}
