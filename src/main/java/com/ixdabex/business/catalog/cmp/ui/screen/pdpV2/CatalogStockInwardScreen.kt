/*
 * Renders a stock inward form whose state comes from CatalogStockInwardViewModel flows, which also
 * drive its navigation. The view model is initialised once with the product details and source.
 * Keyed effects then react to its state: a barcode returned through the back stack entry's saved
 * state is tracked and written into the stock details, and screen changes open the camera capture
 * or image preview routes. A successful action resets the view model and pops this screen. The
 * hardware back press and the app bar back button use the same dismiss action, and an adaptive
 * wrapper picks a compact submit button or an expanded footer.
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.CatalogStringResources
import com.ixdabex.business.catalog.component.analytics.CatalogScreen
import com.ixdabex.business.catalog.cmp.model.ui.ImagePickerScreenView
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ImageUploadResultStatus
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsFormImageState
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.StockDetailsFields
import com.ixdabex.business.catalog.cmp.navigation.CatalogDeepLinkRoute
import com.ixdabex.business.catalog.cmp.ui.screen.changeRequest.ChangeRequestDismissAction
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogStockInwardViewModel
import com.ixdabex.business.designsystem.atom.appbar.BaseAppBar
import com.ixdabex.business.designsystem.scaffold.ExpandedSupportPaneMainContentWrapper
import com.ixdabex.business.designsystem.scaffold.AdaptiveScaffold
import com.ixdabex.business.designsystem.theme.ColorPaletteDefaults.LocalColorPalette
import com.ixdabex.business.designsystem.utils.OnBackHandler
import com.ixdabex.business.framework.base.kmp.action.Action2
import com.ixdabex.business.framework.base.kmp.compose.AdaptiveViewWrapper
import org.jetbrains.compose.resources.stringResource

@Suppress("LongMethod")
@Composable
fun CatalogStockInwardScreen(
    source: String,
    productDetails: String?,
    viewModel: CatalogStockInwardViewModel,
    navController: NavController
) {
    val scrollContent = rememberScrollState()
    val action by viewModel.actionStateFlow.collectAsState()
    val submitEnabled by viewModel.submitEnabledFlow.collectAsState()
    val priceAndTaxes by viewModel.priceAndTaxesFlow.collectAsState()
    val stockDetails by viewModel.stockDetailsFlow.collectAsState()
    val screen by viewModel.screen.collectAsState()
    val displayMeasurement by viewModel.displayMeasurementFlow.collectAsState()
    val secondaryImageState by viewModel.secondaryImageUploads.images.collectAsState()
    // Holds the secondary image uploads without the NOT_SELECTED entries. It is refilled by the
    // effect below whenever the upload list changes and is remembered, so it survives
    // recomposition.
    val selectedImages = remember {
        mutableStateOf<List<ProductDetailsFormImageState>>(emptyList())
    }
    // The value is read once per composition, not collected, so a new barcode is seen only on a
    // later recomposition. It falls back to an empty string when there is no back stack entry or
    // the key is absent.
    val barcodeNumber =
        navController.currentBackStackEntry?.savedStateHandle?.getStateFlow("PDP_BARCODE_NUMBER", "")?.value.orEmpty()

    // Keyed on the view model and nav controller so the same dismiss action instance is reused
    // across recompositions.
    OnBackHandler(remember(viewModel, navController) { ChangeRequestDismissAction(viewModel, navController, 1) })

    // A constant key runs this once each time the screen enters composition, not on recomposition.
    LaunchedEffect(true) { viewModel.initialise(productDetails, source) }

    LaunchedEffect(secondaryImageState) { selectedImages.value = secondaryImageState.filterNot { it.uploadResultStatus == ImageUploadResultStatus.NOT_SELECTED } }

    LaunchedEffect(barcodeNumber) {
        // An empty string is the default when no barcode was handed back, so nothing is tracked or
        // updated.
        if (barcodeNumber.isNotEmpty()) {
            viewModel.analytics.actionAnalytics.trackScanBarcodeEntered(
                pageId = CatalogScreen.PDP_STOCK_INWARD_SCREEN.screenName,
                source = viewModel.pageSource,
                productUnitId = viewModel.productDetails.unitId,
                productListingId = viewModel.productDetails.listingId,
                barcode = barcodeNumber
            )
            viewModel.updateStockDetail(StockDetailsFields.BARCODE, barcodeNumber)
            // Removing the key after the barcode is applied keeps the same barcode from being
            // tracked and applied again when the effect restarts.
            navController.currentBackStackEntry?.savedStateHandle?.remove<String>("PDP_BARCODE_NUMBER")
        }
    }

    LaunchedEffect(screen) {
        // Any other screen value does nothing. Because the effect restarts only when screen
        // changes, reopening the same picker view needs the value to change in between.
        when(screen){
            ImagePickerScreenView.CAMERA_IMAGE_CAPTURE_SCREEN ->{
                navController.navigate(CatalogDeepLinkRoute.StockInwardImageCaptureScreen.stockInwardImageCaptureScreen.route)
            }
            ImagePickerScreenView.PREVIEW_IMAGES_SCREEN -> {
                navController.navigate(CatalogDeepLinkRoute.StockInwardImagePreviewScreen.stockInwardImagePreviewScreen.route)
            }
            else -> Unit
        }
    }

    LaunchedEffect(action) {
        if (action is Action2.Success) {
            // Resetting to Idle first makes the restarted effect skip its branch, so the success
            // is handled only once.
            viewModel.actionStateFlow.value = Action2.Idle
            viewModel.resetState()
            navController.popBackStack()
        }
    }

    // The bottom bar chooses its layout through AdaptiveViewWrapper, and the panes are split by
    // the 0.6 width fraction.
    AdaptiveScaffold(
        topBar = {
            BaseAppBar(
                onBackClick = remember(viewModel, navController) { ChangeRequestDismissAction(viewModel, navController, 1) },
                title = stringResource(CatalogStringResources.lazyNetworkD1.value),
                subtitle = displayMeasurement,
            )
        },
        bottomBar =  {
            AdaptiveViewWrapper(
                compactView = {
                    StockInwardSubmitButtonContent(submitEnabled, action, viewModel)
                },
                expandedView = {
                    StockInwardFooterContent(submitEnabled, action, viewModel)
                },
            )
        },
        containerColor = LocalColorPalette.current.color01,
        paneWidthFraction = 0.6f
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(1f)
                .fillMaxHeight(1f)
                .verticalScroll(scrollContent),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The scaffold's content parameter is passed on so the wrapper can place the body
            // inside the main pane.
            ExpandedSupportPaneMainContentWrapper(it) {
                BodyContent(priceAndTaxes, viewModel, stockDetails, navController, selectedImages)
            }
        }
    }
}
