/*
 * Builds the order-details screen's bundle of UI callbacks and ties each one to a single screen
 * view model. The composable caches the bundle with remember, keyed on the view model and the view
 * data. Each callback does one or more of three things: it forwards to a view-model method, it
 * rewrites the view model's selected-item state, or it records an analytics event through
 * orderAnalytics. When a callback both tracks and acts, as with dialing, tracking comes first.
 * Status-bearing events read the current ui state and fall back to the shipping label when that
 * state is not Success.
 */
package com.ixdabex.business.order.cmp.actions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.catalog.cmp.actions.CreationCancelAction
import com.ixdabex.business.catalog.cmp.actions.OrderDetailsAction
import com.ixdabex.business.catalog.component.analytics.OrderAnalyticsAction
import com.ixdabex.business.catalog.cmp.ui.bottomsheet.BottomSheetActionLambda
import com.ixdabex.business.catalog.cmp.ui.screen.listings.MultiActionCallback
import com.ixdabex.business.catalog.cmp.ui.screen.pdpV2.PdpViewModelAction
import com.ixdabex.business.home.compose.ui.component.ActionRunner
import com.ixdabex.business.home.compose.ui.component.OrderImageDismissAction
import com.ixdabex.business.order.cmp.analytics.ChimeraKeyValueQuery
import com.ixdabex.business.order.cmp.analytics.DeliveryPageAnalytics
import com.ixdabex.business.order.cmp.analytics.ItemQuantityAnalytics
import com.ixdabex.business.order.cmp.analytics.LogisticsStateAnalyticsLambda
import com.ixdabex.business.order.cmp.analytics.UnableToDeliverAnalytics
import com.ixdabex.business.order.cmp.analytics.QuantityChangeAnalytics
import com.ixdabex.business.order.cmp.model.ui.OrderDetailsState
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData
import com.ixdabex.business.order.cmp.repository.ImageUploadRepository
import com.ixdabex.business.order.cmp.vm.OrderDetailsScreenViewModel
import com.ixdabex.business.orderdata.kmp.type.OrderAction
import com.ixdabex.business.orderdata.kmp.type.OrderState
import com.ixdabex.business.vault.kmp.model.order.FulfillmentState

/**
 * Returns the cached callback bundle for the screen. The nullable controller reaches only
 * onBackPress and onTncClick. showInvoiceNoEditBS reaches only onEditInvoiceNumberClick.
 */
@Composable
fun rememberOrderDetailsActions(
    orderDetailsScreenViewModel: OrderDetailsScreenViewModel,
    controller: NavController?,
    orderDetailsData: OrderDetailsViewData,
    showInvoiceNoEditBS: () -> Unit,
): OrderDetailsActions {
    // Only the view model and the view data are keys. controller and showInvoiceNoEditBS are
    // captured from the composition that first built the bundle. If they change while both keys
    // stay equal, the bundle keeps calling the earlier ones.
    return remember(
        orderDetailsScreenViewModel,
        orderDetailsData
    ) {
        // Most lambdas read view-model state when they are invoked, not when they are built. This
        // covers uiState.value, selectedItemIds, orderId and logisticsPlacementType, so a cached
        // bundle still sees current values.
        OrderDetailsActions(
            onOrderActionClick = { order, action ->
                orderDetailsScreenViewModel.onOrderActionClick(order, action)
            },
            onRejectOrderClick = { order, action, name, number, onLogisticsActionCompleted ->
                orderDetailsScreenViewModel.onOrderActionClick(
                    order,
                    action,
                    name,
                    number,
                    onLogisticsActionCompleted,
                )
            },
            onBackPress = { PdpViewModelAction(controller, 2)() },
            onItemPicked = { id, isChecked, order ->
                val curSelectedItemIds = orderDetailsScreenViewModel.selectedItemIds
                if (isChecked) {
                    // The delivery type goes into the payload in its toString form, whatever its
                    // underlying type is.
                    val deliveryTypeLabel = order.deliveryType.toString()
                    // Analytics is reached through the view model's orderAnalytics wrapper, and
                    // its inner analytics object does the tracking.
                    val analytics = orderDetailsScreenViewModel.orderAnalytics
                    // PACK_ITEMS_CLICKED is recorded only when an item is checked. Unchecking
                    // changes the selection and records nothing.
                    analytics.analytics.track(
                        category = PincodeBusinessAnalyticsCategory.ORDER,
                        event = PincodeBusinessAnalyticsEvent.PACK_ITEMS_CLICKED,
                        properties = AnalyticsEventFactory.create(
                            build = DeliveryPageAnalytics(
                                orderId = order.orderId,
                                deliveryType = deliveryTypeLabel
                            )
                        )
                    )
                    // plus returns a new collection that is then assigned back to value. This
                    // gives observers of the state a new instance instead of an in-place change.
                    curSelectedItemIds.value = curSelectedItemIds.value.plus(id)
                } else {
                    // Removing an id that is not present leaves the contents unchanged, but value
                    // is still reassigned.
                    curSelectedItemIds.value = curSelectedItemIds.value.minus(id)
                }
            },
            onItemEditClicked = { itemId, quantity ->
                orderDetailsScreenViewModel.orderAnalytics.trackEditClicked(
                    available = quantity,
                    orderId = orderDetailsScreenViewModel.orderId,
                    itemId = itemId,
                    source = "L2_ORDER_DETAILS",
                    action = "EDIT"
                )
            },
            onItemQuantityChanged = { itemId, preCount, quantity, isClick, orderState ->
                orderDetailsScreenViewModel.apply {
                    // Any earlier pair for this item is dropped and the new pair is appended, so
                    // each item keeps at most one entry. For example, [("a",2),("b",1)] with
                    // itemId "a" and quantity 3 becomes [("b",1),("a",3)].
                    selectedItemCounts.value =
                        selectedItemCounts.value.filterNot { it.first == itemId }
                            .plus(Pair(itemId, quantity))

                    // isClick marks a reset rather than a confirmed change. The count is still
                    // stored above, but the tracking below and the deselection differ from the
                    // other branch.
                    if (isClick) {
                        // The reset event reports preCount as available. It sends an empty status
                        // when orderState is null.
                        orderAnalytics.trackResetClicked(
                            available = preCount,
                            orderId = orderId,
                            itemId = itemId,
                            source = "L2_ORDER_DETAILS",
                            status = orderState?.label ?: ""
                        )
                        // After a reset the item is no longer in the picked selection, so its
                        // checkbox state follows selectedItemIds.
                        selectedItemIds.value = selectedItemIds.value.minus(itemId)
                    } else {
                        // A quantity of zero is recorded as the item being unavailable, and the
                        // payload carries the previous count. For example, preCount 5 with
                        // quantity 0 sends ITEM_UNAVAILABLE_CLICKED with quantity 5.
                        if (quantity == 0) {
                            // This event carries only the previous count, not the new zero.
                            orderAnalytics.analytics.track(
                                category = PincodeBusinessAnalyticsCategory.ORDER,
                                event = PincodeBusinessAnalyticsEvent.ITEM_UNAVAILABLE_CLICKED,
                                properties = AnalyticsEventFactory.create(
                                    build = ItemQuantityAnalytics(
                                        orderId = orderId,
                                        itemId = itemId,
                                        quantity = preCount
                                    )
                                )
                            )
                        } else {
                            // A non-zero quantity records a confirmation with both values. For
                            // example, preCount 5 with quantity 3 sends CONFIRM_CLICKED with
                            // modifiedQuantity 3 and originalQuantity 5.
                            orderAnalytics.analytics.track(
                                category = PincodeBusinessAnalyticsCategory.ORDER,
                                event = PincodeBusinessAnalyticsEvent.CONFIRM_CLICKED,
                                properties = AnalyticsEventFactory.create(
                                    build = QuantityChangeAnalytics(
                                        orderId = orderId,
                                        itemId = itemId,
                                        modifiedQuantity = quantity,
                                        originalQuantity = preCount
                                    )
                                )
                            )
                        }
                    }
                }
            },
            onUnableToDeliverClicked = {
                val orderStatus =
                    (orderDetailsScreenViewModel.uiState.value as? OrderDetailsState.Success)
                        ?.orderDetailsData?.orderState?.label
                        ?: OrderState.SHIPPING.label
                orderDetailsScreenViewModel.orderAnalytics.analytics.track(
                    category = PincodeBusinessAnalyticsCategory.ORDER,
                    event = PincodeBusinessAnalyticsEvent.UNABLE_TO_DELIVER_CLICKED,
                    properties = AnalyticsEventFactory.create(
                        build = UnableToDeliverAnalytics(
                            orderId = orderDetailsScreenViewModel.orderId,
                            status = orderStatus
                        )
                    )
                )
            },
            onCallCustomerClicked = { isCustomer, phoneNumber ->
                val orderStatus =
                    (orderDetailsScreenViewModel.uiState.value as? OrderDetailsState.Success)
                        ?.orderDetailsData?.orderState?.label
                        ?: OrderState.SHIPPING.label
                val payloadData = ChimeraKeyValueQuery(
                    kind = 0,
                    orderId = orderDetailsScreenViewModel.orderId,
                    status = orderStatus
                )
                orderDetailsScreenViewModel.orderAnalytics.analytics.track(
                    category = PincodeBusinessAnalyticsCategory.ORDER,
                    event = if (isCustomer) {
                        // isCustomer selects between the two call events, and both share the same
                        // payload. The phone number is dialed after tracking in either case.
                        PincodeBusinessAnalyticsEvent.CALL_CUSTOMER_CTA_CLICK
                    } else {
                        // Every call that is not to the customer is recorded as a call to the
                        // delivery agent.
                        PincodeBusinessAnalyticsEvent.CALL_DELIVERY_AGENT_CTA_CLICK
                    },
                    properties = AnalyticsEventFactory.create(
                        build = payloadData
                    )
                )
                orderDetailsScreenViewModel.appNavigationContract.dialPhone(
                    phoneNumber
                )
            },
            viewOnMapsClick = OutForDeliveryAction(orderDetailsScreenViewModel),
            onDeliveryPhotoSubmission = { CreationCancelAction(
                orderDetailsScreenViewModel,
                3
            )() },
            onOrderPackedClick = {
                val hasModifiedItems = it.itemList.any { item -> item.modifiedOrderQuantity != 0 }
                if (orderDetailsScreenViewModel.isScreenVisibleFlow.value &&
                    hasModifiedItems
                ) {
                    // This path runs when the screen is visible and at least one item has a
                    // non-zero modifiedOrderQuantity. It only starts a refresh and does not mark
                    // the order packed. For example, items modified 0 and 2 on a visible screen
                    // trigger a refresh only.
                    orderDetailsScreenViewModel.setRefreshing(true)
                } else {
                    // This path runs when no item is modified or the screen is not visible, and it
                    // marks the order packed. For example, items modified 0 and 0 go straight to
                    // MARK_PACKED, and so do modified items while the screen is hidden.
                    orderDetailsScreenViewModel.onOrderActionClick(
                        orderViewData = it,
                        action = OrderAction.MARK_PACKED,
                    )
                }
            },
            onRefreshPageClick = { OrderDetailsAction(orderDetailsScreenViewModel, 2)() },
            onOrderIdClicked = OrderAnalyticsAction(orderDetailsScreenViewModel, 2),

            logOnOrderPrescriptionClicked = {
                orderDetailsScreenViewModel.orderAnalytics
                    .analytics.track(
                        category = PincodeBusinessAnalyticsCategory.ORDER,
                        event = PincodeBusinessAnalyticsEvent.ORDER_PRESCRIPTION_OPENED,
                        properties = AnalyticsEventFactory.create(
                            MultiActionCallback(it, 1)
                        )
                    )
            },
            onLogisticsPlacementInitiationConfirmed = { orderId, amount ->
                val placementType =
                    orderDetailsScreenViewModel.logisticsPlacementType
                orderDetailsScreenViewModel.orderAnalytics.analytics.track(
                    category = PincodeBusinessAnalyticsCategory.ORDER,
                    event = PincodeBusinessAnalyticsEvent.LOGISTICS_SEARCH_INITIATION_CONFIRMED,
                    properties = AnalyticsEventFactory.create(
                        build = LogisticsStateAnalyticsLambda(
                            orderId = orderId,
                            logisticsState = placementType?.name,
                            source = amount
                        )
                    )
                )
            },
            onLogisticsPlacementInitiationCancelled = { orderId, amount ->
                val placementType =
                    orderDetailsScreenViewModel.logisticsPlacementType
                orderDetailsScreenViewModel.orderAnalytics.analytics.track(
                    category = PincodeBusinessAnalyticsCategory.ORDER,
                    event = PincodeBusinessAnalyticsEvent.LOGISTICS_SEARCH_INITIATION_CANCELLED,
                    properties = AnalyticsEventFactory.create(
                        build = LogisticsStateAnalyticsLambda(
                            orderId = orderId,
                            logisticsState = placementType?.name,
                            source = amount
                        )
                    )
                )
            },
            onLogisticsPlacementPopUpShown = { orderId, amount ->
                orderDetailsScreenViewModel.orderAnalytics.analytics.track(
                    category = PincodeBusinessAnalyticsCategory.ORDER,
                    event = PincodeBusinessAnalyticsEvent.LOGISTICS_SEARCH_POPUP_LOADED,
                    properties = AnalyticsEventFactory.create(
                        build = LogisticsStateAnalyticsLambda(
                            orderId = orderId,
                            logisticsState = orderDetailsScreenViewModel.logisticsPlacementType?.name,
                            source = amount
                        )
                    )
                )
            },
            onUploadedImagePreviewLoaded = { BottomSheetActionLambda(2, orderDetailsScreenViewModel, orderDetailsData)() },
            onUploadedImagePreviewDismissed = { OrderImageDismissAction(1, orderDetailsScreenViewModel, orderDetailsData)() },
            onTncClick = InsertAllAction(0, orderDetailsScreenViewModel, controller),
            onEditInvoiceNumberClick = { ActionRunner(showInvoiceNoEditBS, 1)() },
            onPrinterClick = { orderDetailsScreenViewModel.onPrinterClick() },
            onRetryUpload = { orderDetailsScreenViewModel.retryUploads() },
            onPdfClick = { pdfUrl, navigationContract ->
                orderDetailsScreenViewModel.openPrescriptionPdf(pdfUrl, navigationContract)
            },
            onOrderDeclinedDueToNoDelivery = { imageId ->
                val deliveryTaskId = ImageUploadRepository.buildTaskId(
                    orderId = orderDetailsScreenViewModel.orderId,
                    fulfilmentId = imageId,
                    fulfilmentState = FulfillmentState.DELIVERED
                )
                orderDetailsScreenViewModel.orderDetailsRepository.removeUploads(deliveryTaskId)
            },
        )
    }
}

/**
 * Holds the screen's callbacks as function-typed properties. Because it is a data class, equals
 * and hashCode compare the function references, so bundles built by separate remember calls
 * generally compare unequal. In onRejectOrderClick, the two strings and the completion callback
 * pass straight through to onOrderActionClick. In the three logistics callbacks, the second string
 * is sent as the source of the analytics payload. onOrderDeclinedDueToNoDelivery builds a task id
 * from the order id, the given image id and the DELIVERED state, then removes the uploads for that
 * id.
 */
data class OrderDetailsActions(
    val onOrderActionClick: (OrderDetailsViewData, OrderAction) -> Unit,
    val onRejectOrderClick: (OrderDetailsViewData, OrderAction, String, String, () -> Unit) -> Unit,
    val onBackPress: () -> Unit,
    val onItemPicked: (String, Boolean, OrderDetailsViewData) -> Unit,
    val onItemEditClicked: (String, Int) -> Unit,
    val onItemQuantityChanged: (String, Int, Int, Boolean, OrderState?) -> Unit,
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
