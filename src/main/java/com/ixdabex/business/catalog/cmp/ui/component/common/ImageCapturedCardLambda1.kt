package com.ixdabex.business.catalog.cmp.ui.component.common

import androidx.compose.runtime.Composable

/**
 * Single composable lambda instance held by [ComposableSingletonsImageCapturedCardView].
 */
internal object ImageCapturedCardLambda1 {
    /**
     * Because this lives in an object, every caller reuses this one lambda.
     */
    val instance: @Composable () -> Unit =
        @Composable {
            ImageCapturedDefaultView()
        }
}
