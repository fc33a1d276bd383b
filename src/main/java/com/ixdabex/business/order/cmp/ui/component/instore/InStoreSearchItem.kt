/*
 * Shows a bottom sheet for searching products, with a search field and a custom-product button on
 * top and, below them, either paged product search results or one product's batch list, depending
 * on showSellableBatches. Every state is hoisted. Text edits go out through onSearchTextChange,
 * and the caller must pass back a new searchDialogState or sellableBatchDialogState for the body
 * to change. Picking a row calls onSellableBatchesClick when the product is batched and onAddItem
 * otherwise. Only the text field value is held here, inside SearchHeader. The table header and
 * result rows share column weights, so their columns line up.
 */
package com.ixdabex.business.order.cmp.ui.component.instore

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.cash.paging.compose.LazyPagingItems
import app.cash.paging.compose.collectAsLazyPagingItems
import com.ixdabex.business.designsystem.atom.button.PBButton
import com.ixdabex.business.designsystem.atom.button.PBButtonDataV2
import com.ixdabex.business.designsystem.atom.button.PBButtonTypeV2
import com.ixdabex.business.designsystem.atom.dialog.PlatformBottomSheetWrapper
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.atom.textfield.PBTextField
import com.ixdabex.business.designsystem.component.error.PBErrorCard
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import androidx.paging.LoadState
import com.ixdabex.business.framework.base.kmp.imageloader.RemoteImage
import com.ixdabex.business.framework.base.kmp.util.BarcodeInputHelper
import com.ixdabex.business.framework.base.kmp.util.CurrencyFormat
import com.ixdabex.business.order.provider.Res
import com.ixdabex.business.order.provider.add_custom_product
import com.ixdabex.business.order.provider.error_subtitle
import com.ixdabex.business.order.provider.error_title
import com.ixdabex.business.order.provider.header_available_quantity
import com.ixdabex.business.order.provider.header_image
import com.ixdabex.business.order.provider.header_mrp
import com.ixdabex.business.order.provider.header_product_name
import com.ixdabex.business.order.provider.header_selling_price
import com.ixdabex.business.order.provider.header_sku_code
import com.ixdabex.business.order.provider.ic_back
import com.ixdabex.business.order.provider.ic_clear
import com.ixdabex.business.order.provider.ic_error
import com.ixdabex.business.order.provider.ic_search
import com.ixdabex.business.order.provider.ic_search_empty
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreProductSearchState
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreSearchState
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreSearchedProductDisplayData
import com.ixdabex.business.order.provider.retry
import com.ixdabex.business.order.provider.search_empty_subtitle
import com.ixdabex.business.order.provider.search_empty_title
import com.ixdabex.business.order.provider.search_placeholder
import com.ixdabex.business.order.cmp.ui.shimmer.InStoreSearchItemShimmer
import com.ixdabex.business.order.provider.view_batches
import kotlinx.coroutines.CoroutineScope
import org.koin.compose.getKoin
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * The sheet has a fixed height of 432.dp. The header is drawn first in every state, and the body
 * below it is chosen first by showSellableBatches and then by the matching sealed state. Both
 * SearchInitial branches draw nothing under the header.
 */
@Suppress("LongParameterList")
@Composable
fun InStoreSearchItem(
    onDismiss: () -> Unit,
    onSearchTextChange: (String, Boolean) -> Unit,
    onSellableBatchesClick: (InStoreSearchedProductDisplayData) -> Unit,
    onAddItem: (InStoreSearchedProductDisplayData) -> Unit,
    onReloadSearchDialogClick: () -> Unit,
    onAddCustomProductClick: () -> Unit,
    onSearchDialogBackClick: () -> Unit,
    searchQuery: String,
    maxLength: Int?,
    searchDialogState: InStoreProductSearchState,
    sellableBatchDialogState: InStoreSearchState,
    showSellableBatches: Boolean,
    onLogSearchResult: (query: String, resultCount: String) -> Unit,
) {
    // A scope tied to this composition, handed to the bottom sheet wrapper.
    val coroutineScope: CoroutineScope = rememberCoroutineScope()
    PlatformBottomSheetWrapper(
        scope = coroutineScope,
        onDismissRequest = onDismiss,
        content = {
            Column(
                modifier =
                    Modifier
                        .height(432.dp)
                        .background(PincodeBusinessThemeV2.colors.color01)
                        .padding(
                            vertical = PincodeBusinessThemeV2.spacing.small,
                        ),
            ) {
                // The header reports TextFieldValue objects, but callers only receive the plain
                // text and the scanned flag, so the adapter lambda unwraps value.text.
                SearchHeader(
                    searchQuery = searchQuery,
                    maxLength = maxLength,
                    onSearchTextChange = { value, isScanned -> onSearchTextChange(value.text, isScanned) },
                    onAddCustomProductClick = onAddCustomProductClick,
                    onSearchDialogBackClick = onSearchDialogBackClick,
                    showSellableBatches = showSellableBatches,
                )
                // In batch mode, sellableBatchDialogState drives the body and searchDialogState is
                // ignored; the reverse holds otherwise.
                if (showSellableBatches) {
                    when (sellableBatchDialogState) {
                        is InStoreSearchState.ProductFound -> {
                            // For ProductFound, a retry card is shown, and its action passes the
                            // same productData back to onSellableBatchesClick. The caller can then
                            // request that product's batches again.
                            PBErrorCard(
                                icon = painterResource(Res.drawable.ic_error),
                                title = stringResource(Res.string.error_title),
                                subTitle =
                                    stringResource(
                                        Res.string.error_subtitle,
                                    ),
                                buttonText =
                                    stringResource(
                                        Res.string.retry,
                                    ),
                                action = {
                                    onSellableBatchesClick(
                                        sellableBatchDialogState.productData,
                                    )
                                },
                                modifier = Modifier.fillMaxSize(),
                            )
                        }
                        is InStoreSearchState.SearchEmpty -> {
                            // An empty batch result offers the same custom-product action as the
                            // search-empty card in product mode.
                            PBErrorCard(
                                icon = painterResource(Res.drawable.ic_search_empty),
                                title =
                                    stringResource(
                                        Res.string.search_empty_title,
                                    ),
                                subTitle =
                                    stringResource(
                                        Res.string.search_empty_subtitle,
                                    ),
                                buttonText =
                                    stringResource(
                                        Res.string.add_custom_product,
                                    ),
                                action = { onAddCustomProductClick() },
                                modifier = Modifier.fillMaxSize(),
                            )
                        }
                        is InStoreSearchState.SearchInitial -> {
                            // do not show anything
                        }
                        is InStoreSearchState.SearchLoading -> {
                            // While batches load, the column header is kept above the shimmer so
                            // the layout does not jump when rows arrive.
                            Column {
                                SearchResultTableHeader()
                                InStoreSearchItemShimmer()
                            }
                        }
                        is InStoreSearchState.SearchResultList -> {
                            // Batches arrive as a finished list, not a paging flow, so they bypass
                            // the Paging-based SearchResults.
                            SearchBatchResults(
                                sellableBatches = sellableBatchDialogState.items,
                                onSellableBatchesClick = onSellableBatchesClick,
                                onAddItem = onAddItem,
                            )
                        }
                    }
                } else {
                    // Product search mode: the body follows searchDialogState.
                    when (searchDialogState) {
                        is InStoreProductSearchState.SearchEmpty -> {
                            // No product matched the query, so the user is pointed to adding a
                            // custom product.
                            PBErrorCard(
                                icon = painterResource(Res.drawable.ic_search_empty),
                                title =
                                    stringResource(
                                        Res.string.search_empty_title,
                                    ),
                                subTitle =
                                    stringResource(
                                        Res.string.search_empty_subtitle,
                                    ),
                                buttonText =
                                    stringResource(
                                        Res.string.add_custom_product,
                                    ),
                                action = { onAddCustomProductClick() },
                                modifier = Modifier.fillMaxSize(),
                            )
                        }
                        is InStoreProductSearchState.SearchError -> {
                            // Retry goes straight to onReloadSearchDialogClick, which differs from
                            // batch mode, where retry re-sends the product.
                            PBErrorCard(
                                icon = painterResource(Res.drawable.ic_error),
                                title = stringResource(Res.string.error_title),
                                subTitle =
                                    stringResource(
                                        Res.string.error_subtitle,
                                    ),
                                buttonText =
                                    stringResource(
                                        Res.string.retry,
                                    ),
                                action = onReloadSearchDialogClick,
                                modifier = Modifier.fillMaxSize(),
                            )
                        }
                        is InStoreProductSearchState.SearchInitial -> {
                            // do not show anything
                        }
                        is InStoreProductSearchState.SearchResults -> {
                            // Collects the results flow into LazyPagingItems, which recomposes
                            // this branch whenever a new page or load state arrives.
                            val lazyPagingItems: LazyPagingItems<InStoreSearchedProductDisplayData> =
                                searchDialogState.results.collectAsLazyPagingItems()
                            // The number of items presented so far, so it grows as pages load.
                            // Reading it here makes it a key for the effect below.
                            val pagingItemCount = lazyPagingItems.itemCount
                            // The effect restarts whenever the query or the loaded count changes.
                            // For query "milk", it runs once with count 0 and again when the first
                            // page lands.
                            LaunchedEffect(searchQuery, pagingItemCount) {
                                // A single match is handled directly: batched products open their batches, others are added
                                if (pagingItemCount == 1) {
                                    // peek reads the item without counting as an access, so it
                                    // does not trigger extra page loads. It returns null for an
                                    // unloaded placeholder, in which case nothing is picked.
                                    lazyPagingItems.peek(0)?.let { item ->
                                        if (item.isBatchedProduct) onSellableBatchesClick(item) else onAddItem(item)
                                    }
                                }
                                // Logging runs on every restart, so one query can be logged
                                // several times with rising counts, such as "0" and then the first
                                // page's size.
                                onLogSearchResult(searchQuery, pagingItemCount.toString())
                            }
                            // The list is drawn even when a single item was picked automatically
                            // above.
                            SearchResults(
                                pagingItems = lazyPagingItems,
                                onSellableBatchesClick = onSellableBatchesClick,
                                onAddItem = onAddItem,
                            )
                        }
                    }
                }
            }
        },
        maxWidth = 800.dp,
        backgroundColor = PincodeBusinessThemeV2.colors.color01,
    )
}

/**
 * Header cells use weights 9, 27, 21, 12, 12 and 12, which total 93. SearchResult uses 9, 27 and
 * 21, then either 36 or three cells of 12, which also total 93. This keeps every header above its
 * column; for example, the image column gets 9 of the 93 shares. Changing one weight here needs
 * the matching change in SearchResult.
 */
@Composable
fun SearchResultTableHeader() {
    Column {
        Row {
            PBText(
                text =
                    stringResource(
                        Res.string.header_image,
                    ),
                style = PincodeBusinessThemeV2.typography.titleStyle,
                modifier = Modifier.weight(9f).padding(start = PincodeBusinessThemeV2.spacing.xSmall),
                color = PincodeBusinessThemeV2.colors.headerTextColor,
            )
            PBText(
                text =
                    stringResource(
                        Res.string.header_product_name,
                    ),
                style = PincodeBusinessThemeV2.typography.titleStyle,
                modifier = Modifier.weight(27f).padding(horizontal = PincodeBusinessThemeV2.spacing.xSmall),
                color = PincodeBusinessThemeV2.colors.headerTextColor,
            )
            PBText(
                text =
                    stringResource(
                        Res.string.header_sku_code,
                    ),
                style = PincodeBusinessThemeV2.typography.titleStyle,
                modifier = Modifier.weight(21f).padding(horizontal = PincodeBusinessThemeV2.spacing.xSmall),
                color = PincodeBusinessThemeV2.colors.headerTextColor,
            )
            PBText(
                text =
                    stringResource(
                        Res.string.header_mrp,
                    ),
                style = PincodeBusinessThemeV2.typography.titleStyle,
                modifier = Modifier.weight(12f).padding(horizontal = PincodeBusinessThemeV2.spacing.xSmall),
                color = PincodeBusinessThemeV2.colors.headerTextColor,
            )
            PBText(
                text =
                    stringResource(
                        Res.string.header_selling_price,
                    ),
                style = PincodeBusinessThemeV2.typography.titleStyle,
                modifier = Modifier.weight(12f).padding(horizontal = PincodeBusinessThemeV2.spacing.xSmall),
                color = PincodeBusinessThemeV2.colors.headerTextColor,
            )
            PBText(
                text =
                    stringResource(
                        Res.string.header_available_quantity,
                    ),
                style = PincodeBusinessThemeV2.typography.titleStyle,
                modifier = Modifier.weight(12f).padding(end = PincodeBusinessThemeV2.spacing.xSmall),
                color = PincodeBusinessThemeV2.colors.headerTextColor,
            )
        }
        // Divider separating the headers from the rows, drawn with the same thickness and color as
        // the row dividers in SearchResults.
        HorizontalDivider(
            modifier = Modifier.padding(top = PincodeBusinessThemeV2.spacing.medium),
            thickness = PincodeBusinessThemeV2.spacing.extraSmall,
            color = PincodeBusinessThemeV2.colors.color37,
        )
    }
}

/**
 * Holds the only local state in the sheet: the text field value. Edits are sent out through
 * SearchQueryChangeHandler, and clearing is sent out directly. The leading icon becomes a back
 * button in batch mode.
 */
@Composable
fun SearchHeader(
    searchQuery: String,
    maxLength: Int?,
    onSearchTextChange: (TextFieldValue, Boolean) -> Unit,
    onAddCustomProductClick: () -> Unit,
    onSearchDialogBackClick: () -> Unit,
    showSellableBatches: Boolean,
) {
    // The helper is looked up from Koin on each composition of this header.
    val barcodeInputHelper: BarcodeInputHelper = getKoin().get()
    // Scope tied to this header, handed to SearchQueryChangeHandler.
    val coroutineScope = rememberCoroutineScope()
    val focusRequester = remember { FocusRequester() }

    // Keyed on Unit, so focus is requested once each time the header enters composition, and the
    // user can type without tapping the field.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    // The state is seeded from searchQuery only on first composition, and later changes to
    // searchQuery do not rewrite it. The selection puts the cursor after the text; for "rice", it
    // is TextRange(4, 4).
    val textFieldValue =
        remember {
            mutableStateOf(
                TextFieldValue(searchQuery, selection = TextRange(searchQuery.length, searchQuery.length)),
            )
        }
    Row(
        modifier =
            Modifier.padding(
                bottom = PincodeBusinessThemeV2.spacing.medium,
            ),
    ) {
        // Besides the clear icon, edits reach onSearchTextChange only through the handler given
        // here. It receives the shared state holder, the helper, maxLength and the callback.
        PBTextField(
            value = textFieldValue.value,
            onValueChange = SearchQueryChangeHandler(coroutineScope, textFieldValue, barcodeInputHelper, maxLength, onSearchTextChange),
            modifier =
                Modifier
                    .weight(7f)
                    .background(PincodeBusinessThemeV2.colors.color01)
                    .focusRequester(focusRequester)
                    .padding(end = PincodeBusinessThemeV2.spacing.medium),
            textStyle = PincodeBusinessThemeV2.typography.inputText,
            placeholder = {
                PBText(
                    text = stringResource(Res.string.search_placeholder),
                    style = PincodeBusinessThemeV2.typography.bodyStyle,
                )
            },
            leadingIcon = {
                if (showSellableBatches) {
                    // In batch mode, this icon is clickable and calls onSearchDialogBackClick; the
                    // search icon in the other branch has no click action.
                    PBIcon(
                        painter = painterResource(Res.drawable.ic_back),
                        modifier =
                            Modifier
                                .padding(PincodeBusinessThemeV2.spacing.small)
                                .clickable { onSearchDialogBackClick() },
                        tint = Color.Unspecified,
                    )
                } else {
                    PBIcon(
                        painter = painterResource(Res.drawable.ic_search),
                        modifier = Modifier.padding(PincodeBusinessThemeV2.spacing.small),
                        tint = Color.Unspecified,
                    )
                }
            },
            trailingIcon = {
                if (searchQuery.isNotEmpty()) {
                    // Visibility follows the searchQuery parameter, not the local field state, so
                    // the icon appears only after the caller has echoed back a non-empty query.
                    PBIcon(
                        painter = painterResource(Res.drawable.ic_clear),
                        modifier =
                            Modifier
                                .padding(PincodeBusinessThemeV2.spacing.small)
                                .clickable {
                                    // Clearing writes an empty value with the cursor at 0 and
                                    // reports it as not scanned. It then requests focus again so
                                    // the next query can be typed at once.
                                    textFieldValue.value = TextFieldValue("")
                                    onSearchTextChange(textFieldValue.value, false)
                                    focusRequester.requestFocus()
                                },
                        tint = PincodeBusinessThemeV2.colors.iconSecondary,
                    )
                }
            },
            singleLine = true,
        )
        // Weights 7 and 3 give the field 70% and this button 30% of the row width.
        PBButton(
            data =
                PBButtonDataV2(
                    type = PBButtonTypeV2.SECONDARY_DEFAULT,
                    text = stringResource(Res.string.add_custom_product),
                ),
            modifier = Modifier.weight(3f),
            onClick = { onAddCustomProductClick() },
        )
    }
}

/**
 * The table header and the first-load shimmer sit outside the LazyColumn, so they do not scroll
 * with the rows. The shimmer shows only while refresh is Loading, not while later pages append.
 */
@Composable
fun SearchResults(
    pagingItems: LazyPagingItems<InStoreSearchedProductDisplayData>,
    onSellableBatchesClick: (InStoreSearchedProductDisplayData) -> Unit,
    onAddItem: (InStoreSearchedProductDisplayData) -> Unit,
) {
    SearchResultTableHeader()
    // Items are keyed by position. The shimmer is shown while the first page loads.
    if (pagingItems.loadState.refresh is LoadState.Loading) InStoreSearchItemShimmer()
    LazyColumn(verticalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.small)) {
        // Indexing pagingItems with get, unlike peek, counts as an access and lets Paging load
        // further pages as rows scroll into view.
        items(pagingItems.itemCount) { index ->
        val item = pagingItems[index] ?: return@items
        Column {
            // Each row gets lambdas bound to its own item, so SearchResult needs no item parameter
            // in its callbacks.
            SearchResult(data = item, onSellableBatchesClick = { onSellableBatchesClick(item) }, onAddItem = { onAddItem(item) })
            HorizontalDivider(
                thickness = PincodeBusinessThemeV2.spacing.extraSmall,
                color = PincodeBusinessThemeV2.colors.color37,
            )
        }
        }
    }
}

/**
 * Draws one table row. A click on the row behaves the same as the single-match auto-pick: batched
 * products open batches and others are added. Batched products replace the price and quantity
 * cells with a single button spanning their combined weight.
 */
@Composable
fun SearchResult(
    data: InStoreSearchedProductDisplayData,
    onSellableBatchesClick: () -> Unit,
    onAddItem: () -> Unit,
) {
    val spacing = PincodeBusinessThemeV2.spacing
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier =
            Modifier
                .padding(
                    vertical = spacing.small,
                ).clickable {
                    // Same rule as the single-match branch in InStoreSearchItem; keep the two in
                    // step.
                    if (data.isBatchedProduct) onSellableBatchesClick() else onAddItem()
                },
    ) {
        // Loading and error both show a plain filled box, so a missing image still fills the
        // 9-weight column.
        RemoteImage(
            url = data.imageUrl,
            width = 52.dp,
            height = 52.dp,
            contentScale = ContentScale.Fit,
            modifier = Modifier.weight(9f).padding(horizontal = spacing.xSmall),
            loading = { Box(Modifier.fillMaxSize().background(PincodeBusinessThemeV2.colors.color37)) },
            error = { Box(Modifier.fillMaxSize().background(PincodeBusinessThemeV2.colors.color37)) },
        )
        Column(
            modifier =
                Modifier
                    .weight(27f)
                    .padding(
                        end = spacing.xSmall,
                    ),
        ) {
            // The name is capped at two lines so long names cannot stretch the row much.
            PBText(text = data.name, style = PincodeBusinessThemeV2.typography.titleStyle, maxLines = 2)
            PBText(text = data.quantityDisplayText, style = PincodeBusinessThemeV2.typography.bodyStyle)
        }
        PBText(
            text = data.skuCode,
            style = PincodeBusinessThemeV2.typography.bodyStyle,
            modifier = Modifier.weight(21f).padding(horizontal = spacing.xSmall),
        )
        // Weight 36 equals the three 12-weight cells of the other branch, so later columns stay
        // aligned with the header.
        if (data.isBatchedProduct) {
            Column(
                modifier = Modifier.weight(36f).padding(horizontal = spacing.xSmall),
            ) {
                // The button is aligned to the end of its column, under the quantity header. It
                // calls the same callback as a row click.
                PBButton(
                    data = PBButtonDataV2(type = PBButtonTypeV2.SUBTLE_DEFAULT, text = stringResource(Res.string.view_batches)),
                    modifier = Modifier.align(Alignment.End),
                    onClick = onSellableBatchesClick,
                )
            }
        } else {
            // Both price cells go through CurrencyFormat.formatAmount, while quantity is shown as
            // plain toString output.
            PBText(
                text = CurrencyFormat.formatAmount(data.mrp),
                style = PincodeBusinessThemeV2.typography.valueStyle,
                modifier = Modifier.weight(12f).padding(horizontal = spacing.xSmall),
            )
            PBText(
                text = CurrencyFormat.formatAmount(data.sellingPrice),
                style = PincodeBusinessThemeV2.typography.valueStyle,
                modifier = Modifier.weight(12f).padding(horizontal = spacing.xSmall),
            )
            PBText(
                text = data.availableQuantity.toString(),
                style = PincodeBusinessThemeV2.typography.valueStyle,
                modifier = Modifier.weight(12f).padding(start = spacing.xSmall),
            )
        }
    }
}

/**
 * Renders a finished batch list, using the same header and row layout as the product search. Rows
 * are keyed by position, and no divider is drawn between them, unlike SearchResults.
 */
@Composable
fun SearchBatchResults(
    sellableBatches: List<InStoreSearchedProductDisplayData>,
    onSellableBatchesClick: (InStoreSearchedProductDisplayData) -> Unit,
    onAddItem: (InStoreSearchedProductDisplayData) -> Unit,
) {
    SearchResultTableHeader()
    LazyColumn {
        // Each batch is passed to SearchResult with lambdas bound to that batch, so the row-click
        // rule uses the batch's own isBatchedProduct.
        items(sellableBatches) { batch ->
            SearchResult(data = batch, onSellableBatchesClick = { onSellableBatchesClick(batch) }, onAddItem = { onAddItem(batch) })
        }
    }
}
