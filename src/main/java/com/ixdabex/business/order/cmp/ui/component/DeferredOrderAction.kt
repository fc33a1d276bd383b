/*
 * Runs one of two actions chosen by an integer kind when invoked: kind 0 hands an order's id to a
 * string callback, and any other kind builds a preferences DataStore whose file name comes from a
 * string.
 */
package com.ixdabex.business.order.cmp.ui.component

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.ixdabex.business.home.cmp.vm.AnalyticsOrFilePathFunction
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData
import com.ixdabex.business.order.cmp.ui.screen.HideSheetAction
import com.ixdabex.pincode.core.kmm.preference.AbstractPreferenceDataStore

class DeferredOrderAction(
    private val kind: Int,
    private val target: Any,
    private val data: Any,
) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            // Both casts throw ClassCastException at invoke time if target or data has a different
            // type.
            0 ->
                (target as (String) -> Unit)
                    .invoke((data as OrderDetailsViewData).orderId)
            else ->
                (target as AbstractPreferenceDataStore)
                    .run {
                        // No corruption handler and no migrations; data "orders" names the file
                        // "orders.preferences_pb".
                        PreferenceDataStoreFactory.createWithPath(
                            null,
                            emptyList<Nothing>(),
                            coroutineScope,
                            HideSheetAction(
                                1,
                                AnalyticsOrFilePathFunction("${data as String}.preferences_pb", 3),
                                defaultValue,
                            ).let { { it.invoke() as okio.Path } },
                        )
                    }
        }
}
