/*
 * Handles a tap on a file attached to an order. It logs the tap with the order id, then opens a
 * PDF through the details actions. For any other file, it navigates to a full-screen image route
 * built from the tapped index and the order id.
 */
package com.ixdabex.business.order.cmp.ui.screen

import androidx.navigation.NavController

import com.ixdabex.business.order.cmp.actions.OrderDetailsActions
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData
import com.ixdabex.business.order.cmp.navigation.OrderRoute
import com.ixdabex.business.orderdata.kmp.model.network.response.details.FileDetail

class OrderFileClickHandler(
    private val actions: OrderDetailsActions,
    private val orderDetails: OrderDetailsViewData,
    private val navController: NavController
) : (FileDetail, Int) -> Unit {
    override fun invoke(selectedPrescription: FileDetail, index: Int) {
        actions.logOnOrderPrescriptionClicked(orderDetails.orderId)
        // This is an exact, case-sensitive match on "PDF"; a PDF with a null url does nothing
        // beyond the log.
        if (selectedPrescription.extension == "PDF") {
            selectedPrescription.url?.let { actions.onPdfClick(it, navController) }
        } else {
            navController.navigate(
                OrderRoute.PrescriptionImagesFullScreen.buildRoute(
                    index.toString(),
                    orderDetails.orderId
                )
            )
        }
    }
}
