package com.ixdabex.business.catalog.cmp.ui.component.common

import androidx.compose.runtime.Composable

/**
 * Holder for the composable lambda singletons of the image captured card view.
 */
internal object ComposableSingletonsImageCapturedCardView {
    /**
     * Both properties draw the same thing, an ImageCapturedCardView with no arguments.
     */
    public val imageCapturedCardLambda1: @Composable () -> Unit = ImageCapturedCardLambda1.instance
    public val imageCapturedCardLambda2: @Composable () -> Unit = ImageCapturedCardLambda2.instance
}
