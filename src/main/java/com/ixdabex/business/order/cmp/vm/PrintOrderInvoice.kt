/*
 * Builds a printable invoice from order details and sends it to the receiver's printerManager with
 * the ORDER_INVOICE print type. Each order line becomes a printer Item with rupee signs stripped
 * from its prices. Line and quantity totals and the receiver's invoiceNumber go into a single
 * OrderInfo.
 */
package com.ixdabex.business.order.cmp.vm

import com.ixdabex.business.framework.base.kmp.util.DateTimeUtil
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData
import com.ixdabex.business.printer.contract.cmp.model.Item
import com.ixdabex.business.printer.contract.cmp.model.OrderInfo
import com.ixdabex.business.printer.contract.cmp.model.PrintType

internal suspend fun BaseOrderDetailsScreenViewModel.printOrderInvoice(orderDetails: OrderDetailsViewData) {
    // The placed time is formatted with the pattern "dd MMM yyyy".
    val orderSummaryPrintDate = DateTimeUtil.formatRelativeDateTimeDefault(orderDetails.placedAt, "dd MMM yyyy")
    val itemList = mutableListOf<Item>()

    for (item in orderDetails.itemList) {

        // Quantity joins the space-free display text, "x" and the server quantity: "500 g" with 2
        // gives "500gx2", and a null display text gives "x2".
        itemList.add(
            Item(
                name = item.baseProductData.title,
                quantity = "${
                    item.baseProductData.quantityDisplayText?.replace(
                        " ",
                        ""
                    ).orEmpty()
                }x${
                    item.modifiedOrderQuantityServer
                }",
                mrp = item.baseProductData.mrpText.replace("₹", ""),
                amount = item.baseProductData.amount.replace("₹", ""),
                sellingPrice = item.baseProductData.sellingPriceText.replace("₹", "")
            )
        )
    }
    val orderItemCount = orderDetails.itemList.size
    // The totals count lines and sum quantities: two lines with quantities 2 and 3 give 2 items
    // and 5 in total.
    val orderQuantityCount = orderDetails.itemList.sumOf { it.modifiedOrderQuantityServer }
    // The total is null when the bill has no order amount.
    val totalPrice = orderDetails.orderBillDetails.orderAmount?.replace("₹", "")

    val orderInfo = OrderInfo(
        customerName = orderDetails.orderDetailsInfoCardData.customerName,
        orderId = orderDetails.orderId,
        dateTime = orderSummaryPrintDate,
        items = itemList,
        totalItems = orderItemCount,
        totalQty = orderQuantityCount,
        itemTotalAmt = totalPrice,
        invoiceNumber = invoiceNumber
    )

    printerManager.printOrder(
        orderInfo = orderInfo,
        printType = PrintType.ORDER_INVOICE
    )
}
