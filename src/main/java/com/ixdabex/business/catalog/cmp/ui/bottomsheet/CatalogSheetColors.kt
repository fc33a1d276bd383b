package com.ixdabex.business.catalog.cmp.ui.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2

object CatalogSheetColors {
    /** The theme's onSurface color, used for selected marks in catalog sheets. */
    @Composable
    fun sheetContentColor(): Color = PincodeBusinessThemeV2.colors.onSurface
}
