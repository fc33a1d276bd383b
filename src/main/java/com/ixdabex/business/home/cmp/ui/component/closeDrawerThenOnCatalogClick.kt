/*
 * Calls closeDrawer, then onCatalogClick only after it returns; if closeDrawer throws, the click
 * is skipped.
 */
package com.ixdabex.business.home.cmp.ui.component

import com.ixdabex.business.home.cmp.actions.HomeDrawerActions

internal suspend fun closeDrawerThenOnCatalogClick(
    actions: HomeDrawerActions,
) {
    actions.closeDrawer()
    actions.onCatalogClick()
}
