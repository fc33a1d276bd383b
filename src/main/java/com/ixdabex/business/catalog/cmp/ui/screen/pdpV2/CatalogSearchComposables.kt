/*
 * Supplies two composable lambdas for the search listing, a section title and an empty-state card.
 * Both read colors, typography and text from composition locals and resources while composing, so
 * they must be invoked inside a composable context.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.catalog.cmp.CatalogLazyRegistry
import com.ixdabex.business.designsystem.atom.text.themedText
import com.ixdabex.business.designsystem.component.error.PBErrorCard
import com.ixdabex.business.designsystem.theme.ColorPaletteDefaults
import com.ixdabex.business.designsystem.theme.PincodeTypography
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

object CatalogSearchComposables {

    /**
     * The title text comes from CatalogLazyRegistry.searchListingTitle and is styled as a section
     * title in the palette's titleText color.
     */
    val titleComposable: @Composable () -> Unit = {
        themedText(
            text = stringResource(CatalogLazyRegistry.searchListingTitle.value),
            style = PincodeTypography.LocalPincodeTypography.current.sectionTitle,
            color = ColorPaletteDefaults.LocalColorPalette.current.titleText,
        )
    }

    /**
     * The card fills all available space, and its subtitle comes from
     * CatalogLazyRegistry.searchErrorMessage.
     */
    val emptyComposable: @Composable () -> Unit = {
        PBErrorCard(
            icon = painterResource(com.google.android.gms.common.internal.b.c()),
            title = stringResource(androidx.localbroadcastmanager.content.a.g()),
            subTitle = stringResource(CatalogLazyRegistry.searchErrorMessage.value),
            modifier = Modifier.fillMaxSize(),
        )
    }
}
