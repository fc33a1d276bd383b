/*
 * Picks what to draw for the custom-product form from the current ProductDetailsState. Only a
 * SuccessState produces content: CustomCreationAdaptiveSuccessView at full size, with the given
 * navigation and callbacks. The two image lists are passed through unchanged. Error, loading and
 * return-result states draw nothing.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.creation.customproduct

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.actions.ProductFormCallbacks
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsFormImageState
import com.ixdabex.business.catalog.cmp.vm.creation.ProductDetailsState

@Composable
internal fun CustomCreationStateContent(
    state: ProductDetailsState,
    navController: NavController,
    actions: ProductFormCallbacks,
    imageList: List<ProductDetailsFormImageState>,
    draftImageList: List<ProductDetailsFormImageState>,
) {
    when (state) {
        ProductDetailsState.ProductDetailsErrorState,
        ProductDetailsState.ProductDetailsLoadingState,
        -> Unit
        is ProductDetailsState.SuccessState -> {
            // The lists are renamed on the way in: imageList becomes productImages and
            // draftImageList becomes stockImages. Swapping the arguments would show each set in
            // the other's place.
            CustomCreationAdaptiveSuccessView(
                modifier = Modifier.fillMaxSize(),
                navController = navController,
                uiState = state,
                actions = actions,
                productImages = imageList,
                stockImages = draftImageList,
            )
        }
        is ProductDetailsState.ReturnResultState -> Unit
    }
}
