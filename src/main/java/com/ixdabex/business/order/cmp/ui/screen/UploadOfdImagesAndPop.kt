package com.ixdabex.business.order.cmp.ui.screen

import androidx.navigation.NavController
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData
import com.ixdabex.business.order.cmp.vm.OrderCameraScreenViewModel

internal suspend fun uploadOfdImagesAndPop(
    viewModel: OrderCameraScreenViewModel,
    orderDetails: OrderDetailsViewData,
    navController: NavController
) {
    // Prefers the delivery fulfilment id, falling back to the order's fulfilment id.
    val fulfilmentId = orderDetails.deliveryFulfilmentId ?: orderDetails.fulfilmentId
    val uploadedImages = viewModel.uploadOFDImageProof(fulfilmentId)
    // The details entry below the camera receives the submission; with none, nothing is stored or popped.
    navController.previousBackStackEntry?.let { entry ->
        entry.savedStateHandle["OFD_IMAGES_IN_SAVED_STATE"] = uploadedImages
        navController.popBackStack()
    }
}
