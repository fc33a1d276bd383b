/*
 * Renders a product-page card that lists sellable stock batches, driven by the
 * catalogStockListUIState held inside a PDPV2UiState.Success. CatalogStockListCard draws a header
 * with a title and a tappable link, then picks a body from the stock-list state: a loading
 * shimmer, a column of batch rows, or nothing. Each batch goes to CatalogStockListItem, which lays
 * out a quantity box, a middle column with an optional live badge, a price line and an optional
 * expiry, and a trailing icon. User taps leave the card only through the nullable
 * PDPV2ScreenActions, so passing null leaves the card display-only.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import com.ixdabex.business.catalog.cmp.CatalogLazyRegistry
import com.ixdabex.business.catalog.cmp.actions.PDPV2ScreenActions
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.PDPV2UiState
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.SellableBatch
import com.ixdabex.business.catalog.cmp.ui.component.shimmer.SellableBatchesLoadingShimmer
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.themedText
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.framework.base.kmp.action.ActionState as Action2
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogStockListCardData
import com.ixdabex.business.framework.base.kmp.util.DateTimeUtil
import com.ixdabex.business.framework.base.kmp.util.CurrencyFormat.formatPaise
import com.ixdabex.business.framework.base.kmp.util.RupeeUtil.trimTrailingZeros
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Takes the already-successful screen state, so only the stock-list sub-state can vary here; the
 * caller's modifier is applied before the card's own width, background and padding.
 */
@Composable
fun CatalogStockListCard(
    modifier: Modifier = Modifier,
    uiState: PDPV2UiState.Success,
    actions: PDPV2ScreenActions?
) {
    // One shape is shared by the background so the card's surface colour follows the rounded
    // corners.
    val cardShape = RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.medium)
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = PincodeBusinessThemeV2.colors.surface, cardShape)
            .padding(PincodeBusinessThemeV2.cornerRadius.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title gets weight 1f, so it fills all width not needed by the link and pushes the
        // link to the end; long titles wrap instead of squeezing the link.
        Row(
            verticalAlignment = Alignment.Top
        ) {
            themedText(
                text = stringResource(CatalogLazyRegistry.stockListTitle),
                style = PincodeBusinessThemeV2.typography.heading22Bold,
                modifier = Modifier.weight(1f)
            )
            // The safe call makes the tap a no-op when actions is null.
            themedText(
                text = stringResource(CatalogLazyRegistry.viewSellableBatchesLabel),
                style = PincodeBusinessThemeV2.typography.subtitleStyle,
                modifier = Modifier.clickable(onClick = { actions?.navigateToStockAlterationScreen() }),
                color = PincodeBusinessThemeV2.colors.primary
            )
        }

        // Shimmer only while loading; states other than loading and success render nothing.
        when (val state = uiState.catalogStockListUIState) {

            Action2.Loading -> {
                SellableBatchesLoadingShimmer(
                    modifier = Modifier.padding(top = PincodeBusinessThemeV2.spacing.medium)
                )
            }
            is Action2.Success -> {
                // The success value is cast softly: any payload that is not
                // CatalogStockListCardData gives null here instead of throwing.
                val sellableBatches =
                    (state.value as? CatalogStockListCardData)?.sellableStockList
                // This column is still emitted when the list is null or empty, so the card then
                // shows only the header plus this top padding.
                Column(
                    modifier = Modifier.padding(top = PincodeBusinessThemeV2.spacing.medium),
                    verticalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.medium),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Rows appear in list order, spaced by the column's spacedBy gap; duplicates
                    // are rendered as separate rows.
                    sellableBatches?.forEach {
                        CatalogStockListItem(
                            sellableBatch = it,
                            actions = actions
                        )
                    }
                }
            }
            else -> {}
        }
    }
}

/**
 * Draws one batch row; tapping anywhere on it hands the same SellableBatch instance to
 * onStockItemClicked.
 */
@Composable
fun CatalogStockListItem(
    sellableBatch: SellableBatch,
    actions: PDPV2ScreenActions?,
) {
    // Clipping before clickable keeps the press ripple inside the rounded row shape.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(PincodeBusinessThemeV2.spacing.medium))
            .clickable(onClick = {
                actions?.onStockItemClicked(sellableBatch)
            }),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Fixed width keeps the quantity column aligned across rows regardless of how many digits
        // the quantity has.
        Box(
            modifier = Modifier
                .width(PincodeBusinessThemeV2.spacing.large)
                .clip(RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.small))
                .background(PincodeBusinessThemeV2.colors.cardBackground, RectangleShape),
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                modifier = Modifier.align(Alignment.Center),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Quantity and unit label are each centred horizontally, so short and long numbers
                // sit over the same midpoint.
                themedText(
                    text = trimTrailingZeros(sellableBatch.quantity.toString()),
                    style = PincodeBusinessThemeV2.typography.body12Regular,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    color = PincodeBusinessThemeV2.colors.textPrimary
                )
                themedText(
                    text = stringResource(CatalogLazyRegistry.quantityUnitLabel),
                    style = PincodeBusinessThemeV2.typography.captionStyle,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    color = PincodeBusinessThemeV2.colors.textSecondary
                )
            }
        }
        // Weight 1f gives this column all width left between the quantity box and the trailing
        // icon, so long price or date text wraps here.
        Column(
            modifier = Modifier
                .padding(horizontal = PincodeBusinessThemeV2.spacing.tiny)
                .align(Alignment.CenterVertically)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The badge is added only for live batches, so non-live rows start directly with the
            // price line.
            if (sellableBatch.isLive) {
                Box(
                    modifier = Modifier
                        .wrapContentWidth()
                        .clip(RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.small))
                        .background(
                            PincodeBusinessThemeV2.colors.positive,
                            RectangleShape
                        )
                        .padding(PincodeBusinessThemeV2.spacing.small),
                    contentAlignment = Alignment.TopStart,
                ) {
                    themedText(
                        text = stringResource(CatalogLazyRegistry.liveLabel),
                        style = PincodeBusinessThemeV2.typography.captionStyle,
                        color = PincodeBusinessThemeV2.colors.accent
                    )
                }
            }
            // A price of zero or below is shown as an empty string rather than a formatted amount;
            // for example price 0 with sellingPrice 1500 fills only the second slot of the format
            // string.
            themedText(
                text = stringResource(
                    CatalogLazyRegistry.priceRangeFormat,
                    (if (sellableBatch.price > 0) formatPaise(sellableBatch.price, true, false) else null) ?: "",
                    (if (sellableBatch.sellingPrice > 0) formatPaise(sellableBatch.sellingPrice, true, false) else null) ?: ""
                ),
                style = PincodeBusinessThemeV2.typography.body14SemiBold
            )
            // With no expiry the line is omitted entirely; if formatting returns null, the format
            // string is filled with an empty date instead.
            sellableBatch.expiry?.let {
                themedText(
                    text = stringResource(
                        CatalogLazyRegistry.expiryDateFormat,
                        DateTimeUtil.formatRelativeDateTimeDefault(
                            it,
                            "dd MMM yyyy"
                        ) ?: ""
                    ),
                    style = PincodeBusinessThemeV2.typography.caption12Regular
                )
            }
        }

        // The trailing icon is vertically centred in the row and drawn at size 20 in the primary
        // text colour.
        PBIcon(
            painterResource(
                com.google.android.gms.measurement.internal.e0.f()
            ),
            modifier = Modifier.align(Alignment.CenterVertically),
            tint = PincodeBusinessThemeV2.colors.textPrimary,
            size = 20
        )
    }
}
