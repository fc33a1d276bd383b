/*
 * Renders a scrollable in-store custom product creation form inside an adaptive scaffold, with an
 * app bar, a bottom action view and a main pane that appear only when the view model reports a
 * success state. State comes from the view model's uiStateFlow, and user input and navigation go
 * through the actions object built from the nav controller and view model. Other destinations hand
 * values over through saved state handles: the barcode, the seller code and a flag that clears the
 * barcode. Each handed-over value is applied once and then removed from the handle, and on
 * completion the created workflow id is written to the previous back stack entry.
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.CatalogLazyRegistry
import com.ixdabex.business.catalog.cmp.actions.CustomCreationBarcodeNavAction
import com.ixdabex.business.catalog.cmp.actions.ProductFormCallbacks
import com.ixdabex.business.catalog.cmp.actions.RootDismissAction
import com.ixdabex.business.catalog.cmp.actions.rememberCustomCreationAdaptiveScreenAction
import com.ixdabex.business.catalog.cmp.model.internal.CatalogManagementUseCase
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsFormScreenSource
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.ProductCodesFields
import com.ixdabex.business.catalog.cmp.navigation.CatalogDeepLinkRoute
import com.ixdabex.business.catalog.cmp.ui.component.pdpV2.CatalogBasicInfoForInStoreCard
import com.ixdabex.business.catalog.cmp.ui.component.pdpV2.CatalogProductCodesCard
import com.ixdabex.business.catalog.cmp.vm.creation.CustomCreationViewModel
import com.ixdabex.business.catalog.cmp.vm.creation.ProductDetailsState
import com.ixdabex.business.catalog.cmp.vm.creation.SearchState
import com.ixdabex.business.designsystem.atom.appbar.BaseAppBar
import com.ixdabex.business.designsystem.scaffold.ExpandedSupportPaneMainContentWrapper
import com.ixdabex.business.designsystem.scaffold.AdaptiveScaffold
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.designsystem.utils.OnBackHandler
import org.jetbrains.compose.resources.stringResource

/**
 * Initializes the view model with the source's name, then hands the resulting workflow id back to
 * the caller once the state becomes ReturnResultState.
 */
@Composable
internal fun CustomCreationForInStoreAdaptiveScreen(
    navController: NavController,
    viewModel: CustomCreationViewModel,
    source: ProductDetailsFormScreenSource,
    usecase: CatalogManagementUseCase,
) {
    // Remembered so the scroll position survives recomposition of the form.
    val scrollState = rememberScrollState()
    val uiState =
        viewModel.uiStateFlow.collectAsState().value
    val actions =
        rememberCustomCreationAdaptiveScreenAction(
            navController,
            viewModel,
        )
    // System back goes through useSystemBackAction, while the app bar's back button uses
    // onBackClicked.
    OnBackHandler(onBack = { actions.useSystemBackAction() })
    // The key is the constant true, so initialization runs once each time this screen enters
    // composition, not on every state change.
    LaunchedEffect(true) {
        viewModel.initialize(
            source.name,
            null,
        )
    }
    LaunchedEffect(uiState) {
        // orEmpty turns both a non-result state and a null id into "", so a ReturnResultState with
        // an empty id writes nothing and leaves the barcode untouched.
        val workflowId = (uiState as? ProductDetailsState.ReturnResultState)?.workflowId.orEmpty()
        if (uiState is ProductDetailsState.ReturnResultState && workflowId.isNotEmpty()) {
            // Pass the created workflow id back to the previous destination.
            navController.previousBackStackEntry
                ?.savedStateHandle
                ?.set(
                    "CUSTOM_CREATION_WORKFLOW_ID",
                    workflowId,
                )
            // The barcode is cleared only after the id is stored on the previous entry.
            actions.onClearBarcode()
        }
    }
    AdaptiveScaffold(
        topBar = {
            Column(
                modifier = Modifier.fillMaxWidth(),
            ) {
                BaseAppBar(
                    title = stringResource(CatalogLazyRegistry.LazyCustomCreationTitle.value),
                    subtitle = stringResource(CatalogLazyRegistry.LazyCustomCreationSubtitle.value),
                    onBackClick = {
                        actions.onBackClicked()
                    },
                    modifier = Modifier.fillMaxWidth(),
                )
                HorizontalDivider(
                    thickness = PincodeBusinessThemeV2.spacing.nospace,
                    color = PincodeBusinessThemeV2.colors.color37,
                )
            }
        },
        bottomBar = {
            ((uiState as? ProductDetailsState.SuccessState))?.let {
                // The bottom view exists only in SuccessState and is given two empty lists.
                CustomCreationAdaptiveBottomView(
                    source = source,
                    uiState = it,
                    handle = actions,
                    emptyList(),
                    emptyList(),
                )
            }
        },
        paneWidthFraction = 0.6f,
        containerColor = PincodeBusinessThemeV2.colors.color03,
    ) { paddings ->
      Column(
        modifier = Modifier.fillMaxSize().verticalScroll(scrollState),
      ){
          ExpandedSupportPaneMainContentWrapper(
              spacing = paddings,
          ) {
              // Loading, error or result states leave the main pane empty.
              if (uiState is ProductDetailsState.SuccessState) {
                  CustomCreationForInStoreAdaptiveSuccessView(
                      modifier = Modifier,
                      navController = navController,
                      uiState = uiState,
                      actions = actions,
                  )
              }
          }
      }

    }
}

/**
 * Applies the codes that other destinations left in this entry's saved state, opens product
 * selection when a barcode search asks for it, and lays out the product codes card and the basic
 * info card.
 */
@Composable
internal fun CustomCreationForInStoreAdaptiveSuccessView(
    modifier: Modifier,
    navController: NavController,
    uiState: ProductDetailsState.SuccessState,
    actions: ProductFormCallbacks,
) {
    // Values handed over by other destinations through the saved state handle.
    val barString =
        navController.currentBackStackEntry
            ?.savedStateHandle
            ?.getStateFlow(
                key = "PDP_BARCODE_NUMBER",
                initialValue = "",
            )?.value.orEmpty()
    // getStateFlow(...).value is read during composition rather than collected, so a newly stored
    // value is picked up at the next recomposition of this view.
    val sellerCodeString =
        navController.currentBackStackEntry
            ?.savedStateHandle
            ?.getStateFlow(
                key = "PDP_SELLER_CODE",
                initialValue = "",
            )?.value.orEmpty()

    // Keyed on the value. After the code is applied the key is removed, the next read yields ""
    // and the effect runs again doing nothing. A later return with the same barcode still changes
    // the key from "" and is applied again.
    LaunchedEffect(barString) {
        if (barString.isNotEmpty()) {
            actions.onProductCodeChanged(
                ProductCodesFields.BARCODE,
                barString,
            )
            navController.currentBackStackEntry
                ?.savedStateHandle
                ?.remove<String>("PDP_BARCODE_NUMBER")
        }
    }

    // Same consume-then-remove handling as the barcode, routed to the SELLER_CODE field.
    LaunchedEffect(sellerCodeString) {
        if (sellerCodeString.isNotEmpty()) {
            actions.onProductCodeChanged(
                ProductCodesFields.SELLER_CODE,
                sellerCodeString,
            )
            navController.currentBackStackEntry
                ?.savedStateHandle
                ?.remove<String>("PDP_SELLER_CODE")
        }
    }
    val searchState =
        actions.barcodeRelatedProducts.collectAsState().value

    // On OpenProductSelectionState, onSellerCodeAction runs first, then navigation opens listings
    // for the state's barcode with this screen's source tag.
    LaunchedEffect(searchState) {
        if (searchState is SearchState.OpenProductSelectionState) {
            actions.onSellerCodeAction()
            navController.navigate(
                route =
                    CatalogDeepLinkRoute.ListingsByBarcodeForCustomCreation.listingsByBarcodeForCustomCreation.buildRoute(
                        source = "CATALOG_CUSTOM_CREATION_SCREEN",
                        barcode = searchState.barcode,
                    ),
            )
        }
    }
    // Falls back to false when there is no current entry or handle, so no clearing happens then.
    val isCatalogListingByBarcodeDone =
        navController.currentBackStackEntry
            ?.savedStateHandle
            ?.getStateFlow(
                key = "AUTO_CLOSE_CUSTOM_CREATION",
                initialValue = false,
            )?.value ?: false

    // Once the listing flow reports it is done, the barcode is cleared and the flag is removed so
    // it does not fire again on a later composition.
    LaunchedEffect(isCatalogListingByBarcodeDone) {
        if (isCatalogListingByBarcodeDone) {
            actions.onClearBarcode()
            navController.currentBackStackEntry
                ?.savedStateHandle
                ?.remove<Boolean>("AUTO_CLOSE_CUSTOM_CREATION")
        }
    }

    Column(
        modifier = modifier.padding(vertical = PincodeBusinessThemeV2.spacing.medium),
        verticalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.medium),
    ) {
        // Card fields are mapped to ProductCodesFields by enum name through valueOf, which throws
        // IllegalArgumentException if the card's field has no constant of the same name.
        CatalogProductCodesCard(
            modifier = Modifier.fillMaxWidth().padding(horizontal = PincodeBusinessThemeV2.spacing.medium),
            productCodesCardData = uiState.productCodesCardData,
            onFieldChanged = { field, value -> actions.onProductCodeChanged(ProductCodesFields.valueOf(field.name), value) },
            barcodeAction = CustomCreationBarcodeNavAction(0, navController, null),
            barcodeRelatedProductsStateFlow = actions.barcodeRelatedProducts,
            isSellerCodeMandatoryFlow = actions.isSellerCodeMandatory,
            sellerCodeUniquenessCheck = actions.sellerCodeUniquenessCheck,
            dismissAction = RootDismissAction(0, navController, null),
            onCodeChange = actions.onSkuChanged,
        )
        // Basic info and price-and-taxes edits and validation go straight to the shared actions.
        // The card gets its data from the same SuccessState as the codes card.
        CatalogBasicInfoForInStoreCard(
            modifier = Modifier.fillMaxWidth().padding(horizontal = PincodeBusinessThemeV2.spacing.medium),
            basicInfoCardData = uiState.basicInfoCardData,
            onBasicInfoTextChanged = actions.onBasicInfoTextChanged,
            priceAndTaxesData = uiState.priceAndTaxesData,
            pricingFromCatalogData = actions.onPriceAndTaxesChanged,
            validateBasicInfo = actions.validateBasicInfo,
        )
    }
}
