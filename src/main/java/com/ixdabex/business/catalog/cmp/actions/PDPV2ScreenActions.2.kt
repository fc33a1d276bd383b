package com.ixdabex.business.catalog.cmp.actions

import com.ixdabex.business.catalog.cmp.chimera.CatalogProductActionMrpNudgeConfig
import com.ixdabex.business.catalog.cmp.chimera.ProductDiscountOfferInPDPConfig
import com.ixdabex.business.catalog.cmp.actions.updateitem.OfferRequestLogData
import com.ixdabex.business.catalog.cmp.actions.updateitem.UpdateItemLogData
import com.ixdabex.business.catalog.cmp.model.network.offers.GetAllProductOffersDiscountedPrice
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsFormImageState
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData
import com.ixdabex.business.catalog.cmp.model.ui.pdp.ProductOffersState
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogHsnRadioOption
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.HsnListState
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.OptionListState
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.OtherDetailsFields
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.PriceAndTaxesFields
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.SellableBatch
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.StockDetailsFields
import com.ixdabex.business.catalog.cmp.model.ui.variants.VariantSelectionData
import com.ixdabex.business.catalog.cmp.model.ui.variants.VariantsDisplayData
import com.ixdabex.business.framework.base.kmp.action.Action2
import com.ixdabex.business.vault.kmp.entity.CatalogVendorDetailsEntity
import io.github.vinceglb.filekit.core.PlatformFile
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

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
