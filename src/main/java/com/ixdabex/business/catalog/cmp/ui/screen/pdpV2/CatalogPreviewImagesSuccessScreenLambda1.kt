/*
 * Holds a composable lambda that takes no arguments and only draws the default captured-image
 * view.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import androidx.compose.runtime.Composable
import com.ixdabex.business.catalog.cmp.ui.component.common.ImageCapturedDefaultView

internal val CatalogPreviewImagesSuccessScreenLambda1: @Composable () -> Unit = {
    ImageCapturedDefaultView()
}
