/*
 * Draws one catalog listing item as a bordered, clickable card made of a status strip on top, a
 * row pairing the first image with the text details, and a bottom row with a variant/batch caption
 * and a catalog message. Every section reads the same CatalogItemRenderData, and the top strip
 * also collects the per-item update and stock flows it gets from actions. Because it uses
 * collectAsState, the strip recomposes whenever those flows emit. A tap anywhere on the card sends
 * CARD_DETAILS and the item to actions.onCardClicked.
 */
@file:JvmName("CatalogListingProductCardKt")
package com.ixdabex.business.catalog.cmp.ui.component.productcard

import com.ixdabex.business.catalog.cmp.actions.CatalogListingProductCardTouchPoints
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import com.google.android.gms.measurement.internal.e0
import com.ixdabex.business.catalog.cmp.CatalogStrings
import com.ixdabex.business.catalog.cmp.actions.CatalogListingProductCardActions
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData
import com.ixdabex.business.catalog.cmp.ui.component.common.ListingProductCardImageView
import com.ixdabex.business.catalog.cmp.ui.component.common.CatalogMessageStrip
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.application.base.cmp.analytics.ScreenAnalytics
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.components.DesignSystemDrawables
import kotlinx.datetime.Clock
import org.jetbrains.compose.resources.stringResource

/**
 * Builds the whole card from the top, mid and bottom sections, handing the same item and actions
 * to those that need them.
 */
@Composable
internal fun CatalogListingProductCard(
    source: ScreenAnalytics,
    catalogItemRenderData: CatalogItemRenderData,
    actions: CatalogListingProductCardActions
) {
    // Padding is applied before clip, border and clickable, so the outer margin is neither
    // bordered nor tappable. Only the rounded area inside it reacts to a click.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = PincodeBusinessThemeV2.spacing.large,
                vertical = PincodeBusinessThemeV2.spacing.small
            )
            .clip(RoundedCornerShape(PincodeBusinessThemeV2.radius.medium))
            .border(
                PincodeBusinessThemeV2.spacing.extraSmall,
                PincodeBusinessThemeV2.colors.border,
                RoundedCornerShape(PincodeBusinessThemeV2.radius.medium)
            )
            .clickable { actions.onCardClicked(CatalogListingProductCardTouchPoints.CARD_DETAILS, catalogItemRenderData) },
        shape = RoundedCornerShape(PincodeBusinessThemeV2.radius.medium),
        colors = CardDefaults.cardColors(containerColor = PincodeBusinessThemeV2.colors.surface),
    ) {
        // Only the bottom gets padding here, so the top strip runs edge to edge inside the card
        // while the mid row adds its own inner padding.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = PincodeBusinessThemeV2.spacing.large)
        ) {
            // showBadge is left at its default false here, so the strip is composed only when the
            // item is recently updated, out of stock or inactive.
            ListingProductCardTopView(
                catalogItemRenderData = catalogItemRenderData,
                actions = actions
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(all = PincodeBusinessThemeV2.spacing.medium),
                horizontalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.medium),
                verticalAlignment = Alignment.Top
            ) {
                // The left view gets a plain Modifier and sizes itself from the image, while the
                // right view gets fillMaxWidth and takes the rest of the row.
                ListingProductCardMidLeftView(
                    modifier = Modifier, catalogItemRenderData = catalogItemRenderData, actions = actions
                )

                ListingProductCardMidRightView(
                    modifier = Modifier.fillMaxWidth(), catalogItemRenderData = catalogItemRenderData
                )
            }

            // The bottom row is the last child, so the Column's bottom padding sits below it.
            ListingProductCardBottomView(
                modifier = Modifier, catalogItemRenderData = catalogItemRenderData, actions = actions
            )
        }
    }
}

/**
 * Lays out a fixed-width caption about variants or batches next to a message box that fills the
 * remaining width.
 */
@Composable
internal fun ListingProductCardBottomView(
    modifier: Modifier = Modifier,
    catalogItemRenderData: CatalogItemRenderData,
    actions: CatalogListingProductCardActions
) {
    Row(
        modifier = Modifier.fillMaxWidth()
            .padding(horizontal = PincodeBusinessThemeV2.spacing.medium),
        horizontalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Alpha is 0 exactly when the when below falls to its empty-string branch. The caption
        // then keeps its fixed width, so the message box stays in the same place on every card.
        // For example, variantsCount 1 and sellableBatchCount 1 give alpha 0.
        val alpha =
            if (catalogItemRenderData.variantsCount <= 1 && catalogItemRenderData.sellableBatchCount <= 1)
                0f else 1f
        // The combined case must come first, or an item with both counts above 1 would match the
        // variants-only branch. With 3 variants and 2 batches the text is variantsAndBatchesLabel,
        // with 3 and 0 it is variantsLabel, and with 1 and 4 it is batchesLabel.
        val variantText = when {
            catalogItemRenderData.variantsCount > 1
                    && catalogItemRenderData.sellableBatchCount > 1 -> stringResource(
                CatalogStrings.variantsAndBatchesLabel
            )

            catalogItemRenderData.variantsCount > 1 -> stringResource(
                CatalogStrings.variantsLabel
            )

            catalogItemRenderData.sellableBatchCount > 1 -> stringResource(
                CatalogStrings.batchesLabel
            )

            else -> ""
        }
        PBText(
            text = variantText,
            style = PincodeBusinessThemeV2.typography.caption12Medium,
            modifier = Modifier.width(PincodeBusinessThemeV2.spacing.extraLarge).alpha(alpha),
            maxLines = 2,
            color = PincodeBusinessThemeV2.colors.textTertiary,
            textAlign = TextAlign.Center
        )
        // The item is shown as in catalog when either isInactive holds or isInSellerCatalog is set.
        // Otherwise it falls back to the not-in-catalog text.
        val messageText = when {
            catalogItemRenderData.isInactive ||
                    catalogItemRenderData.isInSellerCatalog -> stringResource(
                CatalogStrings.inCatalogLabel
            )

            else -> stringResource(
                CatalogStrings.notInCatalogLabel
            )
        }
        // The message box fills whatever width the caption and row spacing leave, and it centres
        // its single line of text.
        Box(
            modifier = Modifier.fillMaxWidth()
                .background(
                    PincodeBusinessThemeV2.colors.surfaceSecondary,
                    RoundedCornerShape(PincodeBusinessThemeV2.radius.medium)
                )
                .padding(all = PincodeBusinessThemeV2.spacing.medium)
        ) {
            PBText(
                text = messageText,
                style = PincodeBusinessThemeV2.typography.labelMedium,
                modifier = Modifier.align(
                    Alignment.Center
                ),
                maxLines = 1,
                color = PincodeBusinessThemeV2.colors.textLink
            )
        }
    }
}

/**
 * Picks one status for the strip from live update data and the item's flags, then derives text,
 * colours and icon from it.
 */
@Composable
internal fun ListingProductCardTopView(
    modifier: Modifier = Modifier,
    catalogItemRenderData: CatalogItemRenderData,
    actions: CatalogListingProductCardActions,
    showBadge: Boolean = false,
) {
    // The result is null when actions returns no flow for this id or when the flow's current value
    // is null. Example: an updateTimestamp 4000 ms before now gives 4000 < 10000, so the item
    // counts as recently updated until a later recomposition finds the gap at 10000 or more.
    val gaugeUpdateFlow = actions.getItemUpdateFlow(catalogItemRenderData.id)?.collectAsState()
    val updateTimestamp = gaugeUpdateFlow?.value?.updateTimestamp
    // An item counts as recently updated for 10 seconds after its last update
    val isRecentlyUpdated = actions.getItemUpdateFlow(catalogItemRenderData.id) != null &&
            updateTimestamp != null &&
            Clock.System.now().toEpochMilliseconds() - updateTimestamp < 10000

    // Any non-null value from the stock flow forces isOutOfStock to false. The render data's own
    // flag is used only when there is no flow or its value is null.
    val stockUpdateFlow =
        actions.getItemStockUpdateData(catalogItemRenderData.id)?.collectAsState()
    val isOutOfStock: Boolean = if (stockUpdateFlow?.value != null) false
    else catalogItemRenderData.isOutOfStock
    // Priority is recently updated, then out of stock, then inactive. The message, fontColor,
    // backgroundColor and icon chains must keep this same order, or the text, colours and icon
    // will disagree.
    val message = when {
        isRecentlyUpdated -> stringResource(CatalogStrings.recentlyUpdatedLabel)
        isOutOfStock -> stringResource(
            CatalogStrings.outOfStockLabel
        )
        catalogItemRenderData.isInactive -> stringResource(
            CatalogStrings.catalogStatusLabel
        )
        else -> ""
    }
    // The else branches here and below apply only when showBadge alone brought the strip in. In
    // that case the strip is drawn with alpha 0.
    val fontColor = when {
        isRecentlyUpdated -> PincodeBusinessThemeV2.colors.onSuccessContainer
        isOutOfStock -> PincodeBusinessThemeV2.colors.textError
        catalogItemRenderData.isInactive -> PincodeBusinessThemeV2.colors.modifiedStripText
        else -> PincodeBusinessThemeV2.colors.onSuccessContainer
    }
    val backgroundColor = when {
        isRecentlyUpdated -> PincodeBusinessThemeV2.colors.successContainer
        isOutOfStock -> PincodeBusinessThemeV2.colors.errorContainer
        catalogItemRenderData.isInactive -> PincodeBusinessThemeV2.colors.highlight
        else -> PincodeBusinessThemeV2.colors.successContainer
    }
    // The recently-updated case uses the design-system updated icon. The other branches take
    // theirs from the e0 calls in the same priority order.
    val icon = when {
        isRecentlyUpdated -> DesignSystemDrawables.updatedIcon
        isOutOfStock -> e0.o()
        catalogItemRenderData.isInactive -> e0.c()
        else -> e0.o()
    }

    // When only showBadge holds, the strip is still composed but at alpha 0. It keeps its height
    // in the layout while showing nothing.
    if (showBadge || isRecentlyUpdated || catalogItemRenderData.isInactive || isOutOfStock) {
        Column(
            modifier = Modifier.fillMaxWidth()
                .alpha(if (isRecentlyUpdated || catalogItemRenderData.isInactive || isOutOfStock) 1f else 0f)
        ) {
            CatalogMessageStrip(
                modifier = Modifier.fillMaxWidth(),
                backgroundColor = backgroundColor,
                contentColor = fontColor,
                text = message,
                leftIcon = icon,
                verticalPadding = PincodeBusinessThemeV2.spacing.small
            )
        }
    }
}

/**
 * Stacks the optional brand, name, composition, measurement and catalog status lines. Each
 * optional line carries its own leading spacer, so an absent line leaves no gap.
 */
@Composable
fun ListingProductCardMidRightView(
    modifier: Modifier = Modifier,
    catalogItemRenderData: CatalogItemRenderData,
    showBadge: Boolean = false,
) {
    Column(modifier.fillMaxWidth()) {
        // A null brand skips both the text and its spacer. An empty brand still renders an empty
        // line plus the spacer, unlike the composition check below.
        catalogItemRenderData.brandName?.let {
            PBText(
                text = it.uppercase(),
                style = PincodeBusinessThemeV2.typography.captionRegular,
                maxLines = 1,
                color = PincodeBusinessThemeV2.colors.textPrimary
            )
            Spacer(modifier = Modifier.height(PincodeBusinessThemeV2.spacing.small))
        }
        PBText(
            text = catalogItemRenderData.name,
            style = PincodeBusinessThemeV2.typography.titleSmall,
            maxLines = 2,
            minLines = if (showBadge) 2 else 1,
            color = PincodeBusinessThemeV2.colors.textPrimary
        )
        if (!catalogItemRenderData.displayDrugComposition.isNullOrEmpty()) {
            Spacer(
                modifier = Modifier.height(PincodeBusinessThemeV2.spacing.small)
            )
            PBText(
                text = catalogItemRenderData.displayDrugComposition,
                style = PincodeBusinessThemeV2.typography.captionRegular,
                maxLines = 2,
                color = PincodeBusinessThemeV2.colors.textSecondary
            )
        }
        catalogItemRenderData.displayMeasurement?.let {
            Spacer(modifier = Modifier.height(PincodeBusinessThemeV2.spacing.small))
            PBText(
                text = it,
                style = PincodeBusinessThemeV2.typography.bodySmall,
                color = PincodeBusinessThemeV2.colors.textTertiary
            )
        }
        // This is the same condition the bottom view uses for its in-catalog message, so the
        // status line and that message appear together.
        if (catalogItemRenderData.isInSellerCatalog || catalogItemRenderData.isInactive) {
            Spacer(
                modifier = Modifier.height(PincodeBusinessThemeV2.spacing.small)
            )
            ListingProductCardCatalogStatus(catalogItemRenderData, showBadge)
        }
    }
}

/**
 * Shows only the first image. getOrNull(0) yields null for a null or empty list, and that null is
 * passed on to the image view.
 */
@Composable
internal fun ListingProductCardMidLeftView(
    modifier: Modifier = Modifier,
    catalogItemRenderData: CatalogItemRenderData,
    actions: CatalogListingProductCardActions
)
{
    Column(modifier) {
        ListingProductCardImageView(
            imageUrl = catalogItemRenderData.images?.getOrNull(0),
            size = PincodeBusinessThemeV2.spacing.extraLarge,
            hasBorder = false,
        )
    }
}

/**
 * Catalog status line of a card: inactive items show the catalog status label, others the
 * in-catalog label. The line is the same with or without showBadge.
 */
@Composable
fun ListingProductCardCatalogStatus(catalogItemRenderData: CatalogItemRenderData, showBadge: Boolean) {
    // The colour follows the same isInactive test as the text. Called from the mid-right view, the
    // non-inactive branch is reached only when isInSellerCatalog is true.
    PBText(
        text = stringResource(
            if (catalogItemRenderData.isInactive) CatalogStrings.catalogStatusLabel else CatalogStrings.inCatalogLabel
        ),
        style = PincodeBusinessThemeV2.typography.caption12SemiBold,
        maxLines = 1,
        color = if (catalogItemRenderData.isInactive) PincodeBusinessThemeV2.colors.modifiedStripText
        else PincodeBusinessThemeV2.colors.positive
    )
}
