/*
 * Calls closeDrawer, then onOrdersClick only after it returns; if closeDrawer throws, the click is
 * skipped.
 */
package com.ixdabex.business.home.cmp.ui.component

import com.ixdabex.business.home.cmp.actions.HomeDrawerActions

internal suspend fun closeDrawerThenOnOrdersClick(
    actions: HomeDrawerActions,
) {
    actions.closeDrawer()
    actions.onOrdersClick()
}
