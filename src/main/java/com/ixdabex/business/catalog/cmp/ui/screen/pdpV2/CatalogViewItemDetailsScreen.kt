/*
 * Shows the product "other details" screen: it reads the form, save-enabled, save-action and fetch
 * states from the view model as Compose state, and starts the product load once when the screen
 * enters composition. Back presses and the app bar's back button both reset the view model before
 * popping the back stack. A successful save resets the view model and navigates up. A seller code
 * left in the saved state handle under "PDP_SELLER_CODE" is tracked, written into the form and
 * then removed. The form is drawn only once the fetch has succeeded.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.CatalogLazyRegistry
import com.ixdabex.business.catalog.component.analytics.CatalogScreen
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.OtherDetailsFields
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogViewItemDetailsScreenViewModel
import com.ixdabex.business.designsystem.atom.appbar.BaseAppBar
import com.ixdabex.business.designsystem.scaffold.ExpandedSupportPaneMainContentWrapper
import com.ixdabex.business.designsystem.scaffold.AdaptiveScaffold
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.designsystem.utils.OnBackHandler
import com.ixdabex.business.framework.base.kmp.action.Action2
import com.ixdabex.business.framework.base.kmp.compose.AdaptiveViewWrapper
import org.jetbrains.compose.resources.stringResource

@Composable
public fun CatalogViewItemDetailsScreen(
    source: String,
    productDetails: String,
    viewModel: CatalogViewItemDetailsScreenViewModel,
    navController: NavController,
) {
    // Remembered so the scroll position survives recompositions.
    val scrollState = rememberScrollState()
    val otherDetails by viewModel.formState.collectAsState()
    val saveEnabled by viewModel.saveEnabled.collectAsState()
    val actionState by viewModel.actionState.collectAsState()
    val fetchActionState by viewModel.fetchState.collectAsState()
    // Read once per composition from the current entry's saved state, not collected as state. An
    // empty string, the default when the key is absent, means there is no pending result.
    val resultWrapper = navController.currentBackStackEntry
        ?.savedStateHandle
        ?.getStateFlow("PDP_SELLER_CODE", "")
        ?.value
        .orEmpty()
    OnBackHandler {
        viewModel.reset()
        navController.popBackStack()
    }
    // Restarts on every change of actionState, but only a Success resets the view model and
    // navigates up. Loading or failure states leave the screen in place.
    LaunchedEffect(actionState) {
        actionState.takeIf { it is Action2.Success }?.let {
            viewModel.reset()
            navController.navigateUp()
        }
    }
    // A constant key makes the load run once per entry into composition, not on each
    // recomposition.
    LaunchedEffect(key1 = true) {
        viewModel.loadProductDetails(productDetails, source)
    }
    // Worked case: if the handle holds "12345", the success is tracked, SELLER_CODE becomes
    // "12345" and the key is removed. The next read then yields "", and the check below skips.
    LaunchedEffect(resultWrapper) {
        if (resultWrapper.isNotEmpty()) {
            viewModel.analytics.actionAnalytics.trackSellerCodeSuccess(
                pageId = CatalogScreen.PDP_VIEW_DETAILS_SCREEN.screenName,
                source = viewModel.source,
                productUnitId = viewModel.productDetails.unitId,
                productListingId = viewModel.productDetails.listingId,
                barcode = resultWrapper
            )
            viewModel.updateField(OtherDetailsFields.SELLER_CODE, resultWrapper)
            // Removing the key stops the same code from being tracked and applied again on later
            // compositions.
            navController.currentBackStackEntry?.savedStateHandle?.remove<String>("PDP_SELLER_CODE")
        }
    }
    // The bottom bar shows the inset button on compact layouts and the bottom-bar variant on
    // expanded ones. Both get the same enabled flag and action state.
    AdaptiveScaffold(
        topBar = {
            BaseAppBar(
                onBackClick = {
                    viewModel.reset()
                    navController.popBackStack()
                },
                title = stringResource(CatalogLazyRegistry.viewItemDetailsTitle.value)
            )
        },
        bottomBar = {
            AdaptiveViewWrapper(
                compactView = {
                    PdpV2InsetButtonContent(
                        enabled = saveEnabled,
                        action = actionState,
                        viewModel = viewModel
                    )
                },
                expandedView = {
                    PdpV2BottomBarContent(
                        enabled = saveEnabled,
                        action = actionState,
                        viewModel = viewModel
                    )
                },
            )
        },
        containerColor = PincodeBusinessThemeV2.colors.backgroundPrimary,
        paneWidthFraction = 0.6F,
        paneContainerColor = PincodeBusinessThemeV2.colors.backgroundSecondary,
    ) { paddingValue ->
        if (fetchActionState is Action2.Success) {
            // Until fetchState is Success the scaffold body stays empty. After that, the column
            // fills the available space and scrolls vertically.
            Column(
                modifier = Modifier
                    .fillMaxWidth(1.0F)
                    .fillMaxHeight(1.0F)
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // ProductDetailsContent returns a composable lambda, and the trailing () invokes
                // it right away inside the wrapper.
                ExpandedSupportPaneMainContentWrapper(
                    spacing = paddingValue,
                    content = {
                        ProductDetailsContent(
                            itemData = otherDetails,
                            viewModel = viewModel,
                            navController = navController
                        )()
                    },
                )
            }
        }
    }
}
