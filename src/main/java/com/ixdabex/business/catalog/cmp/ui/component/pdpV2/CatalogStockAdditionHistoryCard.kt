/*
 * Renders a scrollable history of stock inward batches inside a padded panel with a rounded
 * background. The panel shows one entry per batch in list order, or an error card with the
 * empty-history message when the list is empty. Each entry shows its creation time, MRP, expiry,
 * quantity and vendor name only when that field is present. Tapping an entry passes the whole
 * batch to actions.onInwardItemClicked. Entry styling depends on the window width class.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import com.ixdabex.business.catalog.cmp.ui.screen.scanbarcode.CatalogRes
import com.ixdabex.business.catalog.cmp.ui.screen.scanbarcode.illustration_error
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.window.core.layout.WindowWidthSizeClass
import com.ixdabex.business.catalog.cmp.AppCatalogStringResources
import com.ixdabex.business.catalog.cmp.actions.CatalogStockInwardHistoryActions
import com.ixdabex.business.catalog.cmp.model.network.pdpV2.CatalogFetchInwardBatchListData
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.themedText
import com.ixdabex.business.designsystem.component.error.PBErrorCard
import com.ixdabex.business.designsystem.scaffold.ExpandedSupportPaneMainContentWrapper
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.framework.base.kmp.util.DateTimeUtil
import com.ixdabex.business.framework.base.kmp.util.CurrencyFormat.formatPaise
import com.ixdabex.business.framework.base.kmp.util.RupeeUtil.trimTrailingZeros
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * padding is forwarded only as the spacing of ExpandedSupportPaneMainContentWrapper, while the
 * outer margins come from theme spacing.
 */
@Composable
fun CatalogStockAdditionHistoryCard(
    padding: Float,
    stockInwardHistoryList: List<CatalogFetchInwardBatchListData>,
    actions: CatalogStockInwardHistoryActions,
) {
    // The scroll state is remembered so the scroll position survives recomposition. The list is a
    // plain Column inside verticalScroll, not a lazy list, so every entry is composed at once,
    // including those off screen.
    val scrollState = rememberScrollState()
    Column(
        modifier =
            Modifier
                .padding(PincodeBusinessThemeV2.spacing.large)
                .fillMaxWidth()
                .verticalScroll(scrollState)
                .wrapContentHeight(),
    ) {
        ExpandedSupportPaneMainContentWrapper(
            spacing = padding,
            content = {
                Column(
                    modifier =
                        Modifier
                            .background(
                                color = PincodeBusinessThemeV2.colors.background,
                                shape =
                                    RoundedCornerShape(PincodeBusinessThemeV2.spacing.large),
                            ).padding(PincodeBusinessThemeV2.spacing.large),
                    verticalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.large),
                ) {
                    // An empty list shows the error card in place of an empty panel, so the user
                    // still sees a message.
                    if (stockInwardHistoryList.isNotEmpty()) {
                        stockInwardHistoryList.forEach { item ->
                            CatalogStockAdditionHistoryItem(
                                item = item,
                                actions = actions,
                            )
                        }
                    } else {
                        PBErrorCard(
                            icon = painterResource(CatalogRes.drawable.illustration_error),
                            title = stringResource(androidx.localbroadcastmanager.content.a.g()),
                            subTitle = stringResource(AppCatalogStringResources.catalog_inward_history_empty),
                            modifier = Modifier.fillMaxWidth(),
                        )
                    }
                }
            },
        )
    }
}

/**
 * Clicking anywhere on the entry calls onInwardItemClicked with the full item, not just its id.
 */
@Composable
fun CatalogStockAdditionHistoryItem(
    item: CatalogFetchInwardBatchListData,
    actions: CatalogStockInwardHistoryActions,
) {
    // This width class shows the entry as a padded row; any other width shows it as a bordered card.
    val isExpanded =
        currentWindowAdaptiveInfo().windowSizeClass.windowWidthSizeClass == WindowWidthSizeClass.EXPANDED

    // Modifier order matters here. The background is drawn before clip, so the fill itself is not
    // rounded. Because clickable comes after clip, the ripple is cut to the rounded corners. The
    // padding and border applied afterwards sit inside the clickable bounds, so the whole padded
    // area responds to taps.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(color = PincodeBusinessThemeV2.colors.background)
                .clip(RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.medium))
                .clickable { actions.onInwardItemClicked(item) }
                .then(
                    if (isExpanded) {
                        // Expanded width applies only small vertical padding, with no border or
                        // horizontal inset.
                        Modifier.padding(vertical = PincodeBusinessThemeV2.spacing.small)
                    } else {
                        // Other widths draw a hairline border using the same corner radius as the
                        // clip, then add xLarge padding inside that border.
                        Modifier
                            .border(
                                width = PincodeBusinessThemeV2.spacing.hairline,
                                color = PincodeBusinessThemeV2.colors.border,
                                shape =
                                    RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.medium),
                            ).padding(PincodeBusinessThemeV2.spacing.xLarge)
                    },
                ),
    ) {
        Row {
            // The time is formatted even when createdAt is null. The text below appears only for a
            // non-null createdAt, and orEmpty turns a null format result into an empty string.
            val createdAtText =
                DateTimeUtil.formatRelativeDateTime("dd MMM yyyy", "hh:mm a", item.createdAt)
            // Without createdAt nothing takes the row's weight, so the icon moves to the row's
            // start.
            if (item.createdAt != null) {
                themedText(
                    modifier = Modifier.weight(1f),
                    text =
                        stringResource(
                            AppCatalogStringResources.catalog_inward_batch_added_by,
                            createdAtText.orEmpty(),
                        ),
                    style = PincodeBusinessThemeV2.typography.body,
                    color = PincodeBusinessThemeV2.colors.textPrimary,
                )
            }

            // The trailing icon is present on every entry, whether or not the date text is shown.
            PBIcon(
                painter = painterResource(com.google.android.gms.measurement.internal.e0.f()),
                tint = PincodeBusinessThemeV2.colors.textSecondary,
                size = 24,
            )
        }

        // toInt narrows mrp to an Int before formatPaise, so for a fractional value the decimals
        // are dropped. A null mrp hides this line.
        item.mrp?.let {
            themedText(
                text =
                    stringResource(
                        AppCatalogStringResources.catalog_inward_batch_mrp,
                        formatPaise(it.toInt()),
                    ),
                style = PincodeBusinessThemeV2.typography.caption,
                color = PincodeBusinessThemeV2.colors.textSecondary,
            )
        }

        // Expiry is shown as a date only. A null format result leaves the label with a blank value
        // instead of hiding it.
        item.expiry?.let {
            themedText(
                text =
                    stringResource(
                        AppCatalogStringResources.catalog_inward_batch_expiry,
                        DateTimeUtil.formatTimestamp("dd MMM yyyy", it).orEmpty(),
                    ),
                style = PincodeBusinessThemeV2.typography.caption,
                color = PincodeBusinessThemeV2.colors.textSecondary,
            )
        }

        // The quantity is turned into a string and passed through trimTrailingZeros before it
        // fills the count label. A null quantity hides the line.
        item.inwardQuantity?.let {
            themedText(
                text =
                    stringResource(
                        AppCatalogStringResources.catalog_inward_batch_count,
                        trimTrailingZeros(it.toString()),
                    ),
                style = PincodeBusinessThemeV2.typography.caption,
                color = PincodeBusinessThemeV2.colors.textSecondary,
            )
        }

        // The vendor line is hidden when vendorDetails or vendorName is null or the name is empty.
        // A name made only of spaces still shows.
        item.vendorDetails?.vendorName?.takeIf { it.isNotEmpty() }?.let {
            themedText(
                text =
                    stringResource(
                        AppCatalogStringResources.catalog_inward_batch_vendor_name,
                        it,
                    ),
                style = PincodeBusinessThemeV2.typography.caption,
                color = PincodeBusinessThemeV2.colors.textSecondary,
            )
        }
    }
}
