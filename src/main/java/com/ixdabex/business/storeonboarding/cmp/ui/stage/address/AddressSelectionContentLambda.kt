/*
 * Wires the address selection content: it remembers a bottom-sheet callback and a
 * save-and-complete click handler, then passes both, with the view model's place fetch flow, to
 * PlaceDetailsCardView.
 */
package com.ixdabex.business.storeonboarding.cmp.ui.stage.address

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.actions.MultiDispatchAction
import com.ixdabex.business.catalog.cmp.ui.bottomsheet.BottomSheetCallback
import com.ixdabex.business.storeonboarding.cmp.vm.address.FCAddressScreenStepViewModel
import kotlinx.serialization.json.Json

class AddressSelectionContentLambda(
    private val viewModel: FCAddressScreenStepViewModel,
    private val json: Json,
    private val navController: NavController
) {

    @Composable
    operator fun invoke() {
        // Keyed on json and navController, so the callback is rebuilt only when one of them
        // changes.
        val openMapBottomSheet = remember(json, navController) {
            BottomSheetCallback(1, json, navController)
        }

        // Only the lambda is remembered; a new MultiDispatchAction is built and run on each click.
        val onSaveAndCompleteClick: () -> Unit = remember(viewModel) {
            { MultiDispatchAction(viewModel, 5)() }
        }

        PlaceDetailsCardView(
            currentAddressDataFlow = viewModel.placeFetchStateFlow,
            openMapBottomSheet,
            onSaveAndCompleteClick
        )
    }
}
