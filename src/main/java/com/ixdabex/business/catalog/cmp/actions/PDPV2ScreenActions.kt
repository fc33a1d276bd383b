/*
 * Connects the product detail screen's callbacks and state streams to a PDPV2ViewModel and a
 * NavController. rememberPDPV2Actions builds one PDPV2ScreenActions inside remember, keyed on the
 * view model, nav controller and screen name, so the same holder survives recomposition and is
 * rebuilt only when one of those three changes. Most callbacks forward to view model methods. Some
 * first record an analytics event, and some navigate to routes built by filling the {source} and
 * {productDetails} placeholders. The rest are action objects built from the view model and, for
 * some, the nav controller. The StateFlows are the view model's own instances, handed through
 * unchanged.
 */
package com.ixdabex.business.catalog.cmp.actions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.catalog.component.analytics.CatalogScreen
import com.ixdabex.business.catalog.component.analytics.ListingHsnAnalytics
import com.ixdabex.business.catalog.component.analytics.ProductUnitListingAnalyticsInfo
import com.ixdabex.business.catalog.cmp.model.ui.ImagePickerScreenView
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ImageRemovalSource
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogHsnRadioOption
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.PDPV2UiState
import com.ixdabex.business.catalog.cmp.navigation.CatalogDeepLinkRoute
import com.ixdabex.business.catalog.cmp.ui.screen.pdpV2.PDPV2VisibleState
import com.ixdabex.business.catalog.cmp.vm.pdpV2.PDPV2ViewModel
import com.ixdabex.business.vault.kmp.entity.CatalogVendorDetailsEntity
import com.ixdabex.business.catalog.cmp.chimera.CatalogProductActionMrpNudgeConfig
import com.ixdabex.business.catalog.cmp.chimera.ProductDiscountOfferInPDPConfig
import com.ixdabex.business.catalog.cmp.actions.updateitem.OfferRequestLogData
import com.ixdabex.business.catalog.cmp.actions.updateitem.UpdateItemLogData
import com.ixdabex.business.catalog.cmp.model.network.offers.GetAllProductOffersDiscountedPrice
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsFormImageState
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData
import com.ixdabex.business.catalog.cmp.model.ui.pdp.ProductOffersState
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.HsnListState
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.OptionListState
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.OtherDetailsFields
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.PriceAndTaxesFields
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.SellableBatch
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.StockDetailsFields
import com.ixdabex.business.catalog.cmp.model.ui.variants.VariantSelectionData
import com.ixdabex.business.catalog.cmp.model.ui.variants.VariantsDisplayData
import com.ixdabex.business.framework.base.kmp.action.Action2
import io.github.vinceglb.filekit.core.PlatformFile
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import okio.ByteString.Companion.encodeUtf8

/**
 * Factory for creating the [PDPV2ScreenActions], with every callback remembered against its inputs.
 */
@Composable
fun rememberPDPV2Actions(
    navController: NavController,
    pdpV2ViewModel: PDPV2ViewModel,
    screenName: String
): PDPV2ScreenActions = remember(pdpV2ViewModel, navController, screenName) {
    // Every lambda below captures vm and navController from this remember block, so it keeps using
    // the instances from the last run. When remember's keys change, the block runs again and
    // builds new lambdas against the new objects. productDetailsParam returns an empty string for
    // empty JSON rather than encoding it, so the {productDetails} placeholder is simply removed. A
    // non-empty string such as "{}" is turned into UTF-8 bytes and then Base64 text before it is
    // put into the route.
    val vm = pdpV2ViewModel
    // Product JSON is Base64-encoded so it stays inside one route segment.
    fun productDetailsParam(json: String) = if (json.isEmpty()) "" else json.encodeUtf8().base64()
    // onSellOnlineClicked inverts its flag, so true from the UI calls
    // onStopSellingSubmitRequestClicked(false). onExpiryDateChanged stores the Long as decimal
    // text, so 1234L becomes "1234" in the EXPIRY_DATE field. A scanned barcode goes to the stock
    // BARCODE field. A scanned seller code builds a new PdpFieldUpdateAction on each call and
    // passes SELLER_CODE. Both image-adding paths call selectSecondaryUploads before they touch
    // secondaryImageUploads. onHsnValueChanged tracks and applies the choice only in a Success
    // state, but it calls updateSubmitEnabled either way. The view-details route encodes the view
    // model's item JSON, while the sell-online route serializes the item that is passed in.
    PDPV2ScreenActions(
        onBackPressed = PdpNavigateBackAction(navController, vm),
        onRefreshPageClicked = { vm.refreshProductDetails(false) },
        onShowHistoryClicked = ShowHistoryNavigationAction(navController, vm),
        onReportButtonClicked = { vm.setVisibleState(PDPV2VisibleState.REPORT_PRODUCT) },
        reportOptions = vm.reportOptionsStateFlow,
        logPDPReportButtonClicked = {
            vm.analytics.pdpAnalytics.analyticsManager.track(
                PincodeBusinessAnalyticsCategory.CATALOG,
                PincodeBusinessAnalyticsEvent.PDP_REPORT_BUTTON_CLICKED,
                AnalyticsEventFactory.create(
                    ProductUnitListingAnalyticsInfo(vm.getScreenName(), vm.getSource(), vm.getUnitId(), vm.getListingId())
                )
            )
        },
        onReportSubmitted = { reason, comment -> vm.onReportSubmitted(reason, comment) },
        onProductImageClicked = { vm.setVisibleState(PDPV2VisibleState.IMAGE_CAROUSEL) },
        variantsDisplayData = vm.variantsDisplayData,
        onVariantUpdated = { vm.onVariantUpdated(it) },
        onPriceFieldChanged = { field, value -> vm.onPriceFieldChanged(field, value) },
        catalogProductActionMrpNudgeConfigFlow = vm.mrpNudgeConfigStateFlow,
        onStockDetailsFieldsChanged = { field, value -> vm.onStockDetailsFieldsChanged(field, value) },
        onBarCodeScanned = { vm.onStockDetailsFieldsChanged(StockDetailsFields.BARCODE, it) },
        onSellerCodeScanned = { PdpFieldUpdateAction(vm, 0)(OtherDetailsFields.SELLER_CODE, it) },
        onScanBarcodePressed = PdpBarcodeNavAction(navController, vm),
        onExpiryDateChanged = { vm.onStockDetailsFieldsChanged(StockDetailsFields.EXPIRY_DATE, it.toString()) },
        vendorState = vm.catalogVendorDetails,
        onVendorSearchQueryChanged = { PdpSearchLambda(vm, 0)(it) },
        onAddVendorClicked = { vm.onAddVendorClicked(it) },
        onVendorSelected = { vm.onVendorSelected(it) },
        openAddImageCameraOptionScreen = {
            vm.selectSecondaryUploads()
            vm.secondaryImageUploads.clearUnselectedImages()
            vm.setScreenState(ImagePickerScreenView.CAMERA_IMAGE_CAPTURE_SCREEN)
        },
        onImagesSelectedFromGallery = {
            vm.selectSecondaryUploads()
            vm.secondaryImageUploads.onImagesSelectedFromGallery(it)
        },
        onRemoveImageClicked = { vm.secondaryImageUploads.removeImage(it.uuid, ImageRemovalSource.PDP_SCREEN) },
        onSelectionOptionClicked = { vm.trackImageSelectionOption(it) },
        onCameraPermissionAsked = { vm.trackCameraPermissionAsked() },
        onCameraPermissionResult = { vm.trackCameraPermissionResult(it) },
        onGalleryPermissionAsked = { vm.trackGalleryPermissionAsked() },
        onGalleryPermissionResult = { vm.trackGalleryPermissionResult(it) },
        openSettings = { vm.appContract.openAppSettings() },
        onImageUploadRetryClicked = { vm.secondaryImageUploads.retryFailedUploads() },
        onOtherDetailsFieldsChanged = PdpFieldUpdateAction(vm, 0),
        isSellerCodeMandatory = vm.sellerCodeMandatoryStateFlow,
        onScanSellerCodePressed = {
            navController.navigate(
                CatalogDeepLinkRoute.ScanBarcodeAndGetResultScreen.scanBarcodeAndGetResultScreen
                    .buildRoute(vm.getScreenName(), "PDP_SELLER_CODE")
            )
        },
        sellerCodeUniquenessCheck = vm.actionStateFlow,
        hsnState = vm.hsnState,
        onHsnValueChanged = { hsnData ->
            (vm.uiState.value as? PDPV2UiState.Success)?.let { s ->
                vm.analytics.pdpAnalytics.analyticsManager.track(
                    PincodeBusinessAnalyticsCategory.CATALOG,
                    PincodeBusinessAnalyticsEvent.PDP_HSN_BOTTOM_SHEET_CTA_CLICKED,
                    AnalyticsEventFactory.create(
                        ListingHsnAnalytics(
                            CatalogScreen.PDP_V2_SCREEN.screenName,
                            vm.getSource(),
                            vm.getUnitId(),
                            vm.getListingId(),
                            hsnData.hsnData.hsn
                        )
                    )
                )
                // Only a Success state takes the HSN choice; the submit flag is recomputed anyway.
                vm.uiState.value = s.copy(
                    otherDetailsData = s.otherDetailsData.copy(hsn = hsnData.hsnData)
                )
            }
            vm.updateSubmitEnabled()
        },
        onHsnSearchQueryChanged = HsnSearchQueryHandler(vm),
        onSearchHsnCLicked = PdpAnalyticsHandler(vm),
        enableButton = vm.submitEnabledStateFlow,
        onSubmitButtonClicked = { vm.onSubmitButtonClicked() },
        onAddStockClicked = AddStockClickAction(vm, navController, screenName),
        onStockItemClicked = SellableBatchClickAction(vm, navController, screenName),
        onViewDetailsClicked = {
            navController.navigate(
                CatalogDeepLinkRoute.ViewItemDetailsScreen.viewItemDetailsScreen.route
                    .replace("{source}", vm.getScreenName())
                    .replace("{productDetails}", productDetailsParam(vm.getItemRenderDataJson()))
            )
        },
        onSellOnlineClicked = { isSellingOnline -> vm.onStopSellingSubmitRequestClicked(!isSellingOnline) },
        onSellItemOnlineClicked = { item ->
            navController.navigate(
                CatalogDeepLinkRoute.SellItemOnlineAdaptiveScreen.sellItemOnlineAdaptiveScreen.route
                    .replace("{source}", vm.getScreenName())
                    .replace(
                        "{productDetails}",
                        productDetailsParam(vm.json.encodeToString(CatalogItemRenderData.serializer(), item))
                    )
            )
        },
        shouldShowSellItemOnlineView = vm.saveInProgressStateFlow,
        onStockAlterationBatchSelected = PdpBatchSelectHandler(vm, 0),
        alterStock = PdpStockEditHandler(vm),
        clearStockAlterationSelection = { vm.resetStockAlteration() },
        onStockAlterationBsBackIconClicked = PdpStockAlterationBackAction(vm, 0),
        onStockAlterationClicked = PdpStockAlterationCtaAction(vm, 0),
        navigateToStockAlterationScreen = {
            navController.navigate(CatalogDeepLinkRoute.StockAlterationScreen.stockAlterationScreen.route)
        },
        openSelectAnOfferScreen = PdpNavigationAction(navController, vm),
        openOfferDetailsScreen = PdpActiveOfferClickAction(navController, vm),
        productOffersUiState = vm.productOffersManager.uiState,
        productDiscountOfferInPDPConfigFlow = vm.discountOfferConfigCopy,
        getOfferRequestLogDataFlow = { requestId -> vm.productOffersManager.updateItemAction.getRequestFlow(requestId) },
        isOfferCreationAllowed = vm.offerCreationAllowedState,
        getItemUpdateFlow = { itemId -> vm.updateItemAction.getLogFlow(itemId) },
    )
}

/**
 * Holds every callback and read-only state stream that the product detail screen uses, as plain
 * function types and StateFlows, so the UI reads state and sends events without touching the view
 * model. As a data class its equality compares every property, and lambdas compare by reference,
 * so two holders built separately are unequal even over the same view model. The two lookup
 * functions return a nullable StateFlow, and callers must handle null. In the factory, the id
 * given to getOfferRequestLogDataFlow is passed on to the offers manager's getRequestFlow, and the
 * id given to getItemUpdateFlow is passed to updateItemAction.getLogFlow.
 */
data class PDPV2ScreenActions(
    val onBackPressed: () -> Unit,
    val onRefreshPageClicked: () -> Unit,
    val onShowHistoryClicked: (String, String) -> Unit,
    val onReportButtonClicked: () -> Unit,
    val reportOptions: StateFlow<List<String>>,
    val logPDPReportButtonClicked: () -> Unit,
    val onReportSubmitted: (String, String?) -> Unit,
    val onProductImageClicked: () -> Unit,
    val variantsDisplayData: StateFlow<VariantsDisplayData?>,
    val onVariantUpdated: (VariantSelectionData) -> Unit,
    val onPriceFieldChanged: (PriceAndTaxesFields, String) -> Unit,
    val catalogProductActionMrpNudgeConfigFlow : StateFlow<CatalogProductActionMrpNudgeConfig?>,
    val onStockDetailsFieldsChanged: (StockDetailsFields, String) -> Unit,
    val onBarCodeScanned: (String) -> Unit,
    val onSellerCodeScanned: (String) -> Unit,
    val onScanBarcodePressed: () -> Unit,
    val onExpiryDateChanged: (Long) -> Unit,
    val vendorState: StateFlow<OptionListState?>,
    val onVendorSearchQueryChanged: (String) -> Unit,
    val onAddVendorClicked: (String) -> Unit,
    val onVendorSelected: (CatalogVendorDetailsEntity) -> Unit,
    val openAddImageCameraOptionScreen: () -> Unit,
    val onImagesSelectedFromGallery: (List<PlatformFile>) -> Unit,
    val onRemoveImageClicked: (ProductDetailsFormImageState) -> Unit,
    val onSelectionOptionClicked: (String) -> Unit,
    val onCameraPermissionAsked: () -> Unit,
    val onCameraPermissionResult: (Boolean) -> Unit,
    val onGalleryPermissionAsked: () -> Unit,
    val onGalleryPermissionResult: (Boolean) -> Unit,
    val openSettings: () -> Unit,
    val onImageUploadRetryClicked: () -> Unit,
    val onOtherDetailsFieldsChanged: (OtherDetailsFields, String) -> Unit,
    val isSellerCodeMandatory: StateFlow<Boolean>,
    val onScanSellerCodePressed: () -> Unit,
    val sellerCodeUniquenessCheck: StateFlow<Action2>,
    val hsnState: StateFlow<HsnListState?>,
    val onHsnValueChanged: (CatalogHsnRadioOption) -> Unit,
    val onHsnSearchQueryChanged: (String) -> Unit,
    val onSearchHsnCLicked: (Boolean) -> Unit,
    val enableButton: StateFlow<Boolean>,
    val onSubmitButtonClicked: () -> Unit,
    val onAddStockClicked: () -> Unit,
    val onStockItemClicked: (SellableBatch) -> Unit,
    val onViewDetailsClicked: () -> Unit,
    val onSellOnlineClicked: (Boolean) -> Unit,
    val onSellItemOnlineClicked: (CatalogItemRenderData) -> Unit,
    val shouldShowSellItemOnlineView: StateFlow<Boolean>,
    val onStockAlterationBatchSelected: (SellableBatch) -> Unit,
    val alterStock: (batchId: String, changeQuantity: String) -> Unit,
    val clearStockAlterationSelection: () -> Unit,
    val onStockAlterationBsBackIconClicked: () -> Unit,
    val onStockAlterationClicked: () -> Unit,
    val navigateToStockAlterationScreen: () -> Unit,
    val openSelectAnOfferScreen: (catalogItemRenderData: CatalogItemRenderData) -> Unit,
    val openOfferDetailsScreen: (
        catalogItemRenderData: CatalogItemRenderData,
        product: GetAllProductOffersDiscountedPrice,
        isCurrentVisitorContextList: Boolean
    ) -> Unit,
    val productOffersUiState: StateFlow<ProductOffersState>,
    val productDiscountOfferInPDPConfigFlow : StateFlow<ProductDiscountOfferInPDPConfig?>,
    // Returns a StateFlow<OfferRequestLogData> for a tracked offer request.
    val getOfferRequestLogDataFlow: (offerId: String) -> StateFlow<OfferRequestLogData>?,
    // whether creating new offers is allowed
    val isOfferCreationAllowed: StateFlow<Boolean>,
    // Returns the update status flow for the given item id.
    val getItemUpdateFlow: (itemId: String) -> StateFlow<UpdateItemLogData>?,
) {
    // Builds an instance that needs no wiring. Every callback does nothing, and every flow is a
    // new MutableStateFlow that nothing here writes to, so it keeps its starting value. Optional
    // state starts as null, booleans as false, report options as an empty list, seller code
    // uniqueness as Action2.Cancelled, and offers as ProductOffersState.NotApplicableState. The
    // submit button stays disabled and offer creation stays disallowed. getOfferRequestLogDataFlow
    // and getItemUpdateFlow return null for any id, as for an untracked one. The primary constructor has no default
    // values, so a new parameter added there must also be given a value here, or this will not
    // compile. Named arguments let the order here differ from the declaration.
    constructor() : this(
        onBackPressed = {},
        onRefreshPageClicked = {},
        onShowHistoryClicked = { _: String, _: String ->  },
        onReportButtonClicked = {},
        reportOptions = MutableStateFlow(emptyList()),
        logPDPReportButtonClicked = {},
        onReportSubmitted = { _, _ ->  },
        onProductImageClicked = {},
        variantsDisplayData = MutableStateFlow(null),
        onVariantUpdated = {},
        onPriceFieldChanged = { _, _ ->  },
        catalogProductActionMrpNudgeConfigFlow = MutableStateFlow(null),
        onStockDetailsFieldsChanged = { _, _ ->  },
        onBarCodeScanned = {},
        onExpiryDateChanged = {},
        vendorState = MutableStateFlow(null),
        onVendorSearchQueryChanged = {},
        onAddVendorClicked = {},
        onVendorSelected = {},
        openAddImageCameraOptionScreen = {},
        onImagesSelectedFromGallery = {},
        onRemoveImageClicked = {},
        onSelectionOptionClicked = {},
        onCameraPermissionAsked = {},
        onCameraPermissionResult = {},
        onGalleryPermissionAsked = {},
        onGalleryPermissionResult = {},
        openSettings = {},
        onImageUploadRetryClicked = {},
        onOtherDetailsFieldsChanged = { _, _ -> },
        onScanSellerCodePressed = {},
        onSellerCodeScanned = {},
        sellerCodeUniquenessCheck = MutableStateFlow(Action2.Cancelled),
        isSellerCodeMandatory = MutableStateFlow(false),
        hsnState = MutableStateFlow(null),
        onHsnValueChanged = {},
        onHsnSearchQueryChanged = {},
        onSearchHsnCLicked = {},
        enableButton = MutableStateFlow(false),
        onSubmitButtonClicked = {},
        onAddStockClicked = {},
        onStockItemClicked = {},
        onViewDetailsClicked = {},
        onSellOnlineClicked = {},
        onSellItemOnlineClicked = {},
        shouldShowSellItemOnlineView = MutableStateFlow(false),
        onStockAlterationBatchSelected = {},
        alterStock = { _, _ ->  },
        clearStockAlterationSelection = {},
        onStockAlterationBsBackIconClicked = {},
        onStockAlterationClicked = {},
        navigateToStockAlterationScreen = {},
        onScanBarcodePressed = {},
        openSelectAnOfferScreen = { _ ->  },
        openOfferDetailsScreen = { _, _, _ -> },
        productOffersUiState = MutableStateFlow(ProductOffersState.NotApplicableState),
        productDiscountOfferInPDPConfigFlow = MutableStateFlow(null),
        getOfferRequestLogDataFlow = { _ -> null },
        isOfferCreationAllowed = MutableStateFlow(false),
        getItemUpdateFlow = { _ -> null },
    )
}
