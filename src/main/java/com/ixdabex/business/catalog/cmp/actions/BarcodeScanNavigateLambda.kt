/*
 * Sends the user from a barcode-listing flow to the custom product form. The view model is told
 * first, then the top back-stack entry is popped. Last, a route is built whose product details
 * carry only the scanned barcode, encoded as JSON with their own serializer. The route also
 * carries a fixed source and the add-product use case.
 */
package com.ixdabex.business.catalog.cmp.actions

import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.model.internal.CatalogManagementUseCase
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.CustomCreationShareableProductDetails
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsFormScreenSource
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogBasicInfoCardData
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogPriceAndTaxesData
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogProductCodesCardData
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogStockDetailsData
import com.ixdabex.business.catalog.cmp.navigation.CatalogDeepLinkRoute
import kotlinx.serialization.json.Json
import com.ixdabex.business.catalog.cmp.vm.scanbarcode.CatalogListingsByBarcodeViewModel

/**
 * Opens the custom product form prefilled with the scanned barcode.
 *
 * Sequences: viewModel.navigateToCustomCreation -> navController.popBackStack ->
 * navController.navigate
 */
class BarcodeScanNavigateLambda(
    val viewModel: CatalogListingsByBarcodeViewModel,
    val navController: NavController
) : Function2<String, Boolean, Unit> {
    override fun invoke(barcode: String, isNewBarcode: Boolean) {
        // isNewBarcode is passed on unchanged as the view model's isBarcodeListingScreen flag.
        viewModel.navigateToCustomCreation(barcode = barcode, isBarcodeListingScreen = isNewBarcode)
        navController.popBackStack()

        // All four cards start at their defaults, and copy replaces only the product codes card.
        // So for barcode "123" the form gets a codes card whose barcode is "123", plus default
        // basic info, price and stock cards.
        val route = CatalogDeepLinkRoute.AddCustomProductScreen.addCustomProductScreen.buildRoute(
            source = ProductDetailsFormScreenSource.BARCODE_SCAN_LISTINGS,
            usecase = CatalogManagementUseCase.ADD_PRODUCT,
            productDetails = Json.encodeToString(
                CustomCreationShareableProductDetails.serializer(),
                CustomCreationShareableProductDetails(
                    CatalogProductCodesCardData(),
                    CatalogBasicInfoCardData(),
                    CatalogPriceAndTaxesData(),
                    CatalogStockDetailsData()
                ).copy(
                    productCodesCardData = CatalogProductCodesCardData(barcode = barcode)
                )
            )
        )
        // navigate runs after popBackStack(), so the form opens on the back stack that call leaves behind.
        navController.navigate(route)
    }
}
