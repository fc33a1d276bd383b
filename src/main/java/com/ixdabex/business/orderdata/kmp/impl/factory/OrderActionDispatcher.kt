/*
 * Takes an OrderAction with its payload and forwards the call to one of seven injected handlers.
 * It first checks that the payload is the concrete data class that handler's method takes. The
 * handler's ApiResult is returned unchanged, so the network call and response decoding happen in
 * the handler. The dispatcher keeps no state of its own and, when the type check fails, calls
 * nothing. ACCEPT and REJECT share one handler.
 */
package com.ixdabex.business.orderdata.kmp.impl.factory

import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.orderdata.kmp.contract.handler.OrderActionHandler
import com.ixdabex.business.orderdata.kmp.impl.handler.CaptureInvoiceNumberActionHandler
import com.ixdabex.business.orderdata.kmp.impl.handler.ImageTagToOrderStateActionHandler
import com.ixdabex.business.orderdata.kmp.impl.handler.IncomingOrderActionHandler
import com.ixdabex.business.orderdata.kmp.impl.handler.NewOrderActionHandler
import com.ixdabex.business.orderdata.kmp.impl.handler.PackedOrderActionHandler
import com.ixdabex.business.orderdata.kmp.impl.handler.PackingOrderActionHandler
import com.ixdabex.business.orderdata.kmp.impl.handler.ShippingOrderActionHandler
import com.ixdabex.business.orderdata.kmp.model.action.BaseActionData
import com.ixdabex.business.orderdata.kmp.model.action.BaseActionFailureResponse
import com.ixdabex.business.orderdata.kmp.model.action.BaseActionSuccessResponse
import com.ixdabex.business.orderdata.kmp.model.action.imagetag.ImageTagToStateActionData
import com.ixdabex.business.orderdata.kmp.model.action.incoming.IncomingOrderActionData
import com.ixdabex.business.orderdata.kmp.model.action.invoice.CaptureInvoiceNumberActionData
import com.ixdabex.business.orderdata.kmp.model.action.neworder.PackActionData
import com.ixdabex.business.orderdata.kmp.model.action.neworder.PackOrderFailureResponse
import com.ixdabex.business.orderdata.kmp.model.action.packed.ShippingActionData
import com.ixdabex.business.orderdata.kmp.model.action.packing.PackedActionData
import com.ixdabex.business.orderdata.kmp.model.action.shipping.DeliveredActionData
import com.ixdabex.business.orderdata.kmp.type.OrderAction

/**
 * Routes user actions (ACCEPT, PACK, UPLOAD, etc.) to the handler
 * for that action. Each handler knows how to build the network
 * request for its action; data of the wrong type yields a
 * [PackOrderFailureResponse] error.
 */
class OrderActionDispatcher(
    private val incomingOrderActionHandler: IncomingOrderActionHandler,
    private val newOrderActionHandler: NewOrderActionHandler,
    private val packingOrderActionHandler: PackingOrderActionHandler,
    private val packedOrderActionHandler: PackedOrderActionHandler,
    private val shippingOrderActionHandler: ShippingOrderActionHandler,
    private val imageTagToOrderStateActionHandler: ImageTagToOrderStateActionHandler,
    private val captureInvoiceNumberActionHandler: CaptureInvoiceNumberActionHandler
) : OrderActionHandler {

    /**
     * Suspends only while the chosen handler runs; a mismatched payload returns at once, without
     * suspending or reaching the repository.
     */
    override suspend fun handleAction(
        action: OrderAction,
        actionData: BaseActionData
    ): ApiResult<BaseActionSuccessResponse, BaseActionFailureResponse> {

        // This when has no else branch, so it must list every OrderAction value; a new enum value
        // will not compile until it gets a branch here.
        return when (action) {
            // ACCEPT and REJECT both require IncomingOrderActionData and go to the same handler,
            // differing only in the method called.
            OrderAction.ACCEPT ->
                if (actionData is IncomingOrderActionData)
                    // The is-check smart-casts actionData so it can be passed to the typed handler
                    // method; any other BaseActionData subclass falls to the else.
                    incomingOrderActionHandler.acceptOrder(actionData)
                else
                    ApiResult.Error(PackOrderFailureResponse())
            OrderAction.REJECT ->
                if (actionData is IncomingOrderActionData)
                    incomingOrderActionHandler.rejectOrder(actionData)
                else
                    ApiResult.Error(PackOrderFailureResponse())

            OrderAction.PACK ->
                if (actionData is PackActionData)
                    newOrderActionHandler.packOrder(actionData)
                else
                    ApiResult.Error(PackOrderFailureResponse())

            // Mind the pairing: MARK_PACKED uses packingOrderActionHandler with PackedActionData,
            // while MARK_OUT_FOR_DELIVERY uses packedOrderActionHandler with ShippingActionData,
            // so check both names when rewiring a branch.
            OrderAction.MARK_PACKED ->
                if (actionData is PackedActionData)
                    packingOrderActionHandler.orderPacked(actionData)
                else
                    ApiResult.Error(PackOrderFailureResponse())

            OrderAction.MARK_OUT_FOR_DELIVERY ->
                if (actionData is ShippingActionData)
                    packedOrderActionHandler.deliverOrder(actionData)
                else
                    ApiResult.Error(PackOrderFailureResponse())

            // DELIVERED requires DeliveredActionData and calls orderDelivered on the shipping
            // handler.
            OrderAction.DELIVERED ->
                if (actionData is DeliveredActionData)
                    shippingOrderActionHandler.orderDelivered(actionData)
                else
                    ApiResult.Error(PackOrderFailureResponse())

            // UPLOAD goes to tagImage, which, unlike the invoice and incoming-order handlers,
            // passes the repository an id but no order version.
            OrderAction.UPLOAD ->
                if (actionData is ImageTagToStateActionData)
                    imageTagToOrderStateActionHandler.tagImage(actionData)
                else
                    ApiResult.Error(PackOrderFailureResponse())

            // The invoice handler writes this payload's invoice number as the seller invoice id of
            // a single update action.
            OrderAction.UPDATE_INVOICE_NUMBER ->
                if (actionData is CaptureInvoiceNumberActionData)
                    captureInvoiceNumberActionHandler.updateInvoiceNumber(actionData)
                else
                    ApiResult.Error(PackOrderFailureResponse())
        }
    }
}
