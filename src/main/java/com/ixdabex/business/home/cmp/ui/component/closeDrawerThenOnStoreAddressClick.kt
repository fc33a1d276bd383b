/*
 * Calls closeDrawer, then onStoreAddressClick once it returns; if closeDrawer throws,
 * onStoreAddressClick never runs.
 */
package com.ixdabex.business.home.cmp.ui.component

import com.ixdabex.business.home.cmp.actions.HomeDrawerActions

internal suspend fun closeDrawerThenOnStoreAddressClick(
    actions: HomeDrawerActions,
) {
    actions.closeDrawer()
    actions.onStoreAddressClick()
}
