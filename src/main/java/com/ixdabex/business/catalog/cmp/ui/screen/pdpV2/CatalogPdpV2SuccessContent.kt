/*
 * Renders the loaded product details page as one vertical column, built from a
 * PDPV2UiState.Success and the screen's action callbacks. A top surface panel holds the
 * sell-online card and the product header. It also holds the variant picker when there is a real
 * choice. Below the panel comes either an info banner or the change-request status. The bottom
 * section depends on the use case: adding a product gives editable price, stock and other-details
 * cards, and any other use case gives a batch management view. No input changes state here; each
 * edit or tap goes straight to a callback in actions, so the screen only changes when a new state
 * is supplied.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

import com.ixdabex.business.catalog.cmp.CatalogStrings
import com.ixdabex.business.catalog.cmp.actions.PDPV2ScreenActions
import com.ixdabex.business.catalog.cmp.model.internal.CatalogManagementUseCase
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsFormImageState
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.PDPV2UiState
import com.ixdabex.business.catalog.cmp.model.ui.variants.VariantsDisplayData
import com.ixdabex.business.catalog.cmp.ui.component.changerequest.CatalogCRStatusView
import com.ixdabex.business.catalog.cmp.ui.component.common.CatalogMessageStrip
import com.ixdabex.business.catalog.cmp.ui.component.pdpV2.CatalogBatchManagementView
import com.ixdabex.business.catalog.cmp.ui.component.pdpV2.CatalogOtherDetailsCard
import com.ixdabex.business.catalog.cmp.ui.component.pdpV2.CatalogPDPV2SellItemOnlineCard
import com.ixdabex.business.catalog.cmp.ui.component.pdpV2.CatalogPdpV2ProductView
import com.ixdabex.business.catalog.cmp.ui.component.pdpV2.CatalogPdpV2VariantCard
import com.ixdabex.business.catalog.cmp.ui.component.pdpV2.CatalogStockDetailsCard
import com.ixdabex.business.catalog.cmp.ui.component.pdpV2.CatalogPriceAndTaxCard
import com.ixdabex.business.catalog.cmp.ui.component.pdpV2.VariantSelectionAction
import com.ixdabex.business.catalog.cmp.ui.screen.creation.customproduct.CustomProductDelegate
import com.ixdabex.business.designsystem.components.DesignSystemDrawables
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/**
 * All inputs are fixed constructor properties, and the UI is emitted by calling the instance's
 * invoke() from inside a composition, so showing different data means building a new instance.
 */
class CatalogPdpV2SuccessContent(
    val showBanner: Boolean,
    val screenState: PDPV2UiState.Success,
    val actions: PDPV2ScreenActions,
    val variantData: VariantsDisplayData?,
    val customProductList: List<ProductDetailsFormImageState>
) {

    @Composable
    operator fun invoke() {
        // Sections are stacked in a fixed order: the surface panel, then the banner or status,
        // then the use-case section.
        Column(modifier = Modifier.fillMaxSize()) {
            // Only this first panel gets the surface background, and its padding and the gap
            // between its children both use contentPadding.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(PincodeBusinessThemeV2.colors.surface, RectangleShape)
                    .padding(PincodeBusinessThemeV2.spacing.contentPadding),
                verticalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.contentPadding)
            ) {
                CatalogPDPV2SellItemOnlineCard(screenState, actions)
                val itemData = screenState.productDetails
                // Remembered per actions instance, so the product click handler is rebuilt only
                // when a different actions object arrives.
                val onProductClick = remember(actions) { CustomProductDelegate(actions, 1) as () -> Unit }
                CatalogPdpV2ProductView(
                    Modifier,
                    itemData.images,
                    itemData.brandName,
                    itemData.displayMeasurement,
                    itemData.displayDrugComposition,
                    itemData.name,
                    itemData.isPrescriptionRequired,
                    onProductClick
                )
                // The card needs a non-null list that is not empty and a totalVariants above 1.
                // For example, totalVariants 3 with an empty variants list still hides the card,
                // and one listed variant with totalVariants 1 hides it too.
                val variants = variantData
                // The variant picker is only shown when there is more than one variant to choose from.
                if (variants != null && variants.variants.isNotEmpty() && variants.totalVariants > 1) {
                    // Keyed on actions like the product click handler, so each selection reuses
                    // the same handler until actions changes.
                    val onVariantSelected = remember(actions) { VariantSelectHandler(actions) }
                    // A picked value is matched to the first variant whose variantTypes contains
                    // it. That variant, the value and 0 are wrapped with the handler in a
                    // VariantSelectionAction, which is run at once.
                    CatalogPdpV2VariantCard(Modifier, variants) { value -> VariantSelectionAction(onVariantSelected, variants.variants.first { value in it.variantTypes }, value, 0).invoke() }
                }
            }
            // The banner and the change-request status are mutually exclusive: with showBanner
            // true the status stays hidden even when a crStatus is present.
            if (showBanner) {
                CatalogMessageStrip(
                    backgroundColor = PincodeBusinessThemeV2.colors.backgroundSecondary,
                    contentColor = PincodeBusinessThemeV2.colors.textSecondary,
                    text = stringResource(CatalogStrings.bannerMessage.value as StringResource),
                    leftIcon = DesignSystemDrawables.bannerIcon.value as DrawableResource
                )
            } else {
                val contextData = screenState.contextData
                // The status view appears only when context data exists and carries a crStatus. A
                // null message config map or error list becomes an empty collection, only the
                // first request type is passed, and crStatusTagMap is passed as it is.
                if (contextData?.crStatus != null) {
                    CatalogCRStatusView(
                        contextData.crStatus,
                        contextData.requestType?.firstOrNull() ?: "",
                        Modifier.fillMaxWidth(),
                        true,
                        contextData.crStatusToMessageConfigMap ?: emptyMap(),
                        contextData.crStatusTagMap,
                        contextData.errorList ?: emptyList(),
                        false
                    )
                }
            }
            // Only ADD_PRODUCT gets the editable form cards; every other use case falls through to
            // the batch management view below.
            if (screenState.useCase == CatalogManagementUseCase.ADD_PRODUCT) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(PincodeBusinessThemeV2.spacing.contentPadding),
                    verticalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.contentPadding)
                ) {
                    // Price edits go to onPriceFieldChanged, and the MRP nudge config flow is
                    // passed through for the card to read.
                    CatalogPriceAndTaxCard(
                        Modifier.fillMaxWidth(),
                        screenState.priceAndTaxesData,
                        actions.onPriceFieldChanged,
                        actions.catalogProductActionMrpNudgeConfigFlow
                    )
                    // Apart from the stock fields, this card gets the vendor search callbacks and
                    // the product image list. It also gets the image callbacks for camera,
                    // gallery, permissions, retry and removal, and all of these are taken
                    // unchanged from actions. A null expiry date is dropped in the lambda, so
                    // onExpiryDateChanged only ever receives a non-null value.
                    CatalogStockDetailsCard(
                        Modifier.fillMaxWidth(),
                        screenState.stockDetailsData,
                        actions.onStockDetailsFieldsChanged,
                        { it?.let(actions.onExpiryDateChanged) },
                        actions.vendorState,
                        actions.onVendorSearchQueryChanged,
                        actions.onAddVendorClicked,
                        actions.onVendorSelected,
                        customProductList,
                        actions.onScanBarcodePressed,
                        actions.openAddImageCameraOptionScreen,
                        actions.onImagesSelectedFromGallery,
                        actions.onSelectionOptionClicked,
                        actions.onCameraPermissionAsked,
                        actions.onCameraPermissionResult,
                        actions.onGalleryPermissionAsked,
                        actions.onGalleryPermissionResult,
                        actions.onImageUploadRetryClicked,
                        actions.onRemoveImageClicked,
                        actions.openSettings
                    )
                    // The show-more, show-less and expand-toggle callbacks are empty lambdas, so
                    // those taps send nothing upward from this screen.
                    CatalogOtherDetailsCard(
                        modifier = Modifier.fillMaxWidth(),
                        isPreview = false,
                        itemData = screenState.otherDetailsData,
                        fieldUpdater = actions.onOtherDetailsFieldsChanged,
                        sellerCodeMandatory = actions.isSellerCodeMandatory,
                        sellerCodeUniquenessState = actions.sellerCodeUniquenessCheck,
                        onAddSellerCodeClicked = actions.onScanSellerCodePressed,
                        hsnState = actions.hsnState,
                        onShowMoreClicked = {},
                        onShowLessClicked = {},
                        onExpandToggleClicked = {}
                    )
                }
            } else {
                // Receives the whole success state and actions rather than individual sections.
                CatalogBatchManagementView(screenState, actions)
            }
        }
    }
}
