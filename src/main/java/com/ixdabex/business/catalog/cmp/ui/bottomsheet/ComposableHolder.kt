package com.ixdabex.business.catalog.cmp.ui.bottomsheet

import androidx.compose.runtime.Composable

// Holds a composable view so it can be passed around as a value.
class ComposableHolder(View: @Composable () -> Unit) {
    /**
     * Stores the lambda as given. Invoking content runs that same composable.
     */
    @JvmField
    val content: @Composable () -> Unit = View
}
