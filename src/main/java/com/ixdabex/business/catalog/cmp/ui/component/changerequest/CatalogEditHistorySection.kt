/*
 * Renders a catalog change-request history as a paged list of cards grouped under time headers.
 * CatalogEditHistorySection collects three flows from the view model as Compose state: the page
 * state, the status-message map and the status-tag map. From the page state it picks an error
 * card, a caller-supplied empty view, or the success list. The success list passes each paged
 * entry, a header string paired with its cards, to CatalogEditHistoryItemRenderer. That renderer
 * draws the header and then one CatalogEditHistoryItemCard per item, and each card shows a derived
 * title, date and author, an optional status view and a list of attributes.
 */
package com.ixdabex.business.catalog.cmp.ui.component.changerequest

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.window.core.layout.WindowWidthSizeClass
import app.cash.paging.compose.collectAsLazyPagingItems
import com.google.android.gms.measurement.internal.e0
import com.ixdabex.business.application.base.cmp.util.Outcome
import com.ixdabex.business.catalog.cmp.CatalogLazyRegistry
import com.ixdabex.business.catalog.cmp.chimera.StatusTagMeta
import com.ixdabex.business.catalog.cmp.chimera.StatusToMessageMapMeta
import com.ixdabex.business.catalog.cmp.model.network.CatalogCRItem
import com.ixdabex.business.catalog.cmp.model.ui.browse.BrowseCRPageRenderData
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogCRItemRenderData
import com.ixdabex.business.catalog.cmp.vm.changeRequest.CatalogRequestHistoryViewModel
import com.ixdabex.business.catalog.cmp.vm.listings.ErrorType
import com.ixdabex.business.designsystem.atom.text.themedText
import com.ixdabex.business.designsystem.component.error.PBErrorCard
import com.ixdabex.business.designsystem.scaffold.ExpandedSupportPaneMainContentWrapper
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.framework.base.kmp.compose.infinitePaginatedList
import com.ixdabex.business.framework.base.kmp.util.DateTimeUtil
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Draws one change request as a card whose padding and border depend on the current window width
 * class.
 */
@Composable
internal fun CatalogEditHistoryItemCard(
    itemRenderData: CatalogCRItemRenderData,
    statusToMessageMap: Map<String, StatusToMessageMapMeta>,
    statusTagMap: Map<String, StatusTagMeta>?
) {
    // Read from the current window adaptive info, so the card recomposes with a different layout
    // when the width class changes.
    val isCompact = currentWindowAdaptiveInfo()
        .windowSizeClass.windowWidthSizeClass == WindowWidthSizeClass.COMPACT

    // In compact width there is no horizontal padding and no border; only bottom spacing separates
    // stacked cards.
    val cardModifier = if (isCompact) {
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(bottom = PincodeBusinessThemeV2.spacing.smaller)
    } else {
        // In wider windows the card gets padding on all sides and a rounded border whose shape
        // matches the card radius token.
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                horizontal = PincodeBusinessThemeV2.spacing.baseSpace,
                vertical = PincodeBusinessThemeV2.spacing.mediumSpace
            )
            .border(
                width = PincodeBusinessThemeV2.spacing.nospace,
                color = PincodeBusinessThemeV2.colors.border,
                shape = RoundedCornerShape(PincodeBusinessThemeV2.radius.cardRadius)
            )
    }

    Card(
        modifier = cardModifier,
        colors = CardDefaults.cardColors(containerColor = PincodeBusinessThemeV2.colors.color01),
    ) {
        // The inner column spaces its title row, status view and attribute block by the same
        // smaller spacing token.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = PincodeBusinessThemeV2.spacing.baseSpace,
                    vertical = PincodeBusinessThemeV2.spacing.smaller
                ),
            verticalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.smaller),
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.baseSpace),
                verticalAlignment = Alignment.CenterVertically
            ) {
                val shoppingCatalogRequest = itemRenderData.shoppingCatalogRequest

                // The secondary request type, when present, names batch and inward requests
                val requestTypes = itemRenderData.requestType
                // The title comes from the second request type when one exists, and otherwise from
                // whether the first type is "UPDATE". For example, ["UPDATE",
                // "SELLABLE_BATCH_UPDATE"] with updateFlow "STOCK_ALTER" gives "Stock Alteration",
                // ["CREATE"] gives "Add Request", and an empty list gives "Add Request" because
                // getOrNull(0) returns null.
                val title = when {
                    requestTypes.size > 1 -> when (requestTypes[1]) {
                        "INWARD_BATCH_CREATION" -> "Stock Inward"
                        "INWARD_BATCH_UPDATE" -> "Stock Inward Edit"
                        "SELLABLE_BATCH_UPDATE" -> if (shoppingCatalogRequest?.updateFlow == "STOCK_ALTER") "Stock Alteration" else "Batch Edit"
                        else -> if (requestTypes.getOrNull(0) == "UPDATE") "Edit Request" else "Add Request"
                    }
                    else -> if (requestTypes.getOrNull(0) == "UPDATE") "Edit Request" else "Add Request"
                }

                // Limited to one line and sized to its content, so the title keeps its width and
                // the date text takes the remaining space.
                themedText(
                    text = title,
                    modifier = Modifier.wrapContentWidth(),
                    textStyle = PincodeBusinessThemeV2.typography.title,
                    maxLines = 1,
                    color = PincodeBusinessThemeV2.colors.textPrimary
                )

                // weight(1f) gives this text the rest of the row, and
                // wrapContentWidth(Alignment.End) pushes it to the right edge. The timestamp is
                // formatted through DateTimeUtil with the "dd MMM" pattern.
                themedText(
                    text = "${DateTimeUtil.formatRelativeDateTimeDefault(itemRenderData.createdAtTimestamp, "dd MMM")} • by ${itemRenderData.createdBy}",
                    textStyle = PincodeBusinessThemeV2.typography.body,
                    modifier = Modifier
                        .weight(1f)
                        .wrapContentWidth(Alignment.End),
                    maxLines = 1,
                    color = PincodeBusinessThemeV2.colors.textSecondary
                )
            }

            // The status view is drawn only when a status exists. Its request type is the first
            // entry, or an empty string when the list is empty, and it is always emphasized on
            // this card.
            itemRenderData.status?.let { status ->
                CatalogCRStatusView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    status = status,
                    requestType = itemRenderData.requestType.firstOrNull().orEmpty(),
                    emphasized = true,
                    messageMap = statusToMessageMap,
                    tagMap = statusTagMap,
                    messageCodes = itemRenderData.errorCodes
                )
            }

            Column(verticalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.smallSpace)) {
                // Attributes are built from both the original request details and the shopping
                // catalog request. They are shown in the order in which the returned map iterates.
                val displayAttributes = CatalogCRItem.buildDisplayAttributes(
                    itemRenderData.originalRequestDetails,
                    itemRenderData.shoppingCatalogRequest
                )
                // Every entry except the first gets a divider above it, so three attributes
                // produce two dividers. Each key is shown with a trailing colon.
                displayAttributes.entries.forEachIndexed { index, (key, value) ->
                    CatalogKeyValuePairView(key = "$key:", value = value, showDivider = index != 0)
                }
            }
        }
    }
}

/**
 * Draws one paged group: its time header first, then one card for each request in that group.
 */
@Composable
internal fun CatalogEditHistoryItemRenderer(
    elevation: Float,
    itemRenderData: Pair<String, List<CatalogCRItemRenderData>>,
    statusToMessageMap: Map<String, StatusToMessageMapMeta>,
    statusTagMap: Map<String, StatusTagMeta>?
) {
    // The pair holds the header text first and the group's cards second.
    val (timeHeader, itemRenderDataList) = itemRenderData
    CatalogCRItemTitle(timeHeader)
    // Each card is wrapped so that the given elevation applies to it separately.
    itemRenderDataList.forEach { card: CatalogCRItemRenderData ->
        ExpandedSupportPaneMainContentWrapper(elevation) {
            CatalogEditHistoryItemCard(
                itemRenderData = card,
                statusToMessageMap = statusToMessageMap,
                statusTagMap = statusTagMap
            )
        }
    }
}

/**
 * Chooses what to show from the view model's current page outcome. The caller supplies the view
 * used when there are no items.
 */
@Composable
internal fun CatalogEditHistorySection(
    elevation: Float,
    catalogRequestHistoryViewModel: CatalogRequestHistoryViewModel,
    noItemFoundView: @Composable () -> Unit
) {
    // Each collectAsState call subscribes for as long as this composable stays in the tree, and a
    // new value triggers recomposition.
    val pageData by catalogRequestHistoryViewModel.pageState.collectAsState()
    val statusToMessageMap by catalogRequestHistoryViewModel.statusToMessageMap.collectAsState()
    val statusTagMap by catalogRequestHistoryViewModel.statusTagMeta.collectAsState()

    // Outcomes other than Failure and Success fall into the empty else branch and draw nothing.
    when (val currentState = pageData) {
        is Outcome.Failure -> {
            when (currentState.error) {
                // Network errors and invalid-parameter errors both show the same full-size network
                // error card.
                ErrorType.NETWORK_ERROR, ErrorType.INVALID_PARAM -> {
                    PBErrorCard(
                        icon = painterResource(e0.z()),
                        title = stringResource(CatalogLazyRegistry.networkErrorMessage.value),
                        subTitle = stringResource(CatalogLazyRegistry.networkErrorDesc.value),
                        modifier = Modifier.fillMaxSize(),
                    )
                }
                else -> {
                    // Any other error type is shown with the caller's no-item view instead of an
                    // error card.
                    noItemFoundView()
                }
            }
        }
        is Outcome.Success -> {
            // The maps are passed as their latest collected values, so a later map update
            // recomposes the list with new status text.
            CatalogEditHistorySuccessSection(
                elevation = elevation,
                browsePageRenderData = currentState.data,
                statusToMessageMap = statusToMessageMap,
                statusTagMap = statusTagMap
            )
        }
        else -> {}
    }
}

/**
 * Shows the loaded history as an endlessly paginated list.
 */
@Composable
internal fun CatalogEditHistorySuccessSection(
    elevation: Float,
    browsePageRenderData: BrowseCRPageRenderData,
    statusToMessageMap: Map<String, StatusToMessageMapMeta>,
    statusTagMap: Map<String, StatusTagMeta>?
) {
    // Turns the paging flow into lazy items, which load more pages as the list scrolls.
    val items = browsePageRenderData.pagingData.collectAsLazyPagingItems()
    // Arguments are positional. The list uses zero content padding and medium spacing between
    // entries, and it ignores each entry's index when rendering.
    infinitePaginatedList(
        null,
        items,
        PaddingValues(0.dp),
        false,
        PincodeBusinessThemeV2.spacing.mediumSpace,
        null,
        {}
    ) { item, _ ->
        CatalogEditHistoryItemRenderer(elevation, item, statusToMessageMap, statusTagMap)
    }
}
