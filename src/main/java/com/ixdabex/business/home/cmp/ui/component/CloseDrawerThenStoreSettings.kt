/*
 * Closes the drawer, then calls onStoreSettingsClick, and must be called from a coroutine or
 * another suspend function.
 */
package com.ixdabex.business.home.cmp.ui.component

import com.ixdabex.business.home.cmp.actions.HomeDrawerActions

internal suspend fun closeDrawerThenStoreSettings(actions: HomeDrawerActions) {
    actions.closeDrawer()
    actions.onStoreSettingsClick()
}
