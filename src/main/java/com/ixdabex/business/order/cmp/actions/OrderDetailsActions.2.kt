package com.ixdabex.business.order.cmp.actions

import androidx.navigation.NavController
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData
import com.ixdabex.business.orderdata.kmp.type.OrderAction
import com.ixdabex.business.orderdata.kmp.type.OrderState

/**
 * None of these callbacks has a default, so every handler must be wired when this is built.
 */
data class OrderDetailsActions(
    val onOrderActionClick: (OrderDetailsViewData, OrderAction) -> Unit,
    val onRejectOrderClick: (OrderDetailsViewData, OrderAction, String, String, () -> Unit) -> Unit,
    val onBackPress: () -> Unit,
    val onItemPicked: (String, Boolean, OrderDetailsViewData) -> Unit,
    val onItemEditClicked: (String, Int) -> Unit,
    val onItemQuantityChanged: (String, Int, Int, Boolean, OrderState) -> Unit,
    val onUnableToDeliverClicked: () -> Unit,
    val onCallCustomerClicked: (Boolean, String) -> Unit,
    val viewOnMapsClick: () -> Unit,
    val onDeliveryPhotoSubmission: () -> Unit,
    val onOrderPackedClick: (OrderDetailsViewData) -> Unit,
    val onRefreshPageClick: () -> Unit,
    val onOrderIdClicked: (String) -> Unit,
    val logOnOrderPrescriptionClicked: (String) -> Unit,
    val onLogisticsPlacementInitiationConfirmed: (String, String) -> Unit,
    val onLogisticsPlacementInitiationCancelled: (String, String) -> Unit,
    val onLogisticsPlacementPopUpShown: (String, String) -> Unit,
    val onUploadedImagePreviewLoaded: () -> Unit,
    val onUploadedImagePreviewDismissed: () -> Unit,
    val onTncClick: (String) -> Unit,
    val onEditInvoiceNumberClick: () -> Unit,
    val onPrinterClick: () -> Unit,
    val onRetryUpload: () -> Unit,
    val onPdfClick: (String, NavController) -> Unit,
    val onOrderDeclinedDueToNoDelivery: (String) -> Unit
)
