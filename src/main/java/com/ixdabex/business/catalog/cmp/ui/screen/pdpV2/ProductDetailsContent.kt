/*
 * Builds the other-details card for the item view screen and ties its user actions to the screen's
 * view model. Each composition reads the seller-code flags, uniqueness and HSN state from the view
 * model and passes them to the card. The field updater and the click handlers are remembered per
 * view model, so recompositions reuse the same instances. The show-more, show-less and expand
 * handlers each ignore their argument and make one view model call.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogOtherDetailsData
import com.ixdabex.business.catalog.cmp.ui.component.pdpV2.CatalogOtherDetailsCard
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogViewItemDetailsScreenViewModel
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2

/**
 * Renders the other-details card. A null itemData is passed to the card as is. A null
 * navController means the add-seller-code click does nothing.
 */
internal class ProductDetailsContent(
    private val itemData: CatalogOtherDetailsData?,
    private val viewModel: CatalogViewItemDetailsScreenViewModel,
    private val navController: NavController?,
) {
    /**
     * Must be called from composition, because it uses remember and reads theme spacing.
     */
    @Composable
    operator fun invoke() {
        val cardModifier = Modifier.fillMaxWidth().padding(PincodeBusinessThemeV2.spacing.contentPadding)
        // The updater is created again only when a different view model instance is passed.
        val fieldUpdater = remember(viewModel) { OtherDetailsFieldUpdater(viewModel) }
        val sellerCodeMandatory = viewModel.sellerCodeMandatory
        // Keyed on both view model and navController, so the handler is rebuilt when navigation
        // becomes available or changes.
        val onAddClicked =
            remember(viewModel, navController) { navController?.let { PdpSellerCodeAction(viewModel, it) } ?: {} }
        // Show more and show less share one view model call with opposite flags, true to show more
        // and false to show less.
        val onShowMore = remember(viewModel) { { _: Any? -> viewModel.modifySmoothCarouselShowMoreCta(true) } }
        val onShowLess = remember(viewModel) { { _: Any? -> viewModel.modifySmoothCarouselShowMoreCta(false) } }
        val onExpandToggle = remember(viewModel) { { _: Any? -> viewModel.expandOtherDetailsView() } }
        CatalogOtherDetailsCard(
            modifier = cardModifier,
            isPreview = false,
            itemData = itemData,
            fieldUpdater = fieldUpdater,
            sellerCodeMandatory = sellerCodeMandatory,
            sellerCodeUniquenessState = viewModel.sellerCodeUniqueness,
            onAddSellerCodeClicked = onAddClicked,
            hsnState = viewModel.hsnState,
            onShowMoreClicked = onShowMore,
            onShowLessClicked = onShowLess,
            onExpandToggleClicked = onExpandToggle,
        )
    }
}
