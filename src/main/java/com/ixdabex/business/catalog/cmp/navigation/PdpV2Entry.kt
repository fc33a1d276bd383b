/*
 * Builds the PDPv2 destination from a back stack entry. It first looks up the parent entry, then
 * reads and decodes the arguments. It then creates PdpV2Content and calls it inside the
 * NavigationScreenResolver block, handing over a view model whose lifetime follows the parent
 * rather than this destination.
 */
package com.ixdabex.business.catalog.cmp.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.ixdabex.business.application.base.cmp.registry.NavItem
import com.ixdabex.business.application.base.cmp.util.NavigationScreenResolver
import com.ixdabex.business.catalog.cmp.vm.pdpV2.PDPV2ViewModel
import okio.ByteString.Companion.decodeBase64
import org.koin.compose.viewmodel.koinViewModel

/**
 * PDPv2 screen. Reads the `source` argument and the base64-encoded `pdpContextData` argument, resolves a
 * [PDPV2ViewModel] scoped to the `catalog` back stack entry and shows [PdpV2Content] under the catalog nav item.
 */
class PdpV2Entry(private val navController: NavController) {
    @Composable
    operator fun invoke(
        it: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // The lookup is keyed on the entry, so it reruns only when the destination changes.
        // getBackStackEntry throws if no catalog route is on the back stack, so this screen must
        // be reached through that graph.
        val parentEntry = remember(backStackEntry) {
            navController.getBackStackEntry("catalog")
        }
        val source = backStackEntry.arguments?.getString("source")
        // This is null for a missing, empty or undecodable value, and PdpV2Content later turns
        // that null into an empty string.
        val pdpContextData = backStackEntry.arguments?.getString("pdpContextData")?.let { base64 ->
            if (base64.isEmpty()) null
            else {
                try {
                    base64.decodeBase64()?.utf8()
                } catch (e: Exception) {
                    null
                }
            }
        }
        // Because the parent entry owns this instance, it survives leaving this destination. Any
        // screen that resolves PDPV2ViewModel from the same owner shares it.
        val viewModel = koinViewModel<PDPV2ViewModel>(viewModelStoreOwner = parentEntry)
        NavigationScreenResolver(NavItem.CATALOG) {
            PdpV2Content(source, pdpContextData, viewModel, navController)()
        }
    }
}
