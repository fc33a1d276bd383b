/*
 * Models the home screen as either loading or loaded with toolbar data, order and history tabs,
 * the active tab and a resync flag.
 */
package com.ixdabex.business.order.cmp.model.ui

import com.ixdabex.business.order.cmp.model.enum_.HomeScreenTabType
import com.ixdabex.business.order.cmp.model.enum_.OrderHeaderTabType

sealed class HomeScreenState {
    object Loading : HomeScreenState()
    /**
     * Each tab list is paired with its selected entry, and nothing here checks that the selection
     * is in the list.
     */
    data class Success(
        val toolbarViewData: ToolbarViewData,
        val orderTabs: List<OrderHeaderTabType>,
        val selectedOrderTab: OrderHeaderTabType,
        val historyTabs: List<OrderHeaderTabType>,
        val selectedHistoryTab: OrderHeaderTabType,
        val selectedTab: HomeScreenTabType,
        val isOrdersReSyncEnabled: Boolean,
    ) : HomeScreenState()
}
