/*
 * Calls closeDrawer, then onHomeClick once it returns; if closeDrawer throws, onHomeClick never
 * runs.
 */
package com.ixdabex.business.home.cmp.ui.component

import com.ixdabex.business.home.cmp.actions.HomeDrawerActions

internal suspend fun closeDrawerThenOnHomeClick(
    actions: HomeDrawerActions,
) {
    actions.closeDrawer()
    actions.onHomeClick()
}
