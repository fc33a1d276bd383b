/*
 * Opens a prescription chosen from an order. PDF files go through the view model, and other files
 * open the full-screen image route at the chosen index.
 */
package com.ixdabex.business.order.cmp.ui.screen

import androidx.navigation.NavController
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData
import com.ixdabex.business.order.cmp.navigation.OrderRoute
import com.ixdabex.business.order.cmp.vm.PartialFulfilmentScreenViewModel
import com.ixdabex.business.orderdata.kmp.model.network.response.details.FileDetail

class PrescriptionSelectAction(
    private val navController: NavController,
    private val orderDetailsState: OrderDetailsViewData,
    private val viewModel: PartialFulfilmentScreenViewModel
) : Function2<FileDetail, Int, Unit> {
    
    override fun invoke(selectedPrescription: FileDetail, index: Int) {
        // The match is exact and case-sensitive, so an extension of pdf takes the image route.
        val isPdf = selectedPrescription.extension == "PDF"
        if (isPdf) {
            // A null url makes a PDF selection do nothing.
            selectedPrescription.url?.let { viewModel.openPrescriptionPdf(it, navController) }
        } else {
            navController.navigate(
                OrderRoute.PrescriptionImagesFullScreen
                    .buildRoute(index.toString(), orderDetailsState.orderId)
            )
        }
    }
}
