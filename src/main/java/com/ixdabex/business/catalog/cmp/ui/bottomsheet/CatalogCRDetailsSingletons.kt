package com.ixdabex.business.catalog.cmp.ui.bottomsheet

import androidx.compose.runtime.Composable

// Shared composable lambdas used by the CatalogCRDetails bottom sheet content.
object CatalogCRDetailsSingletons {
    /**
     * Both lambdas are created once, so every caller receives the same instance.
     */
    @JvmField
    val spacerLambda: @Composable () -> Unit = CatalogCRDetailsSpacerContent.instance

    @JvmField
    val labelLambda: @Composable () -> Unit = CatalogCRDetailsLabelContent.instance
}
