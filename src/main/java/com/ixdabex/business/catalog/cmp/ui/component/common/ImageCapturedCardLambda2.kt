package com.ixdabex.business.catalog.cmp.ui.component.common

import androidx.compose.runtime.Composable

/**
 * Single composable lambda instance held by [ComposableSingletonsImageCapturedCardView].
 */
internal object ImageCapturedCardLambda2 {
    /**
     * Same content as ImageCapturedCardLambda1, kept in a separate shared instance.
     */
    val instance: @Composable () -> Unit =
        @Composable {
            ImageCapturedDefaultView()
        }
}
