package com.ixdabex.business.catalog.cmp.model.ui

/**
 * Screen state of a product screen.
 * */
sealed class ScreenState {
    object Initial : ScreenState()
}
