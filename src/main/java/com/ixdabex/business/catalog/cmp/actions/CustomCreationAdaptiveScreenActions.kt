/*
 * Turns the product creation form's user events into edits of a CustomCreationViewModel's state,
 * and hands them to the UI as one ProductFormCallbacks object. The text, dropdown, category, HSN,
 * price and stock handlers each read viewModel._uiState. Only when it is a
 * ProductDetailsState.SuccessState do they write back a copy with one card field changed, then
 * rerun the view model's validation. Seller code and barcode edits also write sellerCode and
 * barcodeFlow next to the card data. Navigation, upload, vendor and submit events go to action
 * objects built around the view model or the NavController, and several view model flows are
 * passed through unchanged for the UI to observe.
 */
package com.ixdabex.business.catalog.cmp.actions

import androidx.navigation.NavController
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ImageRemovalSource
import com.ixdabex.business.camera.component.ui.CustomCreationAction
import com.ixdabex.business.catalog.cmp.model.ui.categorytree.CatalogCategoryViewData
import com.ixdabex.business.catalog.cmp.model.ui.categorytree.CatalogSubCategoryViewData
import com.ixdabex.business.catalog.cmp.model.ui.categorytree.CatalogSuperCategoryViewData
import com.ixdabex.business.catalog.cmp.model.ui.categorytree.CategoryItem
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsDropdownFieldItem
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.BasicInfoFields
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogHsnRadioOption
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.PriceAndTaxesFields
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.ProductCodesFields
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.StockDetailsFields
import com.ixdabex.business.catalog.cmp.ui.screen.offers.VendorStateSetter
import com.ixdabex.business.catalog.cmp.vm.creation.CustomCreationViewModel
import com.ixdabex.business.catalog.cmp.vm.creation.ProductDetailsState
import com.ixdabex.business.catalog.cmp.vm.creation.SearchState
import com.ixdabex.business.vault.kmp.entity.CatalogVendorDetailsEntity

/**
 * Builds a fresh set of handler lambdas on every call; controller may be null and is only passed
 * on to the navigation-related actions, never dereferenced here.
 */
fun rememberCustomCreationAdaptiveScreenAction(
    controller: NavController?,
    viewModel: CustomCreationViewModel,
): ProductFormCallbacks {
    // Handles edits to the seller code and barcode fields; when the state is not SuccessState the
    // typed value is dropped and no validation runs.
    val productCodesFieldsChanged = { field: ProductCodesFields, value: String ->
        val currentState = viewModel._uiState.value
        if (currentState is ProductDetailsState.SuccessState) {
            when (field) {
                ProductCodesFields.SELLER_CODE -> {
                    // The seller code is kept in two places, sellerCode and the card data, and
                    // both must be updated together.
                    viewModel.sellerCode.value = value
                    viewModel._uiState.value = currentState.copy(
                        productCodesCardData = currentState.productCodesCardData.copy(sellerCode = value)
                    )
                }
                ProductCodesFields.BARCODE -> {
                    // For IN_STORE_PRODUCT_CREATION the typed barcode only goes into the card data
                    // and is not copied to barcodeFlow.
                    if (viewModel.source != "IN_STORE_PRODUCT_CREATION") {
                        viewModel.barcodeFlow.value = value
                    }
                    viewModel._uiState.value = currentState.copy(
                        productCodesCardData = currentState.productCodesCardData.copy(barcode = value)
                    )
                }
            }
            // Validation runs after the state write, so it sees the value just typed.
            viewModel.validateForm()
        }
    }

    // barcodeState is also handed to the UI as barcodeRelatedProductsStateFlow, so this puts any
    // products found for a barcode back to the initial search state; it is wired to
    // onSellerCodeAction.
    val resetBarcodeRelatedProducts = { viewModel.barcodeState.value = SearchState.InitState }

    // Writes one free-text field of basicInfoCardData; category fields are handled by
    // basicInfoCategoryFieldsChanged, and any field not listed falls into the empty else branch
    // and only triggers validation.
    val basicInfoFieldsChanged = { field: BasicInfoFields, value: String ->
        val currentState = viewModel._uiState.value
        if (currentState is ProductDetailsState.SuccessState) {
            when (field) {
                // Each branch replaces the whole SuccessState with a copy whose basicInfoCardData
                // differs in one field, leaving every other card as it was.
                BasicInfoFields.PRODUCT_NAME -> viewModel._uiState.value = currentState.copy(
                    basicInfoCardData = currentState.basicInfoCardData.copy(productName = value)
                )
                BasicInfoFields.BRAND -> viewModel._uiState.value = currentState.copy(
                    basicInfoCardData = currentState.basicInfoCardData.copy(brand = value)
                )
                BasicInfoFields.PRODUCT_TYPE -> viewModel._uiState.value = currentState.copy(
                    basicInfoCardData = currentState.basicInfoCardData.copy(productType = value)
                )
                BasicInfoFields.PRODUCT_MATERIAL -> viewModel._uiState.value = currentState.copy(
                    basicInfoCardData = currentState.basicInfoCardData.copy(productMaterial = value)
                )
                BasicInfoFields.PRODUCT_COLOR_INFO -> viewModel._uiState.value = currentState.copy(
                    basicInfoCardData = currentState.basicInfoCardData.copy(productColorInfo = value)
                )
                BasicInfoFields.PRODUCT_DESCRIPTION -> viewModel._uiState.value = currentState.copy(
                    basicInfoCardData = currentState.basicInfoCardData.copy(productDescription = value)
                )
                BasicInfoFields.BASE_QUANTITY -> viewModel._uiState.value = currentState.copy(
                    basicInfoCardData = currentState.basicInfoCardData.copy(baseQuantity = value)
                )
                // MOQ is stored as an Int or null: "12" gives 12, while "" and non-numeric text
                // such as "1a" both give null.
                BasicInfoFields.MOQ -> viewModel._uiState.value = currentState.copy(
                    basicInfoCardData = currentState.basicInfoCardData.copy(
                        moq = if (value.isNotEmpty()) value.toIntOrNull() else null
                    )
                )
                else -> { /* Handled by specific callbacks */ }
            }
            viewModel.validateForm()
        }
    }

    // Keeps the three-level category choice consistent: picking a level clears every level below
    // it and reloads the next level's option list from the chosen item. Unlike the text handlers,
    // validateForm here runs even when the state is not SuccessState.
    val basicInfoCategoryFieldsChanged = { field: BasicInfoFields, value: CategoryItem ->
        val currentState = viewModel._uiState.value
        if (currentState is ProductDetailsState.SuccessState) {
            when (field) {
                BasicInfoFields.SUPER_CATEGORY ->{
                    // A value that is not a super category casts to null, which clears the
                    // selection and leaves an empty category list.
                    val superCategory = value as? CatalogSuperCategoryViewData

                    // Example: switching super category from A to B drops the category and
                    // sub-category picked under A and fills categoryList with B's categories, so
                    // no child chosen under A stays selected.
                    viewModel._uiState.value = currentState.copy(
                        basicInfoCardData = currentState.basicInfoCardData.copy(
                            selectedSuperCategory = superCategory,
                            selectedCategory = null,
                            selectedSubCategory = null,
                            categoryList = superCategory?.categories ?: emptyList(),
                            subCategoryList = emptyList()
                        )
                    )
                }
                BasicInfoFields.CATEGORY ->{
                    val category = value as? CatalogCategoryViewData

                    // Only the sub-category is reset here; the chosen super category and its
                    // categoryList are kept.
                    viewModel._uiState.value = currentState.copy(
                        basicInfoCardData = currentState.basicInfoCardData.copy(
                            selectedCategory = category,
                            selectedSubCategory = null,
                            subCategoryList = category?.subCategories ?: emptyList()
                        )
                    )
                }
                BasicInfoFields.SUB_CATEGORY ->{
                    val subCategory = value as? CatalogSubCategoryViewData

                    viewModel._uiState.value = currentState.copy(
                        basicInfoCardData = currentState.basicInfoCardData.copy(selectedSubCategory = subCategory)
                    )
                }
                else -> Unit
            }
        }
        viewModel.validateForm()
    }

    // Stores the chosen dropdown item as selectedUnit; validation runs whether or not the state
    // was updated.
    val uomValueChanged = { value: ProductDetailsDropdownFieldItem ->
        val currentState = viewModel._uiState.value
        if (currentState is ProductDetailsState.SuccessState) {
            viewModel._uiState.value = currentState.copy(
                basicInfoCardData = currentState.basicInfoCardData.copy(selectedUnit = value)
            )
        }
        viewModel.validateForm()
    }

    // Only the option's hsnData is kept, not the radio option itself; validation runs whether or
    // not the state was updated.
    val hsnValueChanged = { value: CatalogHsnRadioOption ->
        val currentState = viewModel._uiState.value
        if (currentState is ProductDetailsState.SuccessState) {
            viewModel._uiState.value = currentState.copy(
                basicInfoCardData = currentState.basicInfoCardData.copy(hsn = value.hsnData)
            )
        }
        viewModel.validateForm()
    }

    // Price edits are stored as the raw typed strings; any parsing and checking is left to
    // validatePrices.
    val priceFieldsChanged = { field: PriceAndTaxesFields, value: String ->
        val currentState = viewModel._uiState.value
        if (currentState is ProductDetailsState.SuccessState) {
            when (field) {
                PriceAndTaxesFields.MRP -> viewModel._uiState.value = currentState.copy(
                    priceAndTaxesData = currentState.priceAndTaxesData.copy(mrp = value)
                )

                PriceAndTaxesFields.SELLING_PRICE -> {
                    viewModel._uiState.value = currentState.copy(
                        priceAndTaxesData = currentState.priceAndTaxesData.copy(sellingPrice = value)
                    )
                }
            }
            // Stock details are revalidated on every price edit as well, and validateForm always
            // runs last, after both narrower checks.
            viewModel.validatePrices()
            viewModel.validateStockDetails()
            viewModel.validateForm()
        }
    }

    // Each stock field is stored as the raw typed string; fields not listed fall into the empty
    // else branch and only trigger revalidation.
    val stockDetailsFieldsChanged = { field: StockDetailsFields, value: String ->
        val currentState = viewModel._uiState.value
        if (currentState is ProductDetailsState.SuccessState) {
            when (field) {
                StockDetailsFields.STOCK_COUNT -> viewModel._uiState.value = currentState.copy(
                    stockDetailsData = currentState.stockDetailsData.copy(stockCount = value)
                )
                StockDetailsFields.PURCHASE_PRICE -> viewModel._uiState.value = currentState.copy(
                    stockDetailsData = currentState.stockDetailsData.copy(purchasePrice = value)
                )
                StockDetailsFields.VENDOR_DETAILS -> viewModel._uiState.value = currentState.copy(
                    stockDetailsData = currentState.stockDetailsData.copy(vendorDetails = value)
                )
                StockDetailsFields.GSTIN -> viewModel._uiState.value = currentState.copy(
                    stockDetailsData = currentState.stockDetailsData.copy(gstIn = value)
                )
                StockDetailsFields.INVOICE_NO -> viewModel._uiState.value = currentState.copy(
                    stockDetailsData = currentState.stockDetailsData.copy(invoiceNo = value)
                )
                StockDetailsFields.BATCH_NO -> viewModel._uiState.value = currentState.copy(
                    stockDetailsData = currentState.stockDetailsData.copy(batchNo = value)
                )
                StockDetailsFields.NET_AMOUNT -> viewModel._uiState.value = currentState.copy(
                    stockDetailsData = currentState.stockDetailsData.copy(netAmount = value)
                )
                else -> {}
            }
            // Stock details are checked before the whole form, the same order the price handler
            // uses.
            viewModel.validateStockDetails()
            viewModel.validateForm()
        }
    }

    // Vendor picks go straight to onVendorSelected, while vendor search text reaches
    // updateVendorSearchQuery through onVendorNameChanged.
    val vendorSelected: (CatalogVendorDetailsEntity) -> Unit = { vendorDetails ->
        viewModel.onVendorSelected(vendorDetails)
    }

    // Decides by enum ordinal rather than by name, so reordering BasicInfoFields changes which
    // fields count as mandatory. Ordinal 1 is always mandatory. Ordinals 0 and 2 to 6 are
    // mandatory unless source is "IN_STORE_PRODUCT_CREATION", and every other ordinal is optional.
    val isMandatoryBasicInfoField: (BasicInfoFields) -> Boolean = { field ->
        when (field.ordinal) {
            1 -> true

            // Normal in store product creation, leading all basic info madatory fields to false

            0, 2, 3, 4, 5, 6 -> {
                viewModel.source != "IN_STORE_PRODUCT_CREATION"
            }

            else -> false
        }
    }

    // Sends a CATALOG_FIELD_CLICKED event in the CATALOG category, with properties built from the
    // view model's source and the field name; the sender is reached through removeImageAnalytics,
    // and the UI gets this handler as onTextInput.
    val logCatalogFieldClicked: (String) -> Unit = { fieldName ->
        viewModel.analytics.removeImageAnalytics.analyticsSender.track(
            category = PincodeBusinessAnalyticsCategory.CATALOG,
            event = PincodeBusinessAnalyticsEvent.CATALOG_FIELD_CLICKED,
            properties = AnalyticsEventFactory.create(
                com.ixdabex.business.catalog.component.analytics.CustomCreationOrderLoader(viewModel.source,fieldName)
            )
        )
    }

    // Handlers written as { X(...)() } build a new action object and invoke it each time the event
    // fires. ImageUploadHandler, CreationStockOrTabLambda, VendorStateSetter and
    // CatalogInwardOptionCallbacks are built once per call and passed as the callback itself.
    // onSkuChanged reuses the seller code path, so sellerCode and the card stay in step.
    // onImageRemoved removes from primaryImageUploads and onCustomImageChanged from
    // secondaryImageUploads. onDocumentsPicked first points selectedUploadState at
    // secondaryImageUploads, then clears unselected images before adding the picked files.
    return ProductFormCallbacks(
        onClearBarcode = { CustomCreationResetAction(0, viewModel,controller)() },
        onProductCodeChanged = productCodesFieldsChanged,
        onGenerateCode = { CustomCreationBarcodeNavAction(0, controller,viewModel)() },
        barcodeRelatedProductsStateFlow = viewModel.barcodeState,
        onSellerCodeAction = resetBarcodeRelatedProducts,
        isSellerCodeMandatory = viewModel.isSellerCodeMandatory,
        onSellerCodeReset = { RootDismissAction(0, controller,viewModel)() },
        dismissAction = { AppSettingsAction(controller, 0)() },
        sellerCodeUniquenessCheck = viewModel.actionState,
        onBasicInfoTextChanged = basicInfoFieldsChanged,
        onBasicInfoSelected = basicInfoCategoryFieldsChanged,
        onDropdownItemSelected = uomValueChanged,
        hsnState = viewModel.hsnListState,
        onPdpAction = hsnValueChanged,
        onSkuChanged = { productCodesFieldsChanged(ProductCodesFields.SELLER_CODE, it) },
        onImageUpload = { MultiDispatchAction(viewModel, 0)() },
        onFilesPicked = ImageUploadHandler(viewModel),
        onImageRemoved = { viewModel.primaryImageUploads.removeImage(it.uuid, ImageRemovalSource.PDP_SCREEN) },
        onCategoryClick = { CatalogInvokeAction(viewModel, 0)() },
        onPriceAndTaxesChanged = priceFieldsChanged,
        onStockDetailsChanged = stockDetailsFieldsChanged,
        onProductIdSelected = CreationStockOrTabLambda(viewModel, 0),
        vendorState = viewModel.optionListState,
        onVendorNameChanged = { query ->
            viewModel.updateVendorSearchQuery(searchQuery = query)
        },
        onVendorSelected = vendorSelected,
        onSearchQueryChanged = VendorStateSetter(viewModel, 2),
        onAddVendor = { CatalogStateAction(viewModel, 0)() },
        onDocumentsPicked = { files ->
            viewModel.selectedUploadState.value = viewModel.secondaryImageUploads
            viewModel.secondaryImageUploads.clearUnselectedImages()
            viewModel.secondaryImageUploads.onImagesSelectedFromGallery(files)
        },
        onCustomImageChanged = { viewModel.secondaryImageUploads.removeImage(it.uuid, ImageRemovalSource.PDP_SCREEN) },
        onDeleteClicked = { CatalogDataAction(viewModel, 0)() },
        onBarcodeValue = { CatalogCreationCallbacks(viewModel, 0)(it) },
        onSubmit = { CatalogMapAction(viewModel, 0)() },
        onCheckedChanged = CatalogInwardOptionCallbacks(viewModel, 0),
        onInfoClick = { CustomCreationAction(viewModel, 1)() },
        onToggleChanged = { CatalogCustomActions(viewModel, 0)(it) },
        onPreviewClicked = { CreationCancelAction(viewModel, 0)() },
        enableButton = viewModel.isSubmitEnabledFlow,
        onConfirm = { OrderDetailsAction(viewModel, 0)() },
        validateBasicInfo = isMandatoryBasicInfoField,
        onTextInput = logCatalogFieldClicked,
    )
}
