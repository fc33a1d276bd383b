/*
 * Routes a field or item change to one of four behaviours chosen by branch. target and holder are
 * cast to whatever that branch needs: state holders, callbacks, view data or a view model. A
 * mismatch between branch and arguments throws ClassCastException only when invoke runs, not at
 * construction.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.StockDetailsFields
import com.ixdabex.business.designsystem.component.product.ProductViewData
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData
import com.ixdabex.business.order.cmp.vm.PartialFulfilmentScreenViewModel

@Suppress("UNCHECKED_CAST")
internal class PdpFieldChangeHandler(
    private val branch: Int,
    private val target: Any,
    private val holder: Any,
) : (Any?) -> Any? {

    /**
     * Fixes branch 1 and takes holder before target, the reverse of the primary constructor's
     * order.
     */
    constructor(
        holder: MutableState<Any?>,
        target: MutableState<Any?>,
    ) : this(1, target, holder)

    override fun invoke(o: Any?): Any? = when (branch) {
        // The full TextFieldValue is stored first, and then only its text is reported as BATCH_NO.
        0 -> {
            val value = o as TextFieldValue
            (holder as MutableState<Any?>).value = value
            (target as (StockDetailsFields, String) -> Unit)(
                StockDetailsFields.BATCH_NO,
                value.text,
            )
        }

        // Here holder receives the plain String and target the TextFieldValue, so each state holds
        // a different type.
        1 -> {
            val v = o as TextFieldValue
            val moqText = v.text
            (holder as MutableState<Any?>).value = moqText
            (target as MutableState<Any?>).value = v
            Unit
        }

        2 -> {
            val item = o as ProductViewData
            // orderState is read from holder on every call, so it reflects the holder's value at
            // that moment.
            val orderState = (holder as OrderDetailsViewData).orderState
            (target as PartialFulfilmentScreenViewModel).onItemStateChanged(item, orderState)
            Unit
        }

        else -> {
            val value = o as TextFieldValue
            (holder as MutableState<Any?>).value = value
            (target as (String) -> Unit)(value.text)
        }
    }
}
