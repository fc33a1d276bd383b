/*
 * Wraps each of the two default captured-image lambdas in its own ComposableLambda instance, keyed
 * by a fixed integer and created with tracking off, so callers that need a ComposableLambda can
 * share them.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

internal object CatalogPreviewImagesSuccessScreenLambdas {
    val lambda1: ComposableLambda =
        composableLambdaInstance(483880402, false, CatalogPreviewImagesSuccessScreenLambda1)

    val lambda2: ComposableLambda =
        composableLambdaInstance(-1641082720, false, CatalogPreviewImagesSuccessScreenLambda2)
}
