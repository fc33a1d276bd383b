package com.ixdabex.business.catalog.cmp.ui.screen.changeRequest

import androidx.compose.runtime.Composable

/**
 * Pre-instantiated lambda to avoid recreating a composable lambda on every recomposition.
 */
internal object HistoryForProductErrorLambdaHolder {
    /**
     * Built once with the object, so every caller shares this instance.
     */
    val errorLambda: @Composable () -> Unit = { HistoryForProductErrorContent() }
}
