/*
 * Handles a tap on a prescription file: logs it with the order id, then opens PDFs through
 * onPdfClick and other files in the full-screen image route.
 */
package com.ixdabex.business.order.cmp.ui.screen

import androidx.navigation.NavController
import com.ixdabex.business.order.cmp.actions.OrderDetailsActions
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData
import com.ixdabex.business.order.cmp.navigation.OrderRoute
import com.ixdabex.business.orderdata.kmp.model.network.response.details.FileDetail

class PrescriptionClickHandler(
    val actions: OrderDetailsActions,
    val orderDetails: OrderDetailsViewData,
    val navController: NavController,
) : Function2<FileDetail, Int, Unit> {
    override fun invoke(selectedPrescription: FileDetail, index: Int) {
        actions.logOnOrderPrescriptionClicked(orderDetails.orderId)
        // PDFs open through the PDF handler, images in the full-screen viewer
        if (selectedPrescription.extension == "PDF") {
            val url = selectedPrescription.url
            // A PDF without a url is still logged, but nothing opens.
            if (url != null) {
                actions.onPdfClick(url, navController)
            }
        } else {
            // The index travels as a string route argument together with the order id.
            navController.navigate(
                OrderRoute.PrescriptionImagesFullScreen.buildRoute(
                    index.toString(),
                    orderDetails.orderId
                )
            )
        }
    }
}
