/*
 * Implements one-argument callbacks, each picked by caseIndex, casting both the stored captured
 * object and the incoming argument to the types that case needs. Case 0 writes a text field value
 * into a Compose state, 1 passes a selection flag to a view model, 2 forwards a text field value
 * to another callback, 3 records an order id on an analytics builder, and 4 reports a selected
 * order item. Any other index throws.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogStockInwardHistoryViewModel
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreAction
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreOrderItem
import com.ixdabex.business.order.cmp.vm.instore.InStoreCreateNewOrderViewModel
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpCallValidatorConfig

/**
 * captured must match caseIndex. A mismatched pair is accepted here and fails with
 * ClassCastException only on the first invoke.
 */
internal class CatalogActionLambda(
    private val captured: Any,
    private val caseIndex: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Each numbered case returns Unit, so callers expecting a (T) -> Unit result get a
        // matching value back.
        when (caseIndex) {
            0 -> {
                val textFieldValue = p1 as TextFieldValue
                (captured as MutableState<TextFieldValue>).value = textFieldValue
                return Unit
            }

            1 -> {
                val isSelected = p1 as Boolean
                (captured as CatalogStockInwardHistoryViewModel).onSelectionChange(isSelected)
                return Unit
            }

            2 -> {
                val textFieldValue = p1 as TextFieldValue
                (captured as Function1<TextFieldValue, Unit>).invoke(textFieldValue)
                return Unit
            }

            3 -> {
                val builder = p1 as AnalyticsInfoBuilder
                val orderId = captured as String
                // The captured object itself is the order id string, stored under the shared
                // orderId analytics key.
                builder.put(StringAnalyticsConstants.orderId, orderId)
                return Unit
            }

            4 -> {
                val productData = p1 as InStoreOrderItem
                // The item goes through the view model's single onAction entry point, so it is
                // wrapped as ItemSelected first.
                val action = InStoreAction.ItemSelected(productData)
                (captured as InStoreCreateNewOrderViewModel).onAction(action)
                return Unit
            }

            else -> {
                val config = captured as HttpClientConfig<*>
                val validationConfig = p1 as HttpCallValidatorConfig
                // The validation body it pointed at is private to Ktor; no caller uses this case.
                throw UnsupportedOperationException("response validation $config $validationConfig")
            }
        }
    }
}
