/*
 * Closes the drawer and then calls onHelpClick, which is skipped if closing throws.
 */
package com.ixdabex.business.home.cmp.ui.component

import com.ixdabex.business.home.cmp.actions.HomeDrawerActions

internal suspend fun closeDrawerThenHelp(actions: HomeDrawerActions) {
    actions.closeDrawer()
    actions.onHelpClick()
}
