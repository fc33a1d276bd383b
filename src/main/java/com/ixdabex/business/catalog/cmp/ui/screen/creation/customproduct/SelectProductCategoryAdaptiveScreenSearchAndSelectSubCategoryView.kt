/*
 * Renders the sub-category search result held by the view model in one of three ways. An empty
 * outcome draws nothing, a failure draws an error card, and a success draws a scrollable list. The
 * current search query is collected here only to be echoed, trimmed, in the failure message. Each
 * list row is drawn by SelectProductCategoryScreenSubCategoryItemView, which receives the same
 * view model and actions passed into this view.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.creation.customproduct

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.window.core.layout.WindowWidthSizeClass
import com.ixdabex.business.application.base.cmp.util.Outcome
import com.ixdabex.business.catalog.cmp.Res
import com.ixdabex.business.catalog.cmp.search_sub_category_error_subtitle
import com.ixdabex.business.catalog.cmp.search_sub_category_error_title
import com.ixdabex.business.catalog.cmp.actions.SelectProductCategoryAdaptiveScreenActions
import com.ixdabex.business.catalog.cmp.vm.creation.SelectProductCategoryViewModel
import com.ixdabex.business.designsystem.component.error.PBErrorCard
import com.ixdabex.business.designsystem.resources.Res as ComponentR
import com.ixdabex.business.designsystem.resources.ic_something_wrong
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

@Composable
fun SearchAndSelectSubCategoryView(
    modifier: Modifier,
    viewModel: SelectProductCategoryViewModel,
    actions: SelectProductCategoryAdaptiveScreenActions,
) {
    val categoryItems = viewModel.placeholder.value
    // collectAsState makes this composable recompose whenever the query flow emits, so the error
    // subtitle tracks what the user has typed.
    val searchQuery by viewModel.searchQuery.collectAsState()


    Box(modifier = modifier) {

        // Binding the subject to a local val lets the Success branch read data through a smart
        // cast.
        when (val safeCategoryItems = categoryItems) {
            Outcome.Empty -> {
                // Nothing is shown for an empty result
            }

            is Outcome.Failure -> {
                // The card fills the whole Box. Its subtitle gets the query with leading and
                // trailing spaces removed, so a query typed as "  shoes " appears as "shoes".
                PBErrorCard(
                    icon = painterResource(ComponentR.drawable.ic_something_wrong),
                    title = stringResource(Res.string.search_sub_category_error_title),
                    subTitle = stringResource(Res.string.search_sub_category_error_subtitle, searchQuery.trim()),
                    modifier = Modifier
                        .fillMaxSize()
                )
            }

            is Outcome.Success -> {

                // The fraction applies to the width the Box allows. In an 800dp-wide area the
                // column is 800dp on a compact window and 400dp on medium or expanded windows.
                val columnWidthModifier =
                    if (currentWindowAdaptiveInfo().windowSizeClass.windowWidthSizeClass == WindowWidthSizeClass.COMPACT) {
                        Modifier.fillMaxWidth(1f)
                    } else { //Medium, Expanded
                        Modifier.fillMaxWidth(0.5f)
                    }

                // The padding is the same on all four edges, and rows are separated by the smaller
                // medium spacing.
                LazyColumn(
                    modifier = columnWidthModifier,
                    contentPadding = PaddingValues(
                        start = PincodeBusinessThemeV2.spacing.largeMedium,
                        top = PincodeBusinessThemeV2.spacing.largeMedium,
                        end = PincodeBusinessThemeV2.spacing.largeMedium,
                        bottom = PincodeBusinessThemeV2.spacing.largeMedium
                    ),
                    verticalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.medium),
                ) {
                    // One row is drawn per element of data, in list order. No key is supplied, so
                    // rows are identified by their position.
                    items(safeCategoryItems.data) { item ->
                        SelectProductCategoryScreenSubCategoryItemView(
                            subCategoryViewData = item,
                            viewModel = viewModel,
                            actions = actions
                        )
                    }
                }
            }
        }

    }

}
