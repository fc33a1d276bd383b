/*
 * Bundles three unrelated callbacks behind one function type. Each instance uses the n it was
 * built with and casts handler, payload and argument to the types that branch expects. Callers
 * must pair n with matching objects, or invoke fails with a ClassCastException.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.sqlite.SQLiteConnection

import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.BasicInfoFields
import com.ixdabex.business.designsystem.component.product.ProductViewData
import com.ixdabex.business.framework.base.kmp.util.InputValidationUtil
import com.ixdabex.business.order.cmp.actions.OrderDetailsActions
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData
import com.ixdabex.business.vault.kmp.dao.AnalyticsEventDaoImpl

// n selects which of the bundled callbacks this instance runs
class OrderItemCard(private val n: Int, private val handler: Any?, private val payload: Any?): (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?) {
        // 0 handles a product-name field edit and 1 a product tap in order details. Any other
        // value passes the connection and payload list to the DAO's insert adapter.
        when (n) {
            0 -> {
                // Empty text is always accepted. Otherwise the text must be at most 100 characters
                // and the call with InputValidationUtil.regex must return true; a 101-character
                // string is rejected before that call. A rejected edit changes neither the field
                // nor the form model.
                val newTextFieldValue = argument as TextFieldValue
                val newText = newTextFieldValue.text
                if (newText.isEmpty() || (newText.length <= 100 && androidx.camera.core.impl.utils.d.e(
                        newText,
                        InputValidationUtil.regex
                    ))
                ) {
                    // The field state is written before the handler runs, so the shown text and
                    // the reported PRODUCT_NAME value match.
                    val productNameState = payload as MutableState<TextFieldValue>
                    productNameState.value = newTextFieldValue
                    (handler as (BasicInfoFields, String) -> Unit).invoke(
                        BasicInfoFields.PRODUCT_NAME,
                        newText
                    )
                }
            }
            1 -> {
                // The product id comes from the nested product, name and description from the view
                // data itself, the order id from payload, and the fourth argument is always true.
                val productViewData = argument as ProductViewData
                (handler as OrderDetailsActions).onProductClick.invoke(
                    productViewData.product.id,
                    productViewData.name,
                    productViewData.description,
                    true,
                    (payload as OrderDetailsViewData).orderId
                )
            }
            else -> {
                val connection = argument as SQLiteConnection
                (handler as AnalyticsEventDaoImpl).__insertAdapterOfAnalyticsEventEntity.insert(connection, payload as List<Nothing>)
            }
        }
    }
}
