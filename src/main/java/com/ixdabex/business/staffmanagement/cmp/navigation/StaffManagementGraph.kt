/*
 * Builds the composable content lambdas for the two staff-management destinations, each wrapped in
 * NavigationScreenResolver with NavItem.MANAGE_STAFF. The staff list is further gated by the
 * asset-level role assignment permission and shows the shared access-denied content when refused.
 * The manage screen reads an optional StaffAction that the previous back stack entry stored as
 * JSON under STAFF_DATA. It decodes it with the Koin-injected Json and falls back to the add
 * action when nothing is stored.
 */
package com.ixdabex.business.staffmanagement.cmp.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.ixdabex.business.application.base.cmp.registry.NavItem
import com.ixdabex.business.application.base.cmp.util.NavigationScreenResolver
import com.ixdabex.business.application.base.cmp.util.permission.PermissionSpecificComposable
import com.ixdabex.business.framework.base.kmp.permission.PermissionRegistry
import com.ixdabex.business.staffmanagement.cmp.model.internal.StaffAction
import com.ixdabex.business.staffmanagement.cmp.ui.screen.AllStaffScreen
import com.ixdabex.business.staffmanagement.cmp.ui.screen.ManageStaffScreen
import com.ixdabex.business.staffmanagement.cmp.vm.AllStaffViewModel
import com.ixdabex.business.staffmanagement.cmp.vm.ManageStaffViewModel
import kotlinx.serialization.json.Json
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

internal fun manageStaffScreen(
    navController: NavController
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    NavigationScreenResolver(NavItem.MANAGE_STAFF) {
        PermissionSpecificComposable(
            listOf(PermissionRegistry.ASSET_LEVEL_ROLE_ASSIGNMENT),
            permissionDenied = StaffManagementGraphSingletons.errorScreenLambda
        ) {
            // koinViewModel resolves through the current ViewModelStoreOwner, here the back stack
            // entry, so the instance survives recomposition.
            val viewModel = koinViewModel<AllStaffViewModel>()
            AllStaffScreen(controller = navController, allStaffViewModel = viewModel)
        }
    }
}

internal fun manageStaffRoute(
    navController: NavController
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    val json = koinInject<Json>()
    // Optional staff action stored as JSON in the list's (the previous) back stack entry's saved state
    val staffAction = navController.previousBackStackEntry?.savedStateHandle?.get<String>(
        "STAFF_DATA"
    )?.let {
        // Decoding is not remembered, so it reruns on each composition of this lambda; malformed
        // JSON throws here instead of falling back.
        json.decodeFromString<StaffAction?>(it)
    }
    NavigationScreenResolver(NavItem.MANAGE_STAFF) {
        val viewModel = koinViewModel<ManageStaffViewModel>()
        // A missing key or a stored JSON null both leave staffAction null, so the screen opens
        // with StaffAddAction.
        ManageStaffScreen(
            staffAction ?: StaffAction.StaffAddAction,
            navController,
            viewModel
        )
    }
}
