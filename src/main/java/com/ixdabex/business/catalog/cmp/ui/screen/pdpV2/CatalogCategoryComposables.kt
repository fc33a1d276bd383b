/*
 * Holds one shared composable lambda that draws a 20-size icon from a painter resource, tinted
 * with the iconTint of the palette read from the current composition.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import androidx.compose.runtime.Composable
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.theme.ColorPaletteDefaults
import org.jetbrains.compose.resources.painterResource

object CatalogCategoryComposables {

    val categoryIconComposable: @Composable () -> Unit = {
        PBIcon(
            painter = painterResource(com.google.android.gms.measurement.internal.e0.y()),
            tint = ColorPaletteDefaults.LocalColorPalette.current.iconTint,
            size = 20,
        )
    }
}
