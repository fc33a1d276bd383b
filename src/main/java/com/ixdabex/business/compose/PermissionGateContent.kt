/*
 * Keeps navigation aligned with the requested start route and runs the root view's content through
 * a permission check. When it first composes, and again whenever the request's initial route
 * changes, an effect calls forceResetToInitialRoute with the nav controller, the request and the
 * shared sheetVisible flag. In the same composition it passes the request's fc and be permissions
 * to UserPermissionResolver, together with a lambda that composes a ModalSheetContent built from
 * the remaining inputs.
 */
package com.ixdabex.business.compose

import androidx.compose.material.navigation.BottomSheetNavigator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import com.ixdabex.business.application.base.cmp.util.permission.UserPermissionResolver
import com.ixdabex.business.cmp.model.RootComposeViewInitializationData
import com.ixdabex.business.cmp.toast.ToastConsumer
import com.ixdabex.business.cmp.vm.RootComposeViewViewModel

internal class PermissionGateContent(
    private val request: RootComposeViewInitializationData,
    private val navController: androidx.navigation.NavHostController,
    private val sheetVisible: MutableState<Boolean>,
    private val sheetNavigator: BottomSheetNavigator,
    private val viewModel: RootComposeViewViewModel,
    private val expanded: Boolean,
    private val onDismiss: (() -> Unit)?,
    private val navigationCallbacks: RootNavigationCallbacks,
    private val toastConsumer: ToastConsumer
) : @Composable () -> Unit {
    
    @Composable
    override fun invoke() {
        val initialRoute = request.initialRoute

        // Keying on initialRoute restarts the effect, and cancels any effect still running, only
        // when the route value changes, not on every recomposition.
        LaunchedEffect(key1 = initialRoute) {
            forceResetToInitialRoute(
                navController = navController,
                initialisationData = request,
                shouldForceResetToInitialRoute = sheetVisible
            )
        }
        
        UserPermissionResolver(
            fcPermissions = request.fcPermissions,
            bePermissions = request.bePermissions,
            {
                // The lambda is the content handed to UserPermissionResolver, and its values
                // travel on through ModalSheetContent to ScaffoldContent.
                ModalSheetContent(
                    sheetNavigator = sheetNavigator,
                    viewModel = viewModel,
                    navController = navController,
                    expanded = expanded,
                    onDismiss = onDismiss,
                    navigationCallbacks = navigationCallbacks,
                    request = request,
                    toastConsumer = toastConsumer
                )()
            }
        )
    }
}
