/*
 * Implements the function type (IconGridUiData) -> Unit, so an instance can be passed wherever an
 * icon click callback is expected, with the view model, category, source and NavController fixed
 * at construction.
 */
package com.ixdabex.business.widgetframework.cmp.ui.grid

import androidx.navigation.NavController

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.framework.base.kmp.util.navigateTo
import com.ixdabex.business.widgetframework.cmp.models.widgetData.grid.IconGridUiData
import com.ixdabex.business.widgetframework.cmp.vm.grid.GridViewModel

// Tracks the click and opens the icon's deeplink, if it has one
internal class IconClickHandler(
    private val viewModel: GridViewModel,
    private val category: PincodeBusinessAnalyticsCategory,
    private val source: String,
    private val navController: NavController,
) : (IconGridUiData) -> Unit {
    override fun invoke(icon: IconGridUiData) {
        // Icons with an empty deeplink are ignored entirely, with neither a tracking call nor
        // navigation.
        if (icon.deeplink.isNotEmpty()) {
            // Tracking runs before navigation. It records the icon's id together with the category
            // and source bound at construction.
            viewModel.trackWidgetItemClick(category, icon.id, source)
            navController.navigateTo(icon.deeplink)
        }
    }
}
