/*
 * Runs closeDrawer before onInStoreOrdersClick, in that order; an exception from closeDrawer stops
 * the click.
 */
package com.ixdabex.business.home.cmp.ui.component

import com.ixdabex.business.home.cmp.actions.HomeDrawerActions

internal suspend fun closeDrawerThenOnInStoreOrdersClick(
    actions: HomeDrawerActions,
) {
    actions.closeDrawer()
    actions.onInStoreOrdersClick()
}
