/*
 * Keeps two composable lambdas as properties of a singleton object, so each lambda is created once
 * and the same instance is handed to every caller. One draws a category title and the other a
 * small category icon. Both read typography and colors from the theme providers in scope when they
 * compose.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.creation.customproduct

import androidx.compose.runtime.Composable

import com.google.android.gms.measurement.internal.e0

import com.ixdabex.business.catalog.cmp.CatalogLazyRegistry
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.themedText
import com.ixdabex.business.designsystem.theme.ColorPaletteDefaults
import com.ixdabex.business.designsystem.theme.PincodeTypography

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

internal object ComposableSingletons {
    /**
     * Reads categoryTitle.value each time it composes, so the text shows whatever string resource
     * that holder has at that moment.
     */
    val categoryTitleLambda: @Composable () -> Unit = {
        themedText(
            text = stringResource(CatalogLazyRegistry.categoryTitle.value),
            style = PincodeTypography.LocalPincodeTypography.current.titleStyle,
            color = ColorPaletteDefaults.LocalColorPalette.current.textPrimary,
        )
    }

    /**
     * The icon size stays fixed at 16 whatever the theme. Only the tint follows the palette.
     */
    val categoryIconLambda: @Composable () -> Unit = {
        PBIcon(
            painter = painterResource(e0.y()),
            tint = ColorPaletteDefaults.LocalColorPalette.current.iconTint,
            size = 16,
        )
    }
}
