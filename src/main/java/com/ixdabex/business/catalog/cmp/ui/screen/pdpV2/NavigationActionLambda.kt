/*
 * Uses the same id dispatch as CatalogActionLambda: id 0 passes a Boolean toggle to the stock
 * inward history view model, id 1 configures navigation options to pop back to the initial route,
 * and any other id launches the captured activity result launcher with the parameter.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.navigation.NavOptionsBuilder
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogStockInwardHistoryViewModel
import com.ixdabex.business.cmp.model.RootComposeViewInitializationData

class NavigationActionLambda(
    private val target: Any,
    private val id: Int,
) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        when (id) {
            0 -> {
                (target as CatalogStockInwardHistoryViewModel).onToggle(param as Boolean)
            }
            1 -> {
                // Clears the back stack up to and including the initial route
                val navOptions = param as NavOptionsBuilder
                val route = (target as RootComposeViewInitializationData).initialRoute
                navOptions.popUpTo(route) {
                    inclusive = true
                }
            }
            else -> {
                (target as ManagedActivityResultLauncher<Any?, *>).launch(param)
            }
        }
    }
}
