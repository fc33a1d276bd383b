package com.ixdabex.business.catalog.cmp.ui.component.category

import androidx.compose.runtime.Composable
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2

/**
 * One shared instance, so its lambda is built once and reused.
 */
object CategoryCardComposableSingletons {
    // Shows a category image at the theme's largeSpace size.
    val lambda: @Composable () -> Unit = {
        CategoryImagePreview(PincodeBusinessThemeV2.spacing.largeSpace)
    }
}
