/*
 * Connects the success-state home header to state held by the caller. It reads the selected tab
 * index and passes callbacks that write tab choices and re-sync dialog visibility back into the
 * given MutableState holders.
 */
package com.ixdabex.business.order.cmp.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.ixdabex.business.designsystem.atom.tabrow.TabData
import com.ixdabex.business.order.cmp.actions.OrderHomeScreenActions
import com.ixdabex.business.order.cmp.model.ui.HomeScreenState
import com.ixdabex.business.order.cmp.ui.component.OrderHomeScreenHeader

@Composable
fun OrderHomeSuccessTopBar(
    uiModel: HomeScreenState.Success,
    actions: OrderHomeScreenActions,
    tabs: List<TabData>,
    showTabs: Boolean,
    selectedTab: MutableState<Int>,
    dialogVisible: MutableState<Boolean>
) {
    // The back button shows exactly when tabs are shown. Reading selectedTab.value here makes this
    // header recompose when the index changes.
    OrderHomeScreenHeader(
        state = uiModel,
        actions = actions,
        tabs = tabs,
        selectedTab = selectedTab.value,
        showBackButton = showTabs,
        onShowOrdersReSyncDialog = { dialogVisible.value = it },
        onTabSelected = { selectedTab.value = it },
        )
}
