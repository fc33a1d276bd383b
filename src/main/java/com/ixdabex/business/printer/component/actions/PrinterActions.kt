/*
 * Bundles eighteen UI callbacks into one data class, and each defaults to a no-op so callers set
 * only those they handle. equals() compares the lambdas by reference, so two instances built with
 * fresh lambdas are unequal.
 */
package com.ixdabex.business.printer.component.actions

data class PrinterActions(
    val onPrimary: (String) -> Unit = {},
    val onSecondary: (String) -> Unit = {},
    val onImageUpload: (String) -> Unit = {},
    val onMatchStoreItem: (String) -> Unit = {},
    val onBottomBarClick: (String) -> Unit = {},
    val actionPrint: (String) -> Unit = {},
    val actionPrintKot: (String) -> Unit = {},
    val onRefreshOrderDetails: (Boolean) -> Unit = {},
    val fabCallbackText: (Boolean) -> Unit = {},
    val fabRecyclerViewCallback: (String) -> Unit = {},
    val inStoreCreateNewOrder: (String) -> Unit = {},
    val fabActionDispatcher: (String) -> Unit = {},
    val onShowAllClick: () -> Unit = {},
    val onManageProductVisibility: () -> Unit = {},
    val DispatchCallback: (Boolean) -> Unit = {},
    @JvmField val onToggle: (Boolean) -> Unit = {},
    @JvmField val onClear: (String) -> Unit = {},
    val onValueChange: (String) -> Unit = {}
)
