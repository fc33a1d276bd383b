/*
 * Groups the order home screen's tab, navigation, search, resync, help and refresh callbacks into
 * one value that can be passed around.
 */
package com.ixdabex.business.order.cmp.actions

import com.ixdabex.business.order.cmp.model.enum_.OrderHeaderTabType
import com.ixdabex.business.orderdata.kmp.type.OrderState

/**
 * As a data class, two instances are equal only if every lambda matches by reference, so a freshly
 * created lambda makes the whole object unequal.
 */
data class OrderHomeScreenActions(
    val onOrderTabClick: (OrderHeaderTabType) -> Unit,
    val onViewAllOrdersClick: (OrderState) -> Unit,
    val onHistoryTabClick: (OrderHeaderTabType) -> Unit,
    val onTabSwitch: (Int) -> Unit,
    val onSearchClick: () -> Unit,
    val onBackPress: () -> Unit,
    val clearAllOrdersData: () -> Unit,
    val showOrdersReSyncDisabledNudge: () -> Unit,
    val sendReSyncButtonClicked: () -> Unit,
    val onHelpIconClicked: () -> Unit,
    val onRefreshOrders: (OrderHeaderTabType) -> Unit
)
