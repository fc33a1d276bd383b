package com.ixdabex.business.catalog.cmp.ui.bottomsheet

import androidx.compose.runtime.Composable

// Shared composable lambdas used by the enter-barcode-manually bottom sheet.
object EnterBarcodeSingletons {
    /**
     * Passed as labelLambda to the barcode input field in EnterBarcodeBodyContent.
     */
    @JvmField
    val barcodeLabelLambda: @Composable () -> Unit = EnterBarcodeLabelContent.instance
}
