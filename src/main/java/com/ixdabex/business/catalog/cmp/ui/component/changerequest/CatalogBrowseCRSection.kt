/*
 * Renders a paged list of catalog change requests from the page state held by a view model. The
 * top-level section collects that state and picks a branch. A failure shows either an error card
 * or the caller's empty-state view. A success hands its paging data to an infinite list. Each list
 * item is a pair of a header title and its entries, and each entry is drawn as a clickable card.
 * The same `actions` and `statusTags` objects are passed unchanged down every level, so clicks and
 * status styling come from the caller.
 */
package com.ixdabex.business.catalog.cmp.ui.component.changerequest

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import app.cash.paging.compose.collectAsLazyPagingItems
import com.google.android.gms.measurement.internal.e0
import com.ixdabex.business.application.base.cmp.util.Outcome
import com.ixdabex.business.catalog.cmp.CatalogStrings
import com.ixdabex.business.catalog.cmp.actions.CatalogCRProductCardActions
import com.ixdabex.business.catalog.cmp.chimera.StatusTagMeta
import com.ixdabex.business.catalog.cmp.chimera.StatusToMessageMapMeta
import com.ixdabex.business.catalog.cmp.model.ui.browse.BrowseCRPageRenderData
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogCRItemRenderData
import com.ixdabex.business.catalog.cmp.ui.component.common.ListingProductCardImageView
import com.ixdabex.business.catalog.cmp.vm.changeRequest.BaseCatalogBrowseRequestsViewModel
import com.ixdabex.business.catalog.cmp.vm.listings.ErrorType
import com.ixdabex.business.designsystem.atom.text.themedText
import com.ixdabex.business.designsystem.component.error.PBErrorCard
import com.ixdabex.business.designsystem.scaffold.ExpandedSupportPaneMainContentWrapper
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.framework.base.kmp.compose.infinitePaginatedList
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Chooses what to draw from the view model's current `Outcome`. `width` and `statusTags` are used
 * only on the success path. `noItemFoundView` is used only for failures whose error type is not
 * handled below.
 */
@Composable
internal fun CatalogBrowseCRSection(
    width: Float,
    baseCatalogProductListingsViewModel: BaseCatalogBrowseRequestsViewModel,
    actions: CatalogCRProductCardActions,
    statusTags: Map<String, StatusTagMeta>?,
    noItemFoundView: @Composable () -> Unit,
) {
    // `collectAsState` subscribes to `pageState` while this composable is in composition. Binding
    // the value to `value` lets the branches below smart-cast it to `Failure` or `Success`. Any
    // other outcome falls to `else`, which draws nothing.
    when (val value = baseCatalogProductListingsViewModel.pageState.collectAsState().value) {
        is Outcome.Failure -> {
            when (value.error) {
                // Both of these error types share the same no-internet card. Every other
                // `ErrorType` goes to `noItemFoundView`, so for those errors the caller decides
                // what is shown.
                ErrorType.NETWORK_ERROR, ErrorType.INVALID_PARAM -> {
                    PBErrorCard(
                        icon = painterResource(e0.z()),
                        title = stringResource(CatalogStrings.noInternetSubtitle),
                        subTitle = stringResource(CatalogStrings.noInternetDescription),
                        modifier = Modifier.fillMaxSize(),
                    )
                }
                else -> noItemFoundView()
            }
        }
        is Outcome.Success -> CatalogBrowseCRSuccessSection(
            width,
            value.data,
            actions,
            statusTags,
        )
        else -> {}
    }
}

/**
 * Turns the success data into a lazily loaded list. New pages are pulled as the user scrolls,
 * through the paging items collected here.
 */
@Composable
internal fun CatalogBrowseCRSuccessSection(
    width: Float,
    browsePageRenderData: BrowseCRPageRenderData,
    actions: CatalogCRProductCardActions,
    statusTags: Map<String, StatusTagMeta>?,
) {
    // `collectAsLazyPagingItems` has to run during composition so the collected items are
    // remembered across recompositions. The list below reads its loaded items from `pagingItems`.
    val pagingItems = browsePageRenderData.pagingData.collectAsLazyPagingItems()
    // Arguments are passed by position, and the trailing lambda draws each loaded item. That
    // lambda's second parameter is ignored, so every item is rendered the same way whatever its
    // position.
    infinitePaginatedList(
        null,
        pagingItems,
        PaddingValues(),
        false,
        PincodeBusinessThemeV2.spacing.small,
        null,
        {},
    ) { item, _ ->
        CatalogCRItemRenderer(
            width,
            item,
            actions,
            statusTags,
        )
    }
}

/**
 * `first` of the pair is drawn as a section title and each element of `second` as its own card, in
 * list order. An empty `second` still draws the title, with no cards under it.
 */
@Composable
internal fun CatalogCRItemRenderer(
    width: Float,
    itemRenderData: Pair<String, List<CatalogCRItemRenderData>>,
    actions: CatalogCRProductCardActions,
    statusTags: Map<String, StatusTagMeta>?,
) {
    CatalogCRItemTitle(itemRenderData.first)
    itemRenderData.second.forEach {
        // `width` is passed as the wrapper's `spacing`, once for each card, so every card in a
        // group shares the same wrapper setting.
        ExpandedSupportPaneMainContentWrapper(spacing = width) {
            CatalogCRItemCard(
                it,
                actions,
                statusTags,
            )
        }
    }
}

@Composable
internal fun CatalogCRItemCard(
    itemRenderData: CatalogCRItemRenderData,
    actions: CatalogCRProductCardActions,
    statusTags: Map<String, StatusTagMeta>?,
) {
    // `clip` comes before `clickable`, so the click area and its feedback follow the rounded
    // corners. The same corner radius is also given as `shape`, keeping the clip, background and
    // border in line.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                horizontal = PincodeBusinessThemeV2.spacing.large,
                vertical = PincodeBusinessThemeV2.spacing.small,
            )
            .clip(RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.card))
            .clickable {
                // The whole render data object goes to the callback, so the handler gets every
                // field of the tapped card.
                actions.onItemCardClicked(itemRenderData)
            },
        shape = RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.card),
        colors = CardDefaults.cardColors(
            containerColor = PincodeBusinessThemeV2.colors.cardBackground,
        ),
        border = BorderStroke(PincodeBusinessThemeV2.spacing.hairline, PincodeBusinessThemeV2.colors.outline),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(PincodeBusinessThemeV2.spacing.medium),
            horizontalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.medium),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The image keeps a fixed `extraLarge` size. The column after it uses `weight(1f)` to
            // take the width left over in the row.
            ListingProductCardImageView(
                imageUrl = itemRenderData.imageUrl,
                size = PincodeBusinessThemeV2.spacing.extraLarge,
                null,
                false,
            )
            Column(
                modifier = Modifier.weight(1f).fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.extraSmall),
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Only the first element of `requestType` is checked. For example, ["UPDATE",
                    // "CREATE"] shows the update text, while ["CREATE"] or an empty list (first
                    // element null) shows the create text.
                    themedText(
                        text = if (itemRenderData.requestType.firstOrNull() == "UPDATE") {
                            stringResource(CatalogStrings.updateText)
                        } else {
                            stringResource(CatalogStrings.createText)
                        },
                        textStyle = PincodeBusinessThemeV2.typography.label,
                        modifier = Modifier.padding(end = PincodeBusinessThemeV2.spacing.small),
                        maxLines = 1,
                        color = PincodeBusinessThemeV2.colors.textPrimary,
                    )
                    // When `status` is null, no status view is drawn. Otherwise the view gets the
                    // first request type, or an empty string if the list is empty, together with
                    // an empty message map and an empty list.
                    itemRenderData.status?.let {
                        CatalogCRStatusView(
                            it,
                            itemRenderData.requestType.firstOrNull().orEmpty(),
                            Modifier.wrapContentWidth().wrapContentHeight(),
                            false,
                            HashMap<String, StatusToMessageMapMeta>(),
                            statusTags,
                            emptyList(),
                        )
                    }
                }
                // The name is limited to two lines and sits under the request-type row.
                themedText(
                    text = itemRenderData.name,
                    textStyle = PincodeBusinessThemeV2.typography.body,
                    maxLines = 2,
                    color = PincodeBusinessThemeV2.colors.textPrimary,
                )
                // The measurement line is drawn only when `displayMeasurement` is not null, so
                // cards without it are one line shorter.
                itemRenderData.displayMeasurement?.let {
                    themedText(
                        text = it,
                        textStyle = PincodeBusinessThemeV2.typography.body,
                        color = PincodeBusinessThemeV2.colors.textSecondary,
                    )
                }
            }
        }
    }
}

/**
 * Uses the same horizontal padding (`large`) as the cards, so each title lines up with the card
 * edges below it.
 */
@Composable
fun CatalogCRItemTitle(title: String) {
    themedText(
        text = title,
        textStyle = PincodeBusinessThemeV2.typography.sectionTitle,
        modifier = Modifier.padding(
            horizontal = PincodeBusinessThemeV2.spacing.large,
            vertical = PincodeBusinessThemeV2.spacing.small,
        ),
        color = PincodeBusinessThemeV2.colors.textSecondary,
    )
}
