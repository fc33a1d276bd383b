/*
 * Runs closeDrawer first and onDisputeHistoryClick only after it returns; an exception from
 * closeDrawer skips the click.
 */
package com.ixdabex.business.home.cmp.ui.component

import com.ixdabex.business.home.cmp.actions.HomeDrawerActions

internal suspend fun closeDrawerThenOnDisputeHistoryClick(
    actions: HomeDrawerActions,
) {
    actions.closeDrawer()
    actions.onDisputeHistoryClick()
}
