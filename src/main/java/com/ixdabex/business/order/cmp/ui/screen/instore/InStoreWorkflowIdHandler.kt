package com.ixdabex.business.order.cmp.ui.screen.instore

import androidx.compose.runtime.MutableState
import androidx.lifecycle.SavedStateHandle
import com.ixdabex.business.order.cmp.vm.instore.InStoreCreateNewOrderViewModel

/**
 * Applies a newly received workflow ID to the view model and clears it from the SavedStateHandle.
 */
internal class InStoreWorkflowIdHandler(
    private val viewModel: InStoreCreateNewOrderViewModel,
    private val savedStateHandle: SavedStateHandle?,
    private val workflowIdReceived: MutableState<String?>,
) {
    suspend operator fun invoke(workflowId: String?) {
        // Null is ignored and an ID equal to the last applied one is skipped, so each distinct ID
        // reaches the view model once.
        if (workflowId != null && workflowIdReceived.value != workflowId) {
            viewModel.checkIfProductAdded(workflowId)
            workflowIdReceived.value = workflowId
            savedStateHandle?.remove<String>("CUSTOM_CREATION_WORKFLOW_ID")
        }
    }
}
