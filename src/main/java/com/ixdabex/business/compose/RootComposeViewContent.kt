/*
 * Builds the app's root screen as a composable function object. Invoking it with scaffold padding
 * collects the root view model's StateFlows as state, injects navigation contracts from Koin and
 * builds one remembered callback per drawer entry. The inline callbacks first record a side-menu
 * click through the view model and then navigate through navController. The callbacks are bundled
 * into HomeDrawerActions and passed to AdaptiveNavigationScreen, which hosts RootComposeContent as
 * its body. Three overlays are then composed only when their flags are true: the store-selection
 * sheet, the blocking dialog for showDialog, and the check-out dialog for the attendance flag.
 */
package com.ixdabex.business.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberDrawerState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.navigation.NavHostController
import com.ixdabex.business.application.base.cmp.navigation.NavigationLocals.LocalNavigationHandler
import com.ixdabex.business.catalog.cmp.actions.AppSettingsAction
import com.ixdabex.business.catalog.cmp.actions.RootDismissAction
import com.ixdabex.business.catalog.component.analytics.CatalogUiLambda
import com.ixdabex.business.catalog.cmp.ui.screen.pdpV2.PdpViewModelAction
import com.ixdabex.business.cmp.homenav.AdaptiveNavigationScreen
import com.ixdabex.business.cmp.homenav.HomeBackPressHandler
import com.ixdabex.business.cmp.model.RootComposeViewInitializationData
import com.ixdabex.business.cmp.toast.ToastConsumer
import com.ixdabex.business.cmp.vm.RootComposeViewViewModel
import com.ixdabex.business.designsystem.atom.dialog.PBActionConfirmationDialogNew
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.attendance.cmp.ui.dialog.CheckOutDialog
import com.ixdabex.business.home.cmp.actions.HomeDrawerActions
import com.ixdabex.business.home.compose.ui.component.FromSheetSource
import com.ixdabex.business.home.compose.ui.component.SelectStoreBottomSheet
import com.ixdabex.business.home.contract.cmp.HomeNavigator
import com.ixdabex.business.order.cmp.contract.OrderScreenContract
import com.ixdabex.business.printer.contract.cmp.PrinterContract
import com.ixdabex.business.profile.contract.ProfileComponentProvider
import com.ixdabex.business.staffmanagement.cmp.contract.StaffNavigator
import com.ixdabex.business.catalog.contract.cmp.ProductAddContract
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.storeonboarding.cmp.contract.OnboardingNavigatorFactory
import kotlin.jvm.internal.Ref
import org.jetbrains.compose.resources.stringResource
import org.lornelio.cmp_shared.generated.resources.Res
import org.lornelio.cmp_shared.generated.resources.mobility_email_logic_unavailable_dialog_content
import org.lornelio.cmp_shared.generated.resources.mobility_email_logic_unavailable_dialog_positive_button_text
import org.lornelio.cmp_shared.generated.resources.mobility_email_logic_unavailable_dialog_title

/**
 * Root compose content of the Business App.
 *
 * Collects the root view model's state and assembles the home navigation scaffold: the
 * [AdaptiveNavigationScreen] with its drawer actions, plus the store selection bottom sheet and
 * the global dialogs.
 */
@OptIn(ExperimentalMaterial3Api::class)
class RootComposeViewContent(
    val viewModel: RootComposeViewViewModel,
    val navController: NavHostController,
    val showDialog: Boolean,
    val onConfirm: () -> Unit,
    val actionHandler: RootNavigationCallbacks,
    val model: RootComposeViewInitializationData,
    val toastConsumer: ToastConsumer
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(
        paddingValues: PaddingValues
    ) {
        // Starts closed and is shared by HomeBackPressHandler, closeDrawer and
        // AdaptiveNavigationScreen, so all three act on one drawer.
        val drawerState = rememberDrawerState(initialValue = DrawerValue.Closed)
        // Each contract resolved here is used as a remember key further down, so if a different
        // instance is injected, the callbacks keyed on it are rebuilt.
        val orderScreenContract = org.koin.compose.koinInject<OrderScreenContract>()
        val homeNavigator = org.koin.compose.koinInject<HomeNavigator>()
        val profileComponentProvider = org.koin.compose.koinInject<ProfileComponentProvider>()
        val printerContract = org.koin.compose.koinInject<PrinterContract>()
        val staffNavigator = org.koin.compose.koinInject<StaffNavigator>()
        val productAddContract = org.koin.compose.koinInject<ProductAddContract>()
        val analyticsContract = org.koin.compose.koinInject<AnalyticsContract>()

        // The no-argument collectAsState only applies to a StateFlow, so the flow's current value
        // is available on the first frame without waiting for an emission.
        val checkedIn by
            viewModel.checkedInFlow.collectAsState()
        val headerCheckedIn = checkedIn
        val attendanceFeatureEnabled by
        viewModel.attendanceFeatureEnabledFlow.collectAsState()
        val detailsFlow by
            viewModel.storeDetailsFlow.collectAsState()
        val storeDetail = detailsFlow
        // Captured by the sheet's dismiss action, which may clear it.
        val storeSelecting = Ref.BooleanRef()
        // A new holder is created on every recomposition and filled with the flow's current value.
        // A value written into it by the dismiss action therefore lasts only until the next pass,
        // when the flow value is copied in again.
        storeSelecting.element = viewModel.storeSelectingFlow.collectAsState().value

        // With skipPartiallyExpanded the sheet is either fully open or hidden, with no half-height
        // stop.
        val storeSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // Read outside the conditional sheet block so the store-select and dismiss actions below
        // can capture it.
        val navigationHandler = LocalNavigationHandler.current
        // Keyed on Unit, so the block starts once when this content enters composition and is not
        // restarted on recomposition: the root view is logged as loaded once.
        LaunchedEffect(
            key1 = Unit,
            block = { logRootViewLoaded(analyticsContract) }
        )
        // The view model's navItem flow becomes selectedNavItem, which tells the navigation screen
        // which entry to mark as selected.
        val navBarVisibleFlow = viewModel.navItem

        val navBarVisibleState = navBarVisibleFlow.collectAsState().value

        val safeNavItem = navBarVisibleState

        // Shared with HomeBackPressHandler and AdaptiveNavigationScreen; coroutines started in it
        // are cancelled when this content leaves composition.
        val scope = rememberCoroutineScope()
        HomeBackPressHandler(
            scope = scope,
            drawerState = drawerState
        )
        // Paints the theme background and applies only the top inset from paddingValues, so the
        // bottom and side insets are not used at this level.
        val screenBg =
            Modifier.background(color = PincodeBusinessThemeV2.colors.background, shape = RectangleShape)
                .padding(
                    top = paddingValues.calculateTopPadding()
                )

        // storeDetail is null until details arrive; the header then shows empty strings instead of
        // failing.
        val storeName = storeDetail?.storeName ?: ""
        val storeAddress = storeDetail?.storeAddress ?: ""
        val featureFlags by viewModel.featureFlagFlow.featureFlags.collectAsState()
        // Passed as the navigation screen's expanded argument, while featureFlags is handed over
        // unchanged.
        val homeV2Ready by viewModel.homeReadyFlow.collectAsState()

        // Remembered per drawerState so the same suspend lambda survives recompositions; the
        // caller has to run it inside a coroutine.
        val closeDrawer = remember(drawerState) { suspend { drawerState.close() } }
        // Records the "HOME" click, then hands navController to homeNavigator instead of
        // navigating here.
        val onHomeClick = remember(homeNavigator, navController) {
            {
                viewModel.trackSideMenuClick("HOME")
                homeNavigator.setNavController(navController)
            }
        }

        // --- STORES ---
        val onStoreSettingsClick = remember(viewModel, navController) {
            StoreSettingsNavAction(viewModel, navController)
        }
        val onStoreAddressClick = remember(viewModel) {
            RootViewModelAction(viewModel, 0)
        }
        val onPrinterSettingsClick = remember(viewModel, printerContract, navController) {
            {
                viewModel.trackSideMenuClick("PRINTER_SETTINGS")
                // buildScreen is called on each click, so the printer screens always receive the
                // current navController.
                printerContract.buildScreen(navController).navigateToLanding()
            }
        }

        // --- ORDERS ---
        val onInStoreOrdersClick = remember(orderScreenContract, navController) {
            {
                viewModel.trackSideMenuClick("IN_STORE_ORDERS")
                // Each order entry builds a new route object from navController on every click and
                // then picks a destination on it.
                orderScreenContract.buildRoute(navController).navigateToLanding()
            }
        }
        val onOrdersClick = remember(viewModel, orderScreenContract, navController) {
            {
                viewModel.trackSideMenuClick("ORDERS")
                // Orders and Order History both call navigateToOrderList and differ only in the
                // Boolean they pass: false here, true below.
                orderScreenContract.buildRoute(navController).navigateToOrderList(false)
            }
        }
        val onOrderHistoryClick = remember(viewModel, orderScreenContract, navController) {
            {
                viewModel.trackSideMenuClick("ORDER_HISTORY")
                orderScreenContract.buildRoute(navController).navigateToOrderList(true)
            }
        }
        val onDisputeHistoryClick = remember(viewModel, orderScreenContract, navController) {
            DisputesHistoryNavAction(viewModel, orderScreenContract, navController)
        }

        // --- PROFILE ---
        val onProfileClick = remember(viewModel, profileComponentProvider, navController) {
            ProfileNavAction(viewModel, profileComponentProvider, navController)
        }

        // --- STAFF ACTIONS ---
        val onManageStaffClick = remember(viewModel, staffNavigator, navController) {
            ManageStaffNavAction(viewModel, staffNavigator, navController)
        }
        val onReportsClick = remember(viewModel, navController) {
            {
                viewModel.trackSideMenuClick("REPORTS")
                // Navigates by the plain route string "attendance". Navigation Compose throws if
                // no destination with that route is in the graph.
                navController.navigate("attendance")
            }
        }
        val onCheckoutClick = remember(viewModel) {
            // Wrapped in a fresh lambda when passed to HomeDrawerActions, as are the store address
            // and help actions.
            RootStateAction(viewModel, 0)
        }

        // --- OTHERS ---
        val onCatalogClick = remember(viewModel, productAddContract, navController) {
            CatalogNavAction(viewModel, productAddContract, navController)
        }
        val onHelpClick = remember(viewModel) {
            RootHelpAction(viewModel, 0)
        }

        // Aggregate the drawer callbacks
        val drawerActions = HomeDrawerActions(
            closeDrawer = closeDrawer,
            onHomeClick = onHomeClick,
            onInStoreOrdersClick = onInStoreOrdersClick,
            onOrdersClick = onOrdersClick,
            onCatalogClick = onCatalogClick,
            onStoreAddressClick = { onStoreAddressClick() },
            onReportsClick = onReportsClick,
            onManageStaffClick = onManageStaffClick,
            onOrderHistoryClick = onOrderHistoryClick,
            onDisputeHistoryClick = onDisputeHistoryClick,
            onStoreSettingsClick = onStoreSettingsClick,
            onHelpClick = { onHelpClick() },
            onProfileClick = onProfileClick,
            onPrinterSettingsClick = onPrinterSettingsClick,
            onCheckoutClick = { onCheckoutClick() }
        )

        // Recomposed with a new HomeDrawerActions on every pass; the store name and address become
        // the header's title and subtitle, and headerCheckedIn decides showHomeItem.
        AdaptiveNavigationScreen(
            modifier = screenBg,
            drawerState = drawerState,
            title = storeName,
            subtitle = storeAddress,
            actions = drawerActions,
            featureFlags = featureFlags,
            showHomeItem = headerCheckedIn,
            scope = scope,
            expanded = homeV2Ready,
            selectedNavItem = safeNavItem,
            controller = navController,
        ) {
            // The trailing parentheses invoke the object returned by RootComposeContent inside
            // this composable scope, passing the same navController, model and toastConsumer.
            RootComposeContent(navController, model, toastConsumer)()
        }

        // The remember calls inside exist only while this flag is true, so hiding and reopening
        // the sheet builds new callbacks.
        if (storeSelecting.element) {
            val source = FromSheetSource.HOME_SCREEN
            val onSelectStoreClick = remember(viewModel) { PdpViewModelAction(viewModel, 1) }
            val onStoreSelect =
                remember(viewModel, navigationHandler) { CatalogUiLambda(3, viewModel, navigationHandler)
                }

            // Not remembered, so it is rebuilt on each pass with the holder created on that pass.
            val storeSheetDismiss = DismissRootComposeAction(viewModel, storeSelecting, navigationHandler)
            // Injected only while the sheet is composed.
            val onboardingNavigatorFactory = org.koin.compose.koinInject<OnboardingNavigatorFactory>()
            val onStoreOnboardingClick = remember(onboardingNavigatorFactory, navController) {
                StoreOnboardingNavAction(
                    onboardingNavigatorFactory,
                    navController
                )
            }
            // A dismiss request and a create-store tap both run onSelectStoreClick; create then
            // also starts store onboarding. Device registration is not required when the sheet is
            // opened from home.
            SelectStoreBottomSheet(
                sheetState = storeSheetState,
                onDismissRequest = { onSelectStoreClick.invoke() },
                onStoreSelect = onStoreSelect,
                onSwitchBEClick = storeSheetDismiss,
                onStoreCreateButtonClicked = { onSelectStoreClick.invoke(); onStoreOnboardingClick.invoke() },
                openedFrom = source,
                isDeviceRegisterRequired = false
            )
        }

        // Blocking dialog — uses a plain PBActionConfirmationDialogNew (no bottom-sheet).
        if (showDialog) {
            // The three texts come from the shared Compose Multiplatform resources and are looked
            // up only while the dialog is shown.
            val title = stringResource(Res.string.mobility_email_logic_unavailable_dialog_title)
            val message = stringResource(Res.string.mobility_email_logic_unavailable_dialog_content)
            val confirmLabel = stringResource(Res.string.mobility_email_logic_unavailable_dialog_positive_button_text)
            // Kept across recompositions while showDialog stays true; confirming the dialog runs
            // this action built from viewModel and actionHandler.
            val confirmAction = remember(viewModel, onConfirm, actionHandler) {
                RootDismissAction(1, viewModel, actionHandler)
            }
            // onDismiss is null, so the confirm button is the only callback given to the dialog.
            PBActionConfirmationDialogNew(
                title = title,
                subTitle = message,
                confirmText = confirmLabel,
                onDismiss = null,
                onConfirm = { confirmAction.invoke() }
            )
        }

        // Check-out dialog.
        if (attendanceFeatureEnabled) {
            // Composed whenever the attendance flag is true. The primary check-out button and a
            // dismiss request each run their own remembered action built from viewModel.
            val onCheckOutPrimary = remember(viewModel) { AppSettingsAction(viewModel, 1) }
            val onCheckOutSecondary = remember(viewModel) { RootResetAction(viewModel, 0) }
            CheckOutDialog(
                checkoutClick = { onCheckOutPrimary.invoke() },
                onDismissRequest = { onCheckOutSecondary.invoke() }
            )
        }
    }
}
