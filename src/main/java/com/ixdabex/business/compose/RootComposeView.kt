/*
 * Builds the app's root Compose screen inside the theme and a Koin context. It gets the view model
 * and injected helpers, and starts one-time effects for auth observation, reset events and network
 * analytics. Until the view model reports ready and supplies a route config, it shows an
 * initialization view. After that, it provides the navigation callbacks as a composition local and
 * renders the permission-gated content. The sheet-visibility flag is one state object shared by
 * the callbacks and that content.
 */
package com.ixdabex.business.compose

import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.navigation.BottomSheetNavigator
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import coil3.ImageLoader
import coil3.compose.setSingletonImageLoaderFactory
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.application.base.cmp.navigation.NavigationLocals.LocalNavigationHandler
import com.ixdabex.business.cmp.notification.askNotificationPermission
import com.ixdabex.business.cmp.toast.ToastConsumer
import com.ixdabex.business.cmp.vm.RootComposeViewViewModel
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.login.contract.LoginNavigationResetContract
import com.ixdabex.business.utility.logger.Logger
import org.koin.compose.KoinContext
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun RootComposeView(onDismiss: () -> Unit, navController: NavHostController? = null) {
    PincodeBusinessThemeV2 {
        KoinContext {
            // Registers a Coil singleton image loader with default builder settings, built from
            // the context, for image composables under this tree.
            setSingletonImageLoaderFactory { context -> ImageLoader.Builder(context).build() }

            val vm = koinViewModel<RootComposeViewViewModel>()
            val toastConsumer = koinInject<ToastConsumer>()
            val loginNavigationResetHandler = koinInject<LoginNavigationResetContract>()
            val logger = koinInject<Logger>()
            val analytics = koinInject<AnalyticsContract>()

            // Remembered across recompositions, so the callbacks and the gated content read and
            // write the same flag.
            val showShareQRBottomSheet = remember { mutableStateOf(false) }
            askNotificationPermission()

            // A Unit key means this runs once when the composable enters composition, is cancelled
            // when it leaves, and is not restarted on recomposition.
            LaunchedEffect(Unit) { vm.observeAuthState() }

            val ready by vm.ready.collectAsStateWithLifecycle()
            val routeConfig by vm.route.collectAsStateWithLifecycle()
            val showPermissionOverlay by vm.permissionsLoadedFlow.collectAsStateWithLifecycle()

            val navigationHandler = RootNavigationCallbacks(
                onDismiss = onDismiss,
                viewModel = vm,
                sheetVisible = showShareQRBottomSheet
            )

            val bottomSheetNavigator = rememberBottomSheetNavigatorFullExpanded()

            // A controller passed in by the caller takes precedence. Otherwise a remembered
            // controller is created with the sheet navigator registered, so bottom-sheet
            // destinations can open.
            val navController = navController ?: rememberNavController(bottomSheetNavigator)

            // Runs for as long as the view stays composed and uses the navigation handler captured
            // in the first composition.
            LaunchedEffect(Unit) { collectResetEvents(vm, loginNavigationResetHandler, navigationHandler) }

            LaunchedEffect(Unit) { analytics.handleNetworkChanges() }

            // Both conditions are needed. The double-bang assertions follow because a delegated
            // state property cannot be smart-cast after the null check.
            if (ready && routeConfig != null) {
                logger.logDebug("RootComposeView", "showing Fullview with ${routeConfig!!.initialRoute}")
                CompositionLocalProvider(LocalNavigationHandler provides navigationHandler) {
                    // The call returns a composable that is invoked at once by the trailing
                    // parentheses.
                    PermissionGateContent(
                        request = routeConfig!!,
                        navController = navController,
                        sheetVisible = showShareQRBottomSheet,
                        sheetNavigator = bottomSheetNavigator,
                        viewModel = vm,
                        expanded = showPermissionOverlay,
                        onDismiss = onDismiss,
                        navigationCallbacks = navigationHandler,
                        toastConsumer = toastConsumer
                    )()
                }
            } else {
                InitializationView()
                // This branch logs again on every recomposition while it is shown.
                logger.logDebug("RootComposeView", "showing InitializationView")
            }
        }
    }
}

// Bottom sheets skip the half-expanded state and open fully.
@Composable
fun rememberBottomSheetNavigatorFullExpanded(): BottomSheetNavigator {
    // Positional arguments: start hidden, use the default animation, and accept every requested
    // state change.
    val sheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        androidx.compose.material.ModalBottomSheetDefaults.AnimationSpec,
        { true },
        skipHalfExpanded = true
    )
    // Keyed on the sheet state, so the navigator is rebuilt only when a new state object is
    // produced.
    return remember(sheetState) { BottomSheetNavigator(sheetState) }
}
