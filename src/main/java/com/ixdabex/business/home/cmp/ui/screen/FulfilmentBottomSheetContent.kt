/*
 * Renders the store-closing bottom sheet for the fulfilment settings view model. It reads the
 * reason list and the open flag from Compose State on each recomposition.
 */
package com.ixdabex.business.home.cmp.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.ixdabex.business.framework.base.kmp.model.LocalizableData
import com.ixdabex.business.home.compose.ui.component.StoreCloseBottomSheetContent
import com.ixdabex.business.home.cmp.vm.FulfilmentCentreSettingsViewModel

internal class FulfilmentBottomSheetContent(
    private val viewModel: FulfilmentCentreSettingsViewModel,
    private val values: State<List<LocalizableData>>,
    private val isSheetOpen: State<Boolean>,
) : @Composable (() -> Unit) -> Unit {
    @Composable
    override fun invoke(onDismiss: () -> Unit) {
        val currentValues = values.value
        val isOpen = isSheetOpen.value
        // The confirm handler is remembered per view model, so recompositions reuse one
        // FulfilmentSettingsHandler. Its kind 0 makes a confirmed reason switch the store status
        // off and request the update call.
        val onUpdateStoreStatus = remember(this.viewModel) { FulfilmentSettingsHandler(this.viewModel, 0) }
        StoreCloseBottomSheetContent(
            reasonData = currentValues,
            showBottomSheet = isOpen,
            onConfirmClicked = onUpdateStoreStatus,
        )
    }
}
