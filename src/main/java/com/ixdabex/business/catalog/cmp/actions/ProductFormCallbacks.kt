/*
 * Holds, as constructor properties, the callbacks a product details form invokes and the
 * StateFlows it reads. These include the HSN list, vendor options, barcode search results,
 * seller-code uniqueness checks and button enablement. Its only behaviour is that
 * barcodeRelatedProducts exposes the barcode flow under a second name and both back handlers run
 * onClearBarcode. onDismiss starts null and must be assigned separately.
 */
package com.ixdabex.business.catalog.cmp.actions

import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsDropdownFieldItem
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsFormImageState
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.BasicInfoFields
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogHsnRadioOption
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.HsnListState
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.OptionListState
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.PriceAndTaxesFields
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.ProductCodesFields
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.StockDetailsFields
import com.ixdabex.business.catalog.cmp.model.ui.categorytree.CategoryItem
import com.ixdabex.business.catalog.cmp.vm.creation.SearchState
import com.ixdabex.business.framework.base.kmp.action.Action2
import com.ixdabex.business.vault.kmp.entity.CatalogVendorDetailsEntity

import io.github.vinceglb.filekit.core.PlatformFile

import kotlinx.coroutines.flow.StateFlow

/**
 * This class calls none of the callbacks itself except onClearBarcode, through the two back
 * handlers. The StateFlows are exposed read-only and nothing here changes them.
 */
class ProductFormCallbacks(
    val onClearBarcode: () -> Unit,
    val onProductCodeChanged: (ProductCodesFields, String) -> Unit,
    val onGenerateCode: () -> Unit,
    val barcodeRelatedProductsStateFlow: StateFlow<SearchState>,
    val onSellerCodeAction: () -> Unit,
    val isSellerCodeMandatory: StateFlow<Boolean>,
    val onSellerCodeReset: () -> Unit,
    val sellerCodeUniquenessCheck: StateFlow<Action2>,
    val onBasicInfoTextChanged: (BasicInfoFields, String) -> Unit,
    val onBasicInfoSelected: (BasicInfoFields, CategoryItem) -> Unit,
    val onDropdownItemSelected: (ProductDetailsDropdownFieldItem) -> Unit,
    // Accepted but not stored.
    dismissAction: () -> Unit,
    val hsnState: StateFlow<HsnListState>,
    val onPdpAction: (CatalogHsnRadioOption) -> Unit,
    val onSkuChanged: (String) -> Unit,
    val onImageUpload: () -> Unit,
    val onFilesPicked: (List<PlatformFile>) -> Unit,
    val onImageRemoved: (ProductDetailsFormImageState) -> Unit,
    val onCategoryClick: () -> Unit,
    val onPriceAndTaxesChanged: (PriceAndTaxesFields, String) -> Unit,
    val onStockDetailsChanged: (StockDetailsFields, String) -> Unit,
    val onProductIdSelected: (Long) -> Unit,
    val vendorState: StateFlow<OptionListState?>,
    val onVendorNameChanged: (String) -> Unit,
    val onSearchQueryChanged: (String) -> Unit,
    val onVendorSelected: (CatalogVendorDetailsEntity) -> Unit,
    val onAddVendor: () -> Unit,
    val onDocumentsPicked: (List<PlatformFile>) -> Unit,
    val onCustomImageChanged: (ProductDetailsFormImageState) -> Unit,
    val onConfirm: () -> Unit,
    val onBarcodeValue: (String) -> Unit,
    val onSubmit: () -> Unit,
    val onCheckedChanged: (Boolean) -> Unit,
    val onInfoClick: () -> Unit,
    val onToggleChanged: (Boolean) -> Unit,
    val onPreviewClicked: () -> Unit,
    val enableButton: StateFlow<Boolean>,
    val onDeleteClicked: () -> Unit,
    val validateBasicInfo: (BasicInfoFields) -> Boolean,
    val onTextInput: (String) -> Unit,
) {
    // It starts null and is never filled from dismissAction, so callers must assign it or
    // null-check it before calling. As a var, it can be replaced after construction.
    var onDismiss: (() -> Unit)? = null

    // This is a getter, not a copy: each read returns the same StateFlow instance passed to the
    // constructor.
    val barcodeRelatedProducts: StateFlow<SearchState> get() = barcodeRelatedProductsStateFlow

    // Back, from the app bar or the system, resets the form and leaves the screen, as onClearBarcode does.
    fun onBackClicked() = onClearBarcode()
    // This behaves the same as onBackClicked; both return whatever onClearBarcode returns, which
    // is Unit.
    fun useSystemBackAction() = onClearBarcode()
}
