package com.ixdabex.business.catalog.cmp.actions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.catalog.cmp.CatalogDismissAction
import com.ixdabex.business.catalog.component.analytics.CatalogScreen
import com.ixdabex.business.catalog.component.analytics.ListingHsnAnalytics
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogHsnRadioOption
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.PDPV2UiState
import com.ixdabex.business.catalog.cmp.ui.screen.pdpV2.PdpV2SettingsAction
import com.ixdabex.business.catalog.cmp.vm.pdpV2.PDPV2ViewModel
import com.ixdabex.business.designsystem.atom.button.NavigateOnClickAction
import com.ixdabex.business.order.cmp.ui.screen.OrderScreenCallback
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

/**
 * Factory for creating the [PDPV2ScreenActions], with every callback remembered against its inputs.
 */
@Composable
fun rememberPDPV2Actions(
    controller: NavController?,
    pdpV2ViewModel: PDPV2ViewModel,
    source: String
): PDPV2ScreenActions {

    // Options & Category Actions
    val onHsnValueChanged: (CatalogHsnRadioOption) -> Unit = remember(pdpV2ViewModel) {
        { hsnData ->
            (pdpV2ViewModel.uiState.value as? PDPV2UiState.Success)?.let { s ->
                pdpV2ViewModel.analytics.pdpAnalytics.analyticsManager.track(
                    PincodeBusinessAnalyticsCategory.CATALOG,
                    PincodeBusinessAnalyticsEvent.PDP_HSN_BOTTOM_SHEET_CTA_CLICKED,
                    AnalyticsEventFactory.create(
                        ListingHsnAnalytics(
                            CatalogScreen.PDP_V2_SCREEN.screenName,
                            pdpV2ViewModel.source,
                            pdpV2ViewModel.unitId,
                            pdpV2ViewModel.listingId,
                            hsnData.hsnData.hsn
                        )
                    )
                )
                // The state is replaced only while it is Success; in any other state the click
                // logs nothing and the HSN choice is dropped. copy keeps every other field of the
                // Success state and swaps only the HSN inside otherDetailsData.
                pdpV2ViewModel.uiState.value = s.copy(
                    otherDetailsData = s.otherDetailsData.copy(hsn = hsnData.hsnData)
                )
            }
            // This sits outside the let, so the submit flag is recomputed even when the state is
            // not Success and nothing was changed.
            pdpV2ViewModel.updateSubmitEnabled()
        }
    }

    // Product & Vendor Updates
    val onVendorSelected: (CatalogVendorDetailsEntity) -> Unit = remember(pdpV2ViewModel) {
        { pdpV2ViewModel.onVendorSelected(it) }
    }
    // Read straight from the view model on every recomposition, without remember, so a new view
    // model yields its own state at once.
    val itemDetailsState = pdpV2ViewModel.itemDetailsHolder.itemDetailsState
    val offersState = pdpV2ViewModel.productOffersManager.offersState
    // The lambda is remembered so the same function instance survives recomposition. Each call
    // builds the log flow for the given request id only when it is invoked.
    val getOfferRequestLogDataFlow = remember(pdpV2ViewModel) {
        { requestId: String -> pdpV2ViewModel.productOffersManager.updateItemAction.productOffersLogDataFlow(requestId) }
    }
    // Same pattern as above. A flow is built per item id at call time, not here.
    val getItemUpdateFlow = remember(pdpV2ViewModel) {
        { itemId: String -> pdpV2ViewModel.updateItemAction.updateItemFlow(itemId) }
    }

    // Header, navigation and input actions
    val onBackClick = remember(pdpV2ViewModel, controller) { PdpNavigateBackAction(controller, pdpV2ViewModel) }
    val onRefreshPage = remember(pdpV2ViewModel) { PdpRefreshAction(pdpV2ViewModel, 0) }
    // controller may be null and is a key, so a new NavController rebuilds this callback instead
    // of keeping the old one.
    val onOfferHistoryClick = remember(pdpV2ViewModel, controller) {
        PdpOfferHistoryNavigationCallback(controller, pdpV2ViewModel)
    }
    val onReportClick = remember(pdpV2ViewModel) { PdpReportAction(pdpV2ViewModel, 0) }
    // Captures nothing, so it is remembered without keys
    val onDismissClick = remember { CatalogDismissAction(2) }
    // Only the view model is captured, so only the view model is a key.
    val onOrderScreenCallback = remember(pdpV2ViewModel) { OrderScreenCallback(pdpV2ViewModel, 2) }
    val onProductImageClick = remember(pdpV2ViewModel) { PdpProductImageAction(pdpV2ViewModel, 0) }
    val onFulfillmentDataChanged = remember(pdpV2ViewModel) { PdpFulfillmentDataHandler(pdpV2ViewModel, 0) }
    val onActiveOfferChanged = remember(pdpV2ViewModel) { PdpActiveOfferChangeCallback(pdpV2ViewModel, 0) }
    val onMrpNudgeChanged = remember(pdpV2ViewModel) { PdpMrpNudgeCallback(pdpV2ViewModel) }
    val updateSellerCode = remember(pdpV2ViewModel) { PdpSellerCodeHandler(pdpV2ViewModel, 0) }
    val onBarcodeChanged = remember(pdpV2ViewModel) { PdpBarcodeHandler(pdpV2ViewModel, 0) }
    // Captures the controller, so it is rebuilt when the NavController changes.
    val scanSellerCode = remember(pdpV2ViewModel, controller) { PdpScanSellerCodeAction(controller, pdpV2ViewModel) }
    val onVendorSearchChanged = remember(pdpV2ViewModel) { PdpVendorSearchHandler(pdpV2ViewModel, 0) }
    val onStatusSelected = remember(pdpV2ViewModel) { PdpStatusSelectionHandler(pdpV2ViewModel, 0) }
    val onOptionSelected = remember(pdpV2ViewModel) { PdpOptionSelectionHandler(pdpV2ViewModel, 0) }

    // Dialogs, permissions and bottom sheets
    val openVendorDialog = remember(pdpV2ViewModel) { PdpOpenVendorDialogAction(pdpV2ViewModel, 0) }
    val onCameraPermissionResult = remember(pdpV2ViewModel) { PdpCameraPermissionHandler(pdpV2ViewModel, 0) }
    val onHsnSearchChanged = remember(pdpV2ViewModel) { PdpHsnSearchHandler(pdpV2ViewModel, 0) }
    val onTaxRateSelected = remember(pdpV2ViewModel) { PdpTaxRateHandler(pdpV2ViewModel, 0) }
    val onOpenOptionsBottomSheet = remember(pdpV2ViewModel) { PdpOpenOptionsSheetAction(pdpV2ViewModel, 0) }
    val onOptionsSheetChanged = remember(pdpV2ViewModel) { PdpOptionsSheetHandler(pdpV2ViewModel, 0) }
    val onCloseOptionsBottomSheet = remember(pdpV2ViewModel) { PdpCloseOptionsSheetAction(pdpV2ViewModel, 0) }
    val onGalleryPermissionResult = remember(pdpV2ViewModel) { PdpGalleryPermissionHandler(pdpV2ViewModel, 0) }
    val onOptionsScreenGotItClicked = remember(pdpV2ViewModel) { PdpOptionsGotItAction(pdpV2ViewModel, 0) }
    // The only action here that is built with 3 as its numeric argument.
    val openSettings = remember(pdpV2ViewModel) { PdpV2SettingsAction(pdpV2ViewModel, 3) }
    val onFieldUpdated = remember(pdpV2ViewModel) { PdpFieldUpdateCallback(pdpV2ViewModel, 0) }
    // Here the numeric argument comes first, unlike most handlers in this function, which take the
    // view model first.
    val onNextClick = remember(pdpV2ViewModel, controller) { PdpNextNavigationAction(0, pdpV2ViewModel, controller) }

    // Stock & Offer Updates
    val onHsnSelected = remember(pdpV2ViewModel) { PdpHsnSelectionHandler(pdpV2ViewModel, 0) }
    val onMandatoryFieldChanged = remember(pdpV2ViewModel) { PdpMandatoryFieldHandler(pdpV2ViewModel, 0) }
    val onSaveClick = remember(pdpV2ViewModel) { PdpSaveAction(pdpV2ViewModel, 0) }
    // source is captured as well, so it is a key. Without it, a changed source would keep the
    // handler built with the old value.
    val onUpdateItem = remember(pdpV2ViewModel, controller, source) {
        PdpUpdateItemAction(pdpV2ViewModel, controller, source)
    }
    // Keyed on all three captured inputs for the same reason as onUpdateItem.
    val onItemActionClick = remember(pdpV2ViewModel, controller, source) {
        PdpItemActionHandler(pdpV2ViewModel, controller, source)
    }
    // Captures the view model, controller and source, so all three are keys.
    val openFulfilmentCentreSheet = remember(pdpV2ViewModel, controller, source) {
        PdpFulfilmentCentreAction(pdpV2ViewModel, controller, source, 0)
    }
    val onToggleStockClicked = remember(pdpV2ViewModel) { PdpStockToggleHandler(pdpV2ViewModel, 0) }
    // This also takes the numeric argument before the view model and controller.
    val onEditSellableQtyClicked = remember(pdpV2ViewModel, controller) {
        PdpEditSellableQtyHandler(0, pdpV2ViewModel, controller)
    }
    val onUpdateStockQtyClicked = remember(pdpV2ViewModel) { PdpStockQtyHandler(pdpV2ViewModel, 0) }
    val onActiveOfferClicked = remember(pdpV2ViewModel) { PdpActiveOfferClickCallback(pdpV2ViewModel) }
    val onDiscardUpdateStockBottomSheet = remember(pdpV2ViewModel) { PdpDiscardStockSheetAction(pdpV2ViewModel) }
    val onDiscardFulfilmentBS = remember(pdpV2ViewModel) { PdpDiscardFulfilmentAction(pdpV2ViewModel, 0) }
    val onCloseFulfilmentBS = remember(pdpV2ViewModel) { PdpCloseFulfilmentAction(pdpV2ViewModel, 0) }

    // Navigation callbacks
    val onFulfilmentSheetNavigateBack = remember(controller) { NavigateOnClickAction(controller, 2) }
    // Both the controller and the view model are captured, so both are keys.
    val onShippingItemSelected = remember(pdpV2ViewModel, controller) {
        PdpShippingItemHandler(controller, pdpV2ViewModel)
    }
    // Same keys as onShippingItemSelected, since the same two inputs are captured.
    val onPackingItemSelected = remember(pdpV2ViewModel, controller) {
        PdpPackingItemCallback(controller, pdpV2ViewModel)
    }

    // Arguments are positional, so this order must match the constructor's parameter order
    // exactly. Swapping two callbacks or flows of the same type still compiles and silently wires
    // the wrong handler.
    return PDPV2ScreenActions(
        onBackClick,
        onRefreshPage,
        onOfferHistoryClick,
        onReportClick,
        pdpV2ViewModel.reportOptions,
        onDismissClick,
        onOrderScreenCallback,
        onProductImageClick,
        itemDetailsState,
        onFulfillmentDataChanged,
        onActiveOfferChanged,
        pdpV2ViewModel.mrpNudgeConfig,
        onMrpNudgeChanged,
        updateSellerCode,
        onBarcodeChanged,
        scanSellerCode,
        onVendorSearchChanged,
        pdpV2ViewModel.otherDetailsSheetState,
        onStatusSelected,
        onOptionSelected,
        onVendorSelected,
        openVendorDialog,
        onCameraPermissionResult,
        onHsnSearchChanged,
        onTaxRateSelected,
        onOpenOptionsBottomSheet,
        onOptionsSheetChanged,
        onCloseOptionsBottomSheet,
        onGalleryPermissionResult,
        onOptionsScreenGotItClicked,
        openSettings,
        onFieldUpdated,
        pdpV2ViewModel.isVendorSearchInProgress,
        onNextClick,
        pdpV2ViewModel.pendingAction,
        pdpV2ViewModel.hsnState,
        onHsnValueChanged,
        onHsnSelected,
        onMandatoryFieldChanged,
        pdpV2ViewModel.isMandatoryField,
        onSaveClick,
        onUpdateItem,
        onItemActionClick,
        openFulfilmentCentreSheet,
        onToggleStockClicked,
        onEditSellableQtyClicked,
        pdpV2ViewModel.isSubmitEnable,
        onUpdateStockQtyClicked,
        onActiveOfferClicked,
        onDiscardUpdateStockBottomSheet,
        onDiscardFulfilmentBS,
        onCloseFulfilmentBS,
        onFulfilmentSheetNavigateBack,
        onShippingItemSelected,
        onPackingItemSelected,
        offersState,
        pdpV2ViewModel.isDiscounted,
        getOfferRequestLogDataFlow,
        pdpV2ViewModel.isSaveInProgress,
        getItemUpdateFlow
    )
}

/**
 * Bundles everything the PDP V2 screen reads and triggers. State comes in as read-only StateFlows,
 * and user input goes out through callbacks. Because this is a data class, equals and hashCode
 * cover every property, and lambdas and flow instances compare by reference. Two instances built
 * from separately created lambdas are therefore never equal, even if they behave the same. copy()
 * can swap a single handler or flow and keep the rest. Several callbacks take two unnamed Strings,
 * so the argument order is fixed only by what the caller and the handler agree on.
 */
data class PDPV2ScreenActions(
    val onBackPressed: () -> Unit,
    val onRefreshPageClicked: () -> Unit,
    val onShowHistoryClicked: (String, String) -> Unit,
    val onReportButtonClicked: () -> Unit,
    val reportOptions: StateFlow<List<String>>,
    val logPDPReportButtonClicked: () -> Unit,
    val onReportSubmitted: (String, String) -> Unit,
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
    val getOfferRequestLogDataFlow: (offerId: String) -> StateFlow<OfferRequestLogData>,
    // whether creating new offers is allowed
    val isOfferCreationAllowed: StateFlow<Boolean>,
    // Returns the update status flow for the given item id.
    val getItemUpdateFlow: (itemId: String) -> StateFlow<UpdateItemLogData>,
) {
    // Builds an instance that needs no wiring. Every callback does nothing, and every flow is a
    // new MutableStateFlow that nothing here writes to, so it keeps its starting value. Optional
    // state starts as null, booleans as false, report options as an empty list, seller code
    // uniqueness as Action2.Cancelled, and offers as ProductOffersState.NotApplicableState. The
    // submit button stays disabled and offer creation stays disallowed. Each call to
    // getOfferRequestLogDataFlow or getItemUpdateFlow returns a separate flow holding Cancelled,
    // whatever id is passed, so two ids never share state. The primary constructor has no default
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
        getOfferRequestLogDataFlow = { _ -> MutableStateFlow(OfferRequestLogData.Cancelled) },
        isOfferCreationAllowed = MutableStateFlow(false),
        getItemUpdateFlow = { _ -> MutableStateFlow(UpdateItemLogData.Cancelled) },
    )
}
