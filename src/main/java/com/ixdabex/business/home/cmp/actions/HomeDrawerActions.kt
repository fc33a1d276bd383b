/*
 * Groups a suspending closeDrawer and fourteen plain click callbacks into one value.
 */
package com.ixdabex.business.home.cmp.actions

/**
 * closeDrawer must be called from a coroutine; the other callbacks are ordinary functions.
 */
class HomeDrawerActions(
    val closeDrawer: suspend () -> Unit,
    val onHomeClick: () -> Unit,
    val onInStoreOrdersClick: () -> Unit,
    val onOrdersClick: () -> Unit,
    val onCatalogClick: () -> Unit,
    val onStoreAddressClick: () -> Unit,
    val onReportsClick: () -> Unit,
    val onManageStaffClick: () -> Unit,
    val onOrderHistoryClick: () -> Unit,
    val onDisputeHistoryClick: () -> Unit,
    val onStoreSettingsClick: () -> Unit,
    val onHelpClick: () -> Unit,
    val onProfileClick: () -> Unit,
    val onPrinterSettingsClick: () -> Unit,
    val onCheckoutClick: () -> Unit,
)
