/*
 * Shows rows of the barcode listings, where both the heading and the product are optional. Every
 * row collects the selected item from actions and compares it by equality with its own item to
 * decide the check. The left and right views split the product content: the left one routes image
 * taps to the same selection callback, and the right one reuses the listing card's detail column.
 */
package com.ixdabex.business.catalog.cmp.ui.component.scanbarcode

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import com.ixdabex.business.catalog.cmp.actions.CatalogListingsByBarcodeProductCardActions
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData
import com.ixdabex.business.catalog.cmp.paging.CatalogItemByBarcodeRenderData
import com.ixdabex.business.catalog.cmp.ui.component.common.ListingProductCardImageView
import com.ixdabex.business.catalog.cmp.ui.component.productcard.ListingProductCardMidRightView
import com.ixdabex.business.catalog.component.analytics.CatalogScreen
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2

/**
 * One row of the barcode listings: an optional heading, then the product, checked while it is the
 * selected item. Tapping the row selects it.
 */
@Composable
fun CatalogListingsByBarcodeProductCard(
    screen: CatalogScreen,
    data: CatalogItemByBarcodeRenderData,
    actions: CatalogListingsByBarcodeProductCardActions,
) {
    // Each card collects the shared selection flow, so a new selection recomposes every visible
    // card and moves the check.
    val selected = actions.getSelectedFlow().collectAsState().value
    Column(modifier = Modifier.fillMaxWidth()) {
        data.heading?.let {
            PBText(
                text = it,
                style = PincodeBusinessThemeV2.typography.titleSmall,
                modifier = Modifier.padding(PincodeBusinessThemeV2.spacing.baseSpace),
                color = PincodeBusinessThemeV2.colors.textPrimary,
            )
        }
        // With no item, a row shows only its heading and works as a section header.
        data.catalogItemRenderData?.let { item ->
            Column(modifier = Modifier.fillMaxWidth().clickable { actions.onCardClicked(item) }) {
                // checked uses ==, so the match is on equality of render data. The content
                // receives the whole row data, not just item.
                BarcodeProductCardContent(checked = selected == item, item = data, actions = actions)
            }
        }
    }
}

/** The product's first image; tapping it selects the product as the row does. */
@Composable
fun ProductCardLeftView(
    modifier: Modifier?,
    data: CatalogItemRenderData?,
    actions: CatalogListingsByBarcodeProductCardActions,
) {
    // A null modifier falls back to a plain Modifier.
    Column(modifier ?: Modifier) {
        // When data is null, no image url and no click handler are passed.
        ListingProductCardImageView(
            imageUrl = data?.images?.getOrNull(0),
            size = PincodeBusinessThemeV2.spacing.extraLarge,
            onImageClick = data?.let { { actions.onCardClicked(it) } },
            hasBorder = false,
        )
    }
}

/** Brand, name, measurement and catalog status of the product, as on the listing cards. */
@Composable
fun ProductCardRightView(
    modifier: Modifier,
    data: CatalogItemRenderData?,
) {
    // A null item draws nothing. showBadge keeps its default false, so the name needs only one
    // line.
    data?.let { ListingProductCardMidRightView(modifier = modifier, catalogItemRenderData = it) }
}
