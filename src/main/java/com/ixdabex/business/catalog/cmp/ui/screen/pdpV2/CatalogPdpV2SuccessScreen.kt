/*
 * Renders the loaded product detail page inside a Scaffold. Barcode and seller-code scan results
 * come back through the current back-stack entry's saved state; each is forwarded to the actions
 * and then removed. A "recently updated" flag comes from the item's update timestamp and is passed
 * to the body along with the variants and images. The top-bar title and the bottom-bar buttons
 * depend on whether the use case is ADD_PRODUCT.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.Res
import com.ixdabex.business.catalog.cmp.actions.PDPV2ScreenActions
import com.ixdabex.business.catalog.cmp.add_product
import com.ixdabex.business.catalog.cmp.model.internal.CatalogManagementUseCase
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsFormImageState
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.OtherDetailsFields
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.PDPV2UiState
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.StockDetailsFields
import com.ixdabex.business.catalog.cmp.product_details
import com.ixdabex.business.designsystem.atom.appbar.BaseAppBar
import com.ixdabex.business.designsystem.scaffold.ExpandedSupportPaneMainContentWrapper
import androidx.compose.material3.Scaffold
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.framework.base.kmp.compose.AdaptiveViewWrapper
import kotlinx.datetime.Clock
import org.jetbrains.compose.resources.stringResource
import androidx.compose.foundation.layout.fillMaxWidth
import com.ixdabex.business.catalog.cmp.catalog_add_stock
import com.ixdabex.business.designsystem.atom.button.PBButton
import com.ixdabex.business.designsystem.atom.button.PBButtonDataV2
import com.ixdabex.business.designsystem.atom.button.PBButtonTypeV2

/**
 * PDPV2 success content — single Scaffold providing TopBar + BottomBar slot, with
 * the scrollable body delegated to CatalogPdpV2SuccessContent.
 */
@Composable
fun CatalogPdpV2SuccessScreen(
    productId: String,
    uiState: PDPV2UiState.Success,
    actions: PDPV2ScreenActions,
    navController: NavController,
    productImages: List<ProductDetailsFormImageState>,
) {
    // Remembered so the scroll position survives recomposition; the Column below consumes it
    // through verticalScroll.
    val scrollState = rememberScrollState()

    // Read scan results (barcode/sellerCode) from the back-stack entry
    val barCodeNumber = navController.currentBackStackEntry
        ?.savedStateHandle
        ?.getStateFlow("PDP_BARCODE_NUMBER", "")
        ?.value
        ?: ""

    // Same lookup as the barcode: the flow's current value is read once per composition rather
    // than collected, and a missing entry, handle or key all give "", which means nothing was
    // scanned.
    val sellerCode = navController.currentBackStackEntry
        ?.savedStateHandle
        ?.getStateFlow("PDP_SELLER_CODE", "")
        ?.value
        ?: ""

    val productDetails = uiState.productDetails
    // getItemUpdateFlow can return null; then refreshItem and updateTimeStamp are null and
    // isRecentlyUpdated is false.
    val refreshedData = actions.getItemUpdateFlow(productDetails.id)
    val refreshItem = refreshedData?.collectAsState()
    val updateTimeStamp = refreshItem?.value?.updateTimestamp
    // True only while the last update is under 10,000 ms old, measured when composition runs. For
    // example, a timestamp 4,000 ms before now gives true, and one 12,000 ms before now gives
    // false.
    val isRecentlyUpdated =
        (
            actions.getItemUpdateFlow(productDetails.id) != null &&
                updateTimeStamp != null &&
                Clock.System.now().toEpochMilliseconds() - updateTimeStamp < 10000
        )
    // Collected as state, so new variant data or a new enable flag recomposes the screen.
    val variantsList = actions.variantsDisplayData.collectAsState().value
    val enableState = actions.enableButton.collectAsState().value

    // Apply scan results if present
    LaunchedEffect(barCodeNumber) {
        // The effect is keyed on the scanned value. The scan is applied both as a scan event and
        // as the BARCODE stock field. The key is then removed from the saved state so the same
        // result is not applied again on a later read.
        if (barCodeNumber.isNotEmpty()) {
            actions.onBarCodeScanned(barCodeNumber)
            actions.onStockDetailsFieldsChanged(StockDetailsFields.BARCODE, barCodeNumber)
            navController.currentBackStackEntry?.savedStateHandle?.apply {
                remove<String>("PDP_BARCODE_NUMBER")
            }
        }
    }
    // Mirrors the barcode handling, but writes the value to the SELLER_CODE field among the
    // other-details fields.
    LaunchedEffect(sellerCode) {
        if (sellerCode.isNotEmpty()) {
            actions.onSellerCodeScanned(sellerCode)
            actions.onOtherDetailsFieldsChanged(OtherDetailsFields.SELLER_CODE, sellerCode)
            navController.currentBackStackEntry?.savedStateHandle?.apply {
                remove<String>("PDP_SELLER_CODE")
            }
        }
    }

    val scaffoldTopBar: @Composable () -> Unit = {
        val title = if (uiState.useCase == CatalogManagementUseCase.ADD_PRODUCT) {
            stringResource(Res.string.add_product)
        } else {
            stringResource(Res.string.product_details)
        }

        BaseAppBar(
            onBackClick = actions.onBackPressed,
            content = {
                PdpV2SuccessIconRow(uiState, actions)
            },
            title = title,
        )
    }

    val scaffoldBottomBar: @Composable () -> Unit = {
        if (uiState.useCase == CatalogManagementUseCase.ADD_PRODUCT) {
            AdaptiveViewWrapper(
                compactView = {
                    PdpV2ButtonSection(enableState, uiState, actions)
                },
                expandedView = {
                    PdpV2PrimaryButton(enableState, uiState, actions)
                },
            )
        } else PBButton(PBButtonDataV2(PBButtonTypeV2.PRIMARY_DEFAULT, stringResource(Res.string.catalog_add_stock)), Modifier.fillMaxWidth(), actions.onAddStockClicked)
    }

    val colors = PincodeBusinessThemeV2.colors
    // The container colour comes from the theme's color08.
    Scaffold(
        topBar = scaffoldTopBar,
        bottomBar = scaffoldBottomBar,
        containerColor = colors.color08,
    ) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).verticalScroll(scrollState),
        ) {
            ExpandedSupportPaneMainContentWrapper(spacing = 0.6f) {
                // CatalogPdpV2SuccessContent returns a composable lambda, and the trailing ()
                // invokes it immediately inside the wrapper.
                CatalogPdpV2SuccessContent(isRecentlyUpdated, uiState, actions, variantsList, productImages)()
            }
        }
    }
}
