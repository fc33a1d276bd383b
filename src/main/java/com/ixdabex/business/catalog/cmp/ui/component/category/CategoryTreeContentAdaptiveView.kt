/*
 * Builds an adaptive category tree screen: a scaffold whose top bar offers back, text search and
 * barcode search, above a body that switches on the tree state. A barcode dialog state is
 * remembered first so its scan request can be handed to the app bar. Error shows a full-size error
 * card, loading shows a shimmer, and success lists each category as a keyed card in a lazy column.
 * Taps and navigation leave through the callbacks object, and the barcode dialog state is the only
 * state this code remembers.
 */
package com.ixdabex.business.catalog.cmp.ui.component.category

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.actions.CategoryTreeCallbacks
import com.ixdabex.business.catalog.cmp.generated.resources.Res
import com.ixdabex.business.catalog.cmp.generated.resources.error_something_went_wrong
import com.ixdabex.business.catalog.cmp.generated.resources.error_try_again
import com.ixdabex.business.catalog.cmp.generated.resources.img_cat_bubble
import com.ixdabex.business.catalog.cmp.model.ui.CategoryTreeState
import com.ixdabex.business.catalog.cmp.ui.component.listings.CatalogListingsAppBar
import com.ixdabex.business.catalog.cmp.ui.component.scanbarcode.rememberBarcodeCaptureDialogState
import com.ixdabex.business.catalog.cmp.ui.component.shimmer.CategoryTreeLoadingShimmer
import com.ixdabex.business.designsystem.component.error.PBErrorCard
import com.ixdabex.business.designsystem.scaffold.ExpandedSupportPaneMainContentWrapper
import com.ixdabex.business.designsystem.scaffold.ExpandedSupportPaneScaffold
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * searchHint is passed to the app bar as its search query, and isSearchMode is fixed to true, so
 * the bar always opens in search mode showing that text; screenSubTitle may be null and is
 * forwarded as is.
 */
@Composable
fun CategoryTreeContentAdaptiveView(
    navigationController: NavController,
    state: CategoryTreeState,
    actions: CategoryTreeCallbacks,
    screenTitle: String,
    screenSubTitle :String? = null,
    searchHint: String
) {
    // Created before the scaffold because the top bar reads its onScanBarcodeRequest; the source
    // is read from actions.pageIdProvider() on each composition, and the lambda given for
    // compact-view capture requests calls actions.onUploadDispute.
    val barcodeState = rememberBarcodeCaptureDialogState(
        navController = navigationController,
        source = actions.pageIdProvider(),
        onBarcodeCaptureRequestForCompactView = { actions.onUploadDispute() }
    )

    // The scaffold gets a pane fraction of 0.6f, and the body below is its trailing content
    // lambda.
    ExpandedSupportPaneScaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            CatalogListingsAppBar(
                title = screenTitle,
                subtitle = screenSubTitle,
                onBackButtonClicked = { actions.onBackClick() },
                onSearchClicked = { actions.onSearchClick() },
                onBarcodeSearchClicked = barcodeState.onScanBarcodeRequest,
                isSearchMode = true,
                searchQuery = searchHint
            )
        },
        paneFraction = 0.6f,
    ) {
        // The outer column paints the theme background over its full size, so any area a state
        // leaves empty, such as around the shimmer, still shows that colour.
        Column(
            modifier = Modifier.fillMaxSize().background(PincodeBusinessThemeV2.colors.background, RectangleShape)
        ) {
            Column(
                modifier = Modifier.fillMaxSize()
            ) {
                // Each matched state draws exactly one body inside the inner column.
                when (state) {
                    is CategoryTreeState.Error -> {
                        // Image and strings are fixed resources and nothing from the Error state
                        // is read, so every error shows the same message.
                        PBErrorCard(
                            icon = painterResource(Res.drawable.img_cat_bubble),
                            title = stringResource(Res.string.error_something_went_wrong),
                            subTitle = stringResource(Res.string.error_try_again),
                            modifier = Modifier.fillMaxSize(),
                        )
                    }

                    is CategoryTreeState.Loading -> CategoryTreeLoadingShimmer(Modifier)

                    is CategoryTreeState.Success -> {
                        // Read once so padding and item gaps share theme values;
                        // spacing.horizontal serves both as side padding and as the gap between
                        // cards.
                        val spacing = PincodeBusinessThemeV2.spacing

                        LazyColumn(
                            modifier = Modifier,
                            contentPadding = PaddingValues(
                                horizontal = spacing.horizontal,
                                vertical = spacing.medium
                            ),
                            verticalArrangement = Arrangement.spacedBy(spacing.horizontal)
                        ) {
                            // Items are counted from categoryList.size and read back by index, so
                            // the key and the card both come from the same list.
                            items(state.categoryTreeViewData.categoryList.size) { index ->
                                // Keyed by category id so each card keeps its own state when the list changes
                                key(state.categoryTreeViewData.categoryList[index].id) {
                                    // Full weight: with no support pane the card takes the whole width.
                                    ExpandedSupportPaneMainContentWrapper(
                                        spacing = 1f
                                    ){
                                        // Both the category and the tapped sub-category are
                                        // forwarded unchanged to actions.onSubCategoryClick.
                                        CategoryTreeCategoryAdaptiveCard(
                                            modifier = Modifier,
                                            data = state.categoryTreeViewData.categoryList[index],
                                            onSubCategoryClick = { category, subCategory -> actions.onSubCategoryClick(category, subCategory) }
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
