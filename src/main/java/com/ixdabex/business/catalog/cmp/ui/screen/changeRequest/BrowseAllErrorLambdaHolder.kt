package com.ixdabex.business.catalog.cmp.ui.screen.changeRequest

import androidx.compose.runtime.Composable

/**
 * Pre-instantiated lambda for the browse-all change requests error state.
 * Avoids recreating a composable lambda instance on every screen recomposition.
 */
internal object BrowseAllErrorLambdaHolder {
    /**
     * Built once with the object, so every caller shares one lambda instance.
     */
    val errorLambda: @Composable () -> Unit = { BrowseAllErrorContent() }
}
