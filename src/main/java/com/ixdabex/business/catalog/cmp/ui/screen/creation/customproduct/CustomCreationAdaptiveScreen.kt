/*
 * Builds the custom product creation screen: the view model is initialized once, its ui state,
 * screen and image upload flows are collected, and one callbacks bundle built from the nav
 * controller and view model is shared by the top bar, scrollable body and bottom bar. Values pass
 * between screens through savedStateHandle keys. Barcode, seller code and auto close values arrive
 * on the current back stack entry and are removed once applied, and a workflow id is written to
 * the previous entry. The body cards and bottom bar render only in the success state, and the
 * bottom view works out whether submit is enabled from the save flag, the upload statuses and the
 * window width.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.creation.customproduct

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import androidx.window.core.layout.WindowWidthSizeClass
import com.ixdabex.business.catalog.cmp.CatalogStrings
import com.ixdabex.business.catalog.cmp.actions.CustomCreationBarcodeNavAction
import com.ixdabex.business.catalog.cmp.actions.ProductFormCallbacks
import com.ixdabex.business.catalog.cmp.actions.RootDismissAction
import com.ixdabex.business.catalog.cmp.actions.rememberCustomCreationAdaptiveScreenAction
import com.ixdabex.business.catalog.cmp.model.internal.CatalogManagementUseCase
import com.ixdabex.business.catalog.cmp.model.ui.ImagePickerScreenView
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ImageUploadResultStatus
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsFormImageState
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsFormScreenSource
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.ProductCodesFields
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.BasicInfoFields
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogHsnRadioOption
import com.ixdabex.business.catalog.cmp.model.ui.categorytree.CategoryItem
import com.ixdabex.business.catalog.cmp.navigation.CatalogDeepLinkRoute
import com.ixdabex.business.catalog.cmp.ui.component.changerequest.CatalogCRStatusView
import com.ixdabex.business.catalog.cmp.ui.component.pdpV2.CatalogStockDetailsCard
import com.ixdabex.business.catalog.cmp.ui.component.pdpV2.CatalogPriceAndTaxCard
import com.ixdabex.business.catalog.cmp.ui.component.pdpV2.CatalogBasicInfoCard
import com.ixdabex.business.catalog.cmp.ui.component.pdpV2.CatalogProductCodesCard
import com.ixdabex.business.catalog.cmp.vm.creation.ProductDetailsState
import com.ixdabex.business.catalog.cmp.vm.creation.CustomCreationViewModel
import com.ixdabex.business.catalog.cmp.vm.creation.SearchState
import com.ixdabex.business.designsystem.atom.appbar.BaseAppBar
import com.ixdabex.business.designsystem.atom.dialog.PBAlertDialog
import com.ixdabex.business.designsystem.scaffold.AdaptiveScaffold
import com.ixdabex.business.designsystem.scaffold.ExpandedSupportPaneMainContentWrapper
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.designsystem.utils.OnBackHandler
import com.ixdabex.business.framework.base.kmp.compose.AdaptiveViewWrapper
import org.jetbrains.compose.resources.stringResource

@Composable
internal fun CustomCreationAdaptiveScreen(
    navController: NavController,
    viewModel: CustomCreationViewModel,
    source: ProductDetailsFormScreenSource,
    usecase: CatalogManagementUseCase,
    productDetailsJsonString: String,
) {
    // Remembered here so the scroll position survives recomposition; it drives the verticalScroll
    // on the body Column.
    val scrollState = rememberScrollState()
    // Both flows are collected as state, so each emission recomposes the screen and re-keys the
    // effects below that depend on these values.
    val uiState = viewModel.uiStateFlow.collectAsState().value
    val screenState = viewModel.screen.collectAsState().value
    // The same callbacks object is handed to the back handler, app bar, body and bottom bar, so
    // every entry point goes through one set of handlers bound to this nav controller and view
    // model.
    val actions: ProductFormCallbacks = rememberCustomCreationAdaptiveScreenAction(
        navController,
        viewModel,
    )
    // Primary uploads feed the basic info card and the product image checks in the bottom bar;
    // secondary uploads feed the stock details card and the visuals count.
    val productImagesState: List<ProductDetailsFormImageState> =
        viewModel.primaryImageUploads.images.collectAsState().value
    val stockImagesState: List<ProductDetailsFormImageState> =
        viewModel.secondaryImageUploads.images.collectAsState().value
    // System back goes to the same onBackClicked as the app bar arrow, so both exits behave alike.
    OnBackHandler {
        actions.onBackClicked()
    }
    // A constant key runs this once each time the screen enters composition; the enum's name is
    // passed, not the enum itself.
    LaunchedEffect(true) {
        viewModel.initialize(source.name, productDetailsJsonString)
    }
    // Keyed on the screen value, so navigation fires only when it changes; repeating the same
    // value does not navigate again, and any other value is ignored.
    LaunchedEffect(screenState) {
        when (screenState) {
            ImagePickerScreenView.PREVIEW_IMAGES_SCREEN -> {
                navController.navigate(CatalogDeepLinkRoute.AddCustomProductImagePreviewScreen.addCustomProductImagePreviewScreen.route)
            }

            ImagePickerScreenView.CAMERA_IMAGE_CAPTURE_SCREEN -> {
                navController.navigate(CatalogDeepLinkRoute.ProductImageCaptureScreen.productImageCaptureScreen.route)
            }

            else -> Unit
        }
    }
    // Acts only on a return result with a non-empty workflow id. If there is no previous entry,
    // the write is skipped by the safe calls but onClearBarcode still runs.
    LaunchedEffect(uiState) {
        if (uiState is ProductDetailsState.ReturnResultState && uiState.workflowId.isNotEmpty()) {
            // Hand the created workflow id back to the calling screen before closing
            navController.previousBackStackEntry?.savedStateHandle
                ?.set("CUSTOM_CREATION_WORKFLOW_ID", uiState.workflowId)
            actions.onClearBarcode()
        }
    }
    // Outside the success state only the top bar has content, because the bottom bar and body both
    // check for SuccessState.
    AdaptiveScaffold(
        topBar = {
            Column(modifier = Modifier.fillMaxWidth()) {
                BaseAppBar(
                    onBackClick = { actions.onBackClicked() },
                    modifier = Modifier.fillMaxWidth(),
                    title = stringResource(CatalogStrings.customCreationTitle),
                )

                // The change request status view appears only when the state is a success and
                // crStatus is non-null.
                if (uiState is ProductDetailsState.SuccessState) {
                    uiState.crStatus?.let {
                        CatalogCRStatusView(
                            it,
                            "CREATE",
                            Modifier.fillMaxWidth(),
                            true,
                            uiState.crStatusToMessageMap,
                            uiState.crStatusTagMeta,
                            uiState.crErrorList,
                            false,
                        )
                    }
                }
                HorizontalDivider(
                    thickness = PincodeBusinessThemeV2.spacing.dividerThickness,
                    color = PincodeBusinessThemeV2.colors.divider,
                )
            }
        },
        bottomBar = {
            if (uiState is ProductDetailsState.SuccessState) {
                CustomCreationAdaptiveBottomView(
                    source = source,
                    uiState = uiState,
                    handle = actions,
                    productImages = productImagesState,
                    stockImages = stockImagesState,
                )
            }
        },
        paneWidthFraction = 0.6f,
        containerColor = PincodeBusinessThemeV2.colors.background,
    ) { weight ->
        Column(modifier = Modifier.fillMaxSize().verticalScroll(scrollState)) {
            // The weight from the scaffold's content lambda is passed through so the wrapper can
            // size the main pane beside the support pane.
            ExpandedSupportPaneMainContentWrapper(weight) {
                if (uiState is ProductDetailsState.SuccessState) {
                    CustomCreationAdaptiveSuccessView(
                        modifier = Modifier,
                        navController = navController,
                        uiState = uiState,
                        actions = actions,
                        productImages = productImagesState,
                        stockImages = stockImagesState,
                    )
                }
            }
        }
    }
}

/**
 * Applies values other screens return through the current entry's savedStateHandle, opens barcode
 * listing selection when the search state asks for it, and lays out the product codes, basic info,
 * price and tax, and stock cards in that order.
 */
@Composable
fun CustomCreationAdaptiveSuccessView(
    modifier: Modifier,
    navController: NavController,
    uiState: ProductDetailsState.SuccessState,
    actions: ProductFormCallbacks,
    productImages: List<ProductDetailsFormImageState>,
    stockImages: List<ProductDetailsFormImageState>,
) {
    // Read as a plain value during composition; it is empty when there is no current entry or no
    // value has been set.
    val pdpBarcodeNumber =
        navController.currentBackStackEntry?.savedStateHandle?.getStateFlow(
            "PDP_BARCODE_NUMBER",
            "",
        )
            ?.value ?: ""
    val sellerCodeNumber =
        navController.currentBackStackEntry?.savedStateHandle?.getStateFlow(
            key = "PDP_SELLER_CODE",
            initialValue = "",
        )?.value ?: ""
    LaunchedEffect(pdpBarcodeNumber) {
        if (pdpBarcodeNumber.isNotEmpty()) {
            actions.onProductCodeChanged(ProductCodesFields.BARCODE, pdpBarcodeNumber)
            // Removing the key after applying the barcode keeps the same value from being applied
            // again later.
            navController.currentBackStackEntry?.savedStateHandle?.remove<String>(
                key = "PDP_BARCODE_NUMBER",
            )
        }
    }
    LaunchedEffect(sellerCodeNumber) {
        if (sellerCodeNumber.isNotEmpty()) {
            actions.onProductCodeChanged(ProductCodesFields.SELLER_CODE, sellerCodeNumber)
            navController.currentBackStackEntry?.savedStateHandle?.remove<String>(
                key = "PDP_SELLER_CODE",
            )
        }
    }
    // The same flow is also passed unchanged to the product codes card.
    val barcodeRelatedProductsStateFlow = actions.barcodeRelatedProductsStateFlow.collectAsState().value
    // This effect is keyed on the collected search state. It runs again only when that state
    // changes, and only product selection triggers navigation. onSellerCodeAction is called
    // before navigating.
    LaunchedEffect(barcodeRelatedProductsStateFlow) {
        when (barcodeRelatedProductsStateFlow) {
            is SearchState.OpenProductSelectionState -> {
                actions.onSellerCodeAction()
                // The route carries a fixed caller identifier and the barcode taken from the
                // selection state.
                navController.navigate(
                    CatalogDeepLinkRoute.ListingsByBarcodeForCustomCreation.listingsByBarcodeForCustomCreation.buildRoute(
                        "CATALOG_CUSTOM_CREATION_SCREEN",
                        barcodeRelatedProductsStateFlow.barcode,
                    ),
                )
            }

            else -> Unit
        }
    }
    // Defaults to false when there is no current entry or no value is set, so the effect below
    // does nothing.
    val autoCloseFromCatalogListingByBarcode =
        navController.currentBackStackEntry?.savedStateHandle?.getStateFlow(
            "AUTO_CLOSE_CUSTOM_CREATION",
            false,
        )?.value ?: false
    LaunchedEffect(autoCloseFromCatalogListingByBarcode) {
        if (autoCloseFromCatalogListingByBarcode) {
            actions.onClearBarcode()
            // The flag is removed after handling so a true value is acted on only once.
            navController.currentBackStackEntry?.savedStateHandle?.remove<Boolean>(
                key = "AUTO_CLOSE_CUSTOM_CREATION",
            )
        }
    }
    // Cards are spaced by the medium spacing, and each card adds its own horizontal padding.
    Column(
        modifier = modifier.padding(
            vertical = PincodeBusinessThemeV2.spacing.medium,
        ),
        verticalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.medium),
    ) {
        // Card fields are mapped to ProductCodesFields by enum name; a name with no matching
        // constant makes valueOf throw.
        CatalogProductCodesCard(
            Modifier.fillMaxWidth().padding(horizontal = PincodeBusinessThemeV2.spacing.medium),
            uiState.productCodesCardData,
            { field, value -> actions.onProductCodeChanged(ProductCodesFields.valueOf(field.name), value) },
            CustomCreationBarcodeNavAction(0, navController, null),
            actions.barcodeRelatedProductsStateFlow,
            actions.isSellerCodeMandatory,
            actions.sellerCodeUniquenessCheck,
            RootDismissAction(0, navController, null),
            actions.onSkuChanged,
        )
        // The text key is turned from camel case to an enum name: "productName" becomes
        // "product_Name", then "PRODUCT_NAME". A key with no matching BasicInfoFields constant
        // throws. A selected item is cast to CategoryItem, and a null hsn is passed as an empty
        // string in both hsn positions.
        CatalogBasicInfoCard(
            Modifier.fillMaxWidth().padding(horizontal = PincodeBusinessThemeV2.spacing.medium),
            uiState.basicInfoCardData,
            { key, value -> actions.onBasicInfoTextChanged(BasicInfoFields.valueOf(key.replace(Regex("([A-Z])"), "_$1").uppercase()), value) },
            { field, item -> actions.onBasicInfoSelected(field, item as CategoryItem) },
            uiState.units,
            actions.onDropdownItemSelected,
            actions.hsnState,
            { actions.onPdpAction(CatalogHsnRadioOption(it, it.hsn ?: "", it.hsn ?: "")) },
            actions.onBarcodeValue,
            productImages,
            {}, {},
            actions.onImageUpload,
            actions.onFilesPicked, {},
            actions.onCheckedChanged,
            { actions.onCategoryClick() },
            {},
            actions.onImageRemoved,
            {},
            actions.validateBasicInfo,
            {},
        )
        CatalogPriceAndTaxCard(
            Modifier.fillMaxWidth().padding(horizontal = PincodeBusinessThemeV2.spacing.medium),
            uiState.priceAndTaxesData,
            actions.onPriceAndTaxesChanged,
        )
        // A null product id is dropped rather than forwarded. remember keeps the same empty lambda
        // instance across recompositions.
        CatalogStockDetailsCard(
            Modifier.fillMaxWidth().padding(horizontal = PincodeBusinessThemeV2.spacing.medium),
            uiState.stockDetailsData,
            actions.onStockDetailsChanged,
            { it?.let(actions.onProductIdSelected) },
            actions.vendorState,
            actions.onVendorNameChanged,
            actions.onSearchQueryChanged,
            actions.onVendorSelected,
            stockImages,
            remember { {} },
            actions.onAddVendor,
            actions.onDocumentsPicked,
            {}, {},
            actions.onCheckedChanged,
            {},
            actions.onToggleChanged,
            actions.onDeleteClicked,
            actions.onCustomImageChanged,
            {},
        )
    }
}

/**
 * Keeps local state for image counts, indexes, submit enablement and the confirmation dialog, and
 * hands these state objects to the button variants so they can read and write them.
 */
@Composable
fun CustomCreationAdaptiveBottomView(
    source: ProductDetailsFormScreenSource,
    uiState: ProductDetailsState.SuccessState,
    handle: ProductFormCallbacks,
    productImages: List<ProductDetailsFormImageState>,
    stockImages: List<ProductDetailsFormImageState>,
) {
    val isSaveEnabled = handle.enableButton.collectAsState().value
    // Starts false and is written only by updateSubmitButtonEnabled below; both bottom variants
    // read it as submitEnabled.
    val isButtonEnabledState = remember { mutableStateOf(false) }
    // This same state object is passed to both bottom variants as isUploading, so a write from
    // either one shows or hides the dialog below.
    val showDeleteConfirmationDialogState = remember { mutableStateOf(false) }
    var showDeleteConfirmationDialog by showDeleteConfirmationDialogState
    var isProductImagesAdded by remember { mutableStateOf(false) }
    var isProductImagesSize by remember { mutableStateOf(0) }
    // Set to the image count, so with three product images the selected index becomes 3.
    val productImagesIndexState = remember { mutableStateOf(0) }
    var productImagesIndex by productImagesIndexState
    // True only for the COMPACT width class; medium and expanded widths count as not compact.
    val isCompact = currentWindowAdaptiveInfo().windowSizeClass.windowWidthSizeClass ==
        WindowWidthSizeClass.COMPACT
    // Re-runs whenever the product image list changes, keeping the added flag, the size and the
    // index in step with it.
    LaunchedEffect(productImages) {
        isProductImagesAdded = productImages.isNotEmpty()
        isProductImagesSize = productImages.size
        productImagesIndex = productImages.size
    }
    var visualsCount by remember { mutableStateOf(0) }
    val currentVisualsIndexState = remember { mutableStateOf(0) }
    var currentVisualsIndex by currentVisualsIndexState
    // With two stock images, visualsCount and the visuals index both become 2.
    LaunchedEffect(stockImages) {
        visualsCount = stockImages.size
        currentVisualsIndex = stockImages.size
    }
    // Any change to the source, the save flag, the counts, the width class or either list re-runs
    // the check, so the button follows uploads as they finish.
    LaunchedEffect(source, isSaveEnabled, isProductImagesAdded, isProductImagesSize, visualsCount, isCompact, productImages, stockImages) {
        // Saving needs the view model's save flag and no image still uploading; on mobile, outside
        // in-store creation, also at least one product image. Stock images alone never enable it.
        val uploading = { l: List<ProductDetailsFormImageState> -> mutableStateOf(l.count { it.uploadResultStatus == ImageUploadResultStatus.UPLOADING || it.uploadResultStatus == ImageUploadResultStatus.IDLE }) }
        // The lambda counts images still UPLOADING or IDLE. For statuses SUCCESS, UPLOADING and
        // IDLE the count is 2. Each count and the added flag go in as new states, and the result
        // is written into isButtonEnabledState.
        updateSubmitButtonEnabled(source, isCompact, isSaveEnabled, uploading(productImages), uploading(stockImages), isButtonEnabledState, mutableStateOf(isProductImagesAdded))
    }
    // Both variants get the same state objects, so enablement, indexes and the dialog flag stay
    // shared whichever one the wrapper shows; the third slot is empty.
    AdaptiveViewWrapper(
        {
            CustomCreationBottomButton(
                formState = uiState,
                actions = handle,
                submitEnabled = isButtonEnabledState,
                selectedIndex = productImagesIndexState,
                pageIndex = currentVisualsIndexState,
                isUploading = showDeleteConfirmationDialogState,
            )
        },
        {
            CustomCreationBottomBar(
                formState = uiState,
                actions = handle,
                submitEnabled = isButtonEnabledState,
                selectedIndex = productImagesIndexState,
                pageIndex = currentVisualsIndexState,
                isUploading = showDeleteConfirmationDialogState,
            )
        },
        {},
    )
    // Dismissing only hides the dialog. Confirming calls onConfirm first and then hides it, and no
    // loading indicator is shown.
    if (showDeleteConfirmationDialog) {
        // Confirming the dialog goes on with the submission through onConfirm.
        PBAlertDialog(
            dialogText = stringResource(CatalogStrings.customCreationDialogMessage),
            onDismissRequest = {
                showDeleteConfirmationDialog = false
            },
            onConfirmation = {
                handle.onConfirm()
                showDeleteConfirmationDialog = false
            },
            isLoading = false,
        )
    }
}
