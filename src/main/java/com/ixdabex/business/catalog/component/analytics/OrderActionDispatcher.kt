/*
 * Routes one untyped argument to one of three unrelated targets chosen by mode, with target and
 * argument reinterpreted in each mode. The argument passed to invoke must match the mode: an
 * AnalyticsInfoBuilder for 0, an OrderAction for 1, and a SQLiteConnection otherwise. A mismatch
 * throws ClassCastException.
 */
package com.ixdabex.business.catalog.component.analytics

import androidx.sqlite.SQLiteConnection
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.order.cmp.actions.OrderDetailsActions
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData
import com.ixdabex.business.orderdata.kmp.type.OrderAction
import com.ixdabex.business.vault.kmp.dao.ShownNotificationDaoImpl
import com.ixdabex.business.vault.kmp.entity.ShownNotificationEntity

/**
 * Mode 0 puts page id and query into the analytics info, mode 1 forwards an [OrderAction]
 * to the order details actions, any other mode inserts the held entities through the DAO.
 */
class OrderActionDispatcher(
    val mode: Int,
    val target: Any?,
    val argument: Any?
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val analyticsInfo = p1 as AnalyticsInfoBuilder
                analyticsInfo.putString(StringAnalyticsConstants.pageId, target as String?)
                analyticsInfo.putString(StringAnalyticsConstants.query, argument as String?)
            }
            1 -> {
                // The held OrderDetailsViewData goes first and the clicked action second into the
                // onOrderActionClick callback.
                val action = p1 as OrderAction
                (target as OrderDetailsActions).onOrderActionClick
                    .invoke(argument as OrderDetailsViewData, action)
            }
            else -> {
                // Every mode other than 0 or 1 ends here. argument must be the list of
                // ShownNotificationEntity, and it is cast without element checks under the
                // suppressed warning.
                val connection = p1 as SQLiteConnection
                (target as ShownNotificationDaoImpl).shownNotificationInsertAdapter
                    .insert(connection, argument as List<ShownNotificationEntity>)
            }
        }
    }
}
