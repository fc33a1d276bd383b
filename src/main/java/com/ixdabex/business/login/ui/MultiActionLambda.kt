/*
 * Dispatches a one-argument callback by kind on a captured object. 0 stores a text field value, 1
 * adds the captured order id to analytics info, and 2 turns a searched product into an order line
 * that is sent to the in-store view model as an added item. Any other kind sends the field text to
 * the printer's primary action. Each branch casts both the captured object and the argument, so
 * they must match the kind.
 */
package com.ixdabex.business.login.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreAction
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreCreateNewOrderProductData
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreSearchedProductDisplayData
import com.ixdabex.business.order.cmp.vm.instore.InStoreCreateNewOrderViewModel
import com.ixdabex.business.printer.component.actions.PrinterActions
import kotlin.math.ceil

public class MultiActionLambda(
    private val captured: Any?,
    private val kind: Int,
) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val newValue = arg as TextFieldValue
                (captured as MutableState<TextFieldValue>).value = newValue
            }
            1 -> {
                val info = arg as AnalyticsInfoBuilder
                // For this kind the captured value must be the order id as a String.
                info.putString(StringAnalyticsConstants.orderId, captured as String)
            }
            2 -> {
                val data = arg as InStoreSearchedProductDisplayData
                val listingId = data.listingId
                val unitId = data.unitId
                val itemId = data.itemId
                val skuCode = data.skuCode
                val imageUrl = data.imageUrl
                val name = data.name
                val baseQuantity = data.baseQuantity
                val baseMeasurementUnit = data.baseMeasurementUnit
                // Whole quantities are shown without a fraction; the "default" unit is shown as "unit".
                val quantityLabel = StringBuilder()
                    .append((if (baseQuantity % 1 == 0.0f) baseQuantity.toInt() else baseQuantity).toString())
                    .append(' ')
                    .append(if (baseMeasurementUnit == "default") "unit" else baseMeasurementUnit)
                    .toString()
                val sellingPrice = data.sellingPrice
                val mrp = data.mrp
                // Only products that allow fractional quantities keep their selected quantity; any
                // other product starts at 1.0.
                val quantity = if (data.allowFractionalQuantity) data.quantity else 1.0f
                val allowFractionalQuantity = data.allowFractionalQuantity
                // The count of base units is rounded up: quantity 2.5 with base quantity 1.0 gives
                // ceil(2.5) = 3.
                val unitCount = ceil(data.quantity / data.baseQuantity).toInt()
                val baseUnits = (data.quantity / data.baseQuantity).toDouble()
                // The price scales by the exact base units, not the rounded count: selling price
                // 40 with 2.5 base units gives a total of 100.
                val totalPrice = data.sellingPrice * baseUnits
                // The arguments are positional, so their order must follow the constructor of
                // InStoreCreateNewOrderProductData.
                val item = InStoreCreateNewOrderProductData(
                    listingId,
                    unitId,
                    itemId,
                    skuCode,
                    imageUrl,
                    name,
                    quantityLabel,
                    sellingPrice,
                    quantity,
                    unitCount,
                    mrp,
                    totalPrice,
                    allowFractionalQuantity,
                    data.baseMeasurementUnit,
                    data.baseQuantity,
                    data.sellableBatchId,
                )
                (captured as InStoreCreateNewOrderViewModel).onAction(InStoreAction.ItemAdded(item))
            }
            else -> {
                val newValue = arg as TextFieldValue
                (captured as PrinterActions).onPrimary(newValue.text)
            }
        }
    }
}
