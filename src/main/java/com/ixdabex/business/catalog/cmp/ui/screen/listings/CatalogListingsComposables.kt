/*
 * Renders the listing-search screen title as themed text, with its string taken from the catalog
 * registry and its style and color read from the current composition locals.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.listings

import androidx.compose.runtime.Composable
import com.ixdabex.business.catalog.cmp.CatalogLazyRegistry
import com.ixdabex.business.designsystem.atom.text.themedText
import com.ixdabex.business.designsystem.theme.ColorPaletteDefaults
import com.ixdabex.business.designsystem.theme.PincodeTypography.LocalPincodeTypography
import org.jetbrains.compose.resources.stringResource

internal object CatalogListingsComposables {
    internal object TitleTextContent {
        @Composable
        operator fun invoke() {
            themedText(
                text = stringResource(CatalogLazyRegistry.searchScreenTitle.value),
                textStyle = LocalPincodeTypography.current.titleStyle,
                color = ColorPaletteDefaults.LocalColorPalette.current.color27,
            )
        }
    }

    /**
     * Held once as a value, so callers can pass the same slot lambda instead of building a new one
     * each time.
     */
    internal val titleLambda: @Composable () -> Unit = { TitleTextContent() }
}
