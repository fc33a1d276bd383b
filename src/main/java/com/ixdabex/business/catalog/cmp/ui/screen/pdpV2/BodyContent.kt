package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsFormImageState
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogPriceAndTaxesData
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogStockDetailsData
import com.ixdabex.business.catalog.cmp.actions.CatalogRemovalAction
import com.ixdabex.business.catalog.cmp.actions.CatalogUploadAction
import com.ixdabex.business.catalog.cmp.actions.CatalogInwardOptionCallbacks
import com.ixdabex.business.catalog.cmp.ui.component.pdpV2.CatalogPriceAndTaxCard
import com.ixdabex.business.catalog.cmp.ui.component.pdpV2.CatalogStockDetailsCard
import com.ixdabex.business.catalog.cmp.ui.component.pdpV2.StockDetailsCardAction
import com.ixdabex.business.catalog.cmp.ui.screen.changeRequest.BarcodeNavigationAction
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogStockInwardViewModel
import com.ixdabex.business.designsystem.theme.SpacingTokens

/**
 * Lays out the price-and-tax card above the stock details card. Every callback either card
 * receives is bound to the one viewModel passed in.
 */
@Composable
internal fun BodyContent(
    priceAndTaxesData: CatalogPriceAndTaxesData,
    viewModel: CatalogStockInwardViewModel,
    stockDetailsData: CatalogStockDetailsData,
    navController: NavController,
    productImages: MutableState<List<ProductDetailsFormImageState>>,
) {
    // The same spacing token sets both the outer padding and the gap between the cards, so the
    // layout stays even when that token changes.
    Column(
        modifier =
            Modifier.padding(SpacingTokens.LocalSpacing.current.h),
        verticalArrangement =
            Arrangement.spacedBy(
                SpacingTokens.LocalSpacing.current.h,
            ),
    ) {
        // The nudge config flow is passed on without being collected here, so its emissions never
        // recompose BodyContent itself.
        CatalogPriceAndTaxCard(
            modifier = Modifier,
            priceAndTaxesData = priceAndTaxesData,
            updateFormFieldValue =
                PriceAndTaxesFieldUpdater(
                    viewModel = viewModel,
                ),
            nudgeConfig = viewModel.mrpNudgeConfigFlow,
        )

        // None of these callback objects are remembered, so each recomposition builds new
        // instances bound to the same viewModel. Reading productImages.value here makes
        // BodyContent recompose whenever that state changes. vendorStateFlow, like the nudge flow,
        // is passed on without being collected.
        CatalogStockDetailsCard(
            modifier = Modifier,
            stockDetailsData = stockDetailsData,
            updateFormFieldValue =
                StockDetailsFieldUpdater2(
                    viewModel = viewModel,
                ),
            onStockDeliveryDateChange =
                StockDeliveryDateUpdater(
                    viewModel = viewModel,
                ),
            vendorStateFlow = viewModel.vendorStateFlow,
            searchQuery =
                SearchQueryHandler(
                    viewModel = viewModel,
                    0,
                ),
            updateVendor =
                CatalogUploadAction(
                    target = viewModel,
                    1,
                ),
            openVendorsBottomSheet =
                CatalogRemovalAction(
                    target = viewModel,
                    3,
                ),
            stateProductImages = productImages.value,
            onClickOfProductImages =
                BarcodeNavigationAction(
                    model = viewModel,
                navigationState = navController,
                    1,
                ),
            onOpenPdp = PdpDataSupplier(
                source = viewModel,
                0
            ),
            onStockDetailsAction =
                StockDetailsCardAction(
                    viewModel,
                    1,
                ),
            inwardOptionCallbacks =
                CatalogInwardOptionCallbacks(
                    viewModel = viewModel,
                    1,
                ),
            openInfoPage =
                SettingsNavigationAction(
                    target = viewModel,
                    0,
                ),
            onClickOfDateValue = ScanResultHandler(
                target = viewModel,
                0
            ),
            onVendorClassificationOptionsSelected = PdpDispatchAction(
                target = viewModel,
                0
            ),
            onUpdateVendorsList = PdpFlagOrSerializerFunction(
                target = viewModel,
                0
            ),
            onPushSku =   PdpSerializerAction(
                target = viewModel,
                0
            ),
            onUpdateStockInwardState =   PdpActionHandler3(
                target = viewModel,
                0
            ),
            onChangeExpiryDate = coil3.network.c(
                viewModel,
                1
            )
        )
    }
}
