/*
 * Shows the in-store creation form only after product details load successfully. It passes the
 * success state, navigation and callbacks to CustomCreationForInStoreAdaptiveSuccessView at full
 * size. Error, loading and return-result states draw nothing here.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.creation.customproduct

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.actions.ProductFormCallbacks
import com.ixdabex.business.catalog.cmp.vm.creation.ProductDetailsState

@Composable
internal fun CustomCreationInStoreStateContent(
    state: ProductDetailsState,
    navController: NavController,
    actions: ProductFormCallbacks,
) {
    when (state) {
        // Error and loading both map to Unit, so this composable draws no spinner or error message
        // for them.
        ProductDetailsState.ProductDetailsErrorState,
        ProductDetailsState.ProductDetailsLoadingState,
        -> Unit
        is ProductDetailsState.SuccessState -> {
            CustomCreationForInStoreAdaptiveSuccessView(
                modifier = Modifier.fillMaxSize(),
                navController = navController,
                uiState = state,
                actions = actions,
            )
        }
        is ProductDetailsState.ReturnResultState -> Unit
    }
}
