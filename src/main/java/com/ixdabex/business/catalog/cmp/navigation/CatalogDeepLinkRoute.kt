/*
 * Defines the catalog module's navigation destinations as a closed set of route strings, with each
 * destination wrapped in its own subclass and one preset instance kept in that subclass's
 * companion object. A route is either a fixed path or a path built by buildRouteWithParams from a
 * base path and a list of parameter names. Each instance builds its deep-link URI patterns from
 * its route when it is constructed. Subclasses that must produce a concrete path offer buildRoute,
 * which fills named placeholders by plain text replacement through makeCurlyStart, and some of
 * them Base64-encode payload strings first. Callers register a destination with the preset
 * instance's route or deepLinks, then call buildRoute on that same instance to get the path to
 * navigate to.
 */
package com.ixdabex.business.catalog.cmp.navigation

import com.ixdabex.business.catalog.cmp.model.internal.CatalogManagementUseCase
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsFormScreenSource
import com.ixdabex.business.framework.base.kmp.util.navigation.buildRouteWithParams
import androidx.navigation.NavDeepLink
import androidx.navigation.navDeepLink
import okio.ByteString.Companion.encodeUtf8

/**
 * Being sealed, the set of destinations is fixed to the subclasses below, so a when over a
 * CatalogDeepLinkRoute can be exhaustive. route is a JvmField, so Java code reads it as a plain
 * field instead of through a getter. deepLinks is computed once per instance from route, so each
 * pattern carries whatever placeholders route holds.
 */
@Suppress("MaxLineLength")
sealed class CatalogDeepLinkRoute(@JvmField val route: String) {
    // The same route is reachable through the app scheme and both web hosts
    val deepLinks: List<NavDeepLink> = listOf(
        navDeepLink { uriPattern = "shopapp://business/$route" },
        navDeepLink { uriPattern = "https://business.shopapp.example/$route" },
        navDeepLink { uriPattern = "https://www.business.shopapp.example/$route" }
    )
    /**
     * No buildRoute here, so callers must fill the source and customProductListingScreenInfo
     * placeholders themselves or navigate with the template.
     */
    class SearchScreen(route: String) : CatalogDeepLinkRoute(route) {
        companion object {
            val searchScreen = SearchScreen(buildRouteWithParams("catalog/search", listOf("source", "customProductListingScreenInfo")))
        }
    }

    class GlobalSearchScreen(route: String) : CatalogDeepLinkRoute(route) {
        companion object {
            val globalSearchScreen = GlobalSearchScreen(buildRouteWithParams("catalog/global_search", listOf("source", "customProductListingScreenInfo")))
        }
    }

    class BrowseRequestsScreen(route: String) : CatalogDeepLinkRoute(route) {
        companion object {
            val browseRequestsScreen = BrowseRequestsScreen(buildRouteWithParams("catalog/catalog_browse_requests_screen", emptyList()))
        }
    }

    class SearchRequestsScreen(route: String) : CatalogDeepLinkRoute(route) {
        companion object {
            val searchRequestsScreen = SearchRequestsScreen(buildRouteWithParams("catalog/catalog_search_requests_screen", emptyList()))
        }
    }

    class GlobalCategoryBrowseScreen(route: String) : CatalogDeepLinkRoute(route) {
        companion object {
            val globalCategoryBrowseScreen = GlobalCategoryBrowseScreen(buildRouteWithParams("catalog/global_category_browse", listOf("customProductListingScreenInfo")))
        }
    }

    /**
     * A bare path with no parameter list, used as the route exactly as written; the same holds for
     * every destination below that passes a literal string instead of calling
     * buildRouteWithParams.
     */
    class GlobalCategoryTreeScreen(route: String) : CatalogDeepLinkRoute(route) {
        companion object {
            val globalCategoryTreeScreen = GlobalCategoryTreeScreen("catalog/global_category_tree")
        }
    }

    class CategoryTreeScreen(route: String) : CatalogDeepLinkRoute(route) {
        companion object {
            val categoryTreeScreen = CategoryTreeScreen(buildRouteWithParams("catalog/category_tree", listOf("count")))
        }
    }

    class RequestsHistoryScreen(route: String) : CatalogDeepLinkRoute(route) {
        companion object {
            val requestsHistoryScreen = RequestsHistoryScreen(buildRouteWithParams("catalog/catalog_requests_history_screen", listOf("productListingId")))
        }
    }

    /**
     * Fills both placeholders with the raw caller values and encodes neither of them.
     */
    class ListingsByBarcode(route: String) : CatalogDeepLinkRoute(route) {
        /**
         * String.replace swaps every occurrence and leaves the route unchanged when a placeholder
         * is absent. Values inserted by the source step are scanned again by the barcode step, so
         * a source value that contains the barcode placeholder text would also be replaced.
         */
        fun buildRoute(source: String, barcode: String): String {
            return this.route
                .replace("source".makeCurlyStart(), source)
                .replace("barcode".makeCurlyStart(), barcode)
        }

        companion object {
            val listingsByBarcode = ListingsByBarcode(buildRouteWithParams("catalog/catalog_listings_by_barcode", listOf("source", "barcode")))
        }
    }
    class ListingsByBarcodeForCustomCreation(route: String) : CatalogDeepLinkRoute(route) {
        // The source is always the custom creation screen, whatever the caller passes
        fun buildRoute(source: String, barcode: String): String {
            // Whatever is passed as source is ignored, so two calls with the same barcode always
            // yield the same path.
            return this.route
                .replace("source".makeCurlyStart(), "CATALOG_CUSTOM_CREATION_SCREEN")
                .replace("barcode".makeCurlyStart(), barcode)
        }

        companion object {
            val listingsByBarcodeForCustomCreation = ListingsByBarcodeForCustomCreation(buildRouteWithParams("catalog/catalog_listings_by_barcode_for_custom_creation", listOf("source", "barcode")))
        }
    }

    /**
     * Shares its parameter names with SearchScreen and GlobalSearchScreen but, unlike them, can
     * fill those names itself.
     */
    class CatalogListing(route: String) : CatalogDeepLinkRoute(route) {
        fun buildRoute(source: String, browseProductsPageConfigJson: String): String {
            // An empty payload becomes null, and the later elvis then replaces the placeholder
            // with an empty string instead of an encoded empty value. A non-empty payload is UTF-8
            // encoded and Base64'd with okio, so "ab" becomes "YWI=".
            val encodedJson = if (browseProductsPageConfigJson.isEmpty()) null else browseProductsPageConfigJson.encodeUtf8().base64()
            return this.route
                .replace("source".makeCurlyStart(), source)
                .replace("customProductListingScreenInfo".makeCurlyStart(), encodedJson ?: "")
        }

        companion object {
            val catalogListing = CatalogListing(buildRouteWithParams("catalog/catalog_listing", listOf("source", "customProductListingScreenInfo")))
        }
    }

    /**
     * Same substitution as CatalogListing, applied to the catalog_listing_search path.
     */
    class CatalogListingSearch(route: String) : CatalogDeepLinkRoute(route) {
        fun buildRoute(source: String, browseProductsPageConfigJson: String): String {
            val encodedJson = if (browseProductsPageConfigJson.isEmpty()) null else browseProductsPageConfigJson.encodeUtf8().base64()
            return this.route
                .replace("source".makeCurlyStart(), source)
                .replace("customProductListingScreenInfo".makeCurlyStart(), encodedJson ?: "")
        }

        companion object {
            val catalogListingSearch = CatalogListingSearch(buildRouteWithParams("catalog/catalog_listing_search", listOf("source", "customProductListingScreenInfo")))
        }
    }

    class HomeScreen(route: String) : CatalogDeepLinkRoute(route) {
        companion object {
            val homeScreen = HomeScreen("catalog/home")
        }
    }

    class ViewItemDetailsScreen(route: String) : CatalogDeepLinkRoute(route) {
        companion object {
            val viewItemDetailsScreen = ViewItemDetailsScreen(buildRouteWithParams("catalog/catalog_view_item_details_screen", listOf("source", "productDetails")))
        }
    }

    class SellItemOnlineAdaptiveScreen(route: String) : CatalogDeepLinkRoute(route) {
        companion object {
            val sellItemOnlineAdaptiveScreen = SellItemOnlineAdaptiveScreen(buildRouteWithParams("catalog/catalog_sell_item_online_adaptive_screen", listOf("source", "productDetails")))
        }
    }

    class StockInwardScreen(route: String) : CatalogDeepLinkRoute(route) {
        companion object {
            val stockInwardScreen = StockInwardScreen(buildRouteWithParams("catalog/catalog_stock_inward_screen", listOf("source", "productDetails")))
        }
    }

    class ImagePreviewScreen(route: String) : CatalogDeepLinkRoute(route) {
        companion object {
            val imagePreviewScreen = ImagePreviewScreen("catalog/catalog_image_preview_screen")
        }
    }

    class ImageCaptureScreen(route: String) : CatalogDeepLinkRoute(route) {
        companion object {
            val imageCaptureScreen = ImageCaptureScreen("catalog/catalog_image_capture_screen")
        }
    }

    /**
     * Adds sellable_batch_id between source and productDetails, so it takes three parameters where
     * the other stock inward screens take at most two.
     */
    class StockInwardHistoryScreen(route: String) : CatalogDeepLinkRoute(route) {
        companion object {
            val stockInwardHistoryScreen = StockInwardHistoryScreen(
                buildRouteWithParams(
                    "catalog/catalog_stock_inward_history_screen",
                    listOf("source", "sellable_batch_id", "productDetails")
                )
            )
        }
    }

    class StockInwardHistoryItemScreen(route: String) : CatalogDeepLinkRoute(route) {
        companion object {
            val stockInwardHistoryItemScreen = StockInwardHistoryItemScreen(buildRouteWithParams("catalog/catalog_stock_inward_history_item_screen", listOf("productDetails")))
        }
    }

    class StockInwardImageCaptureScreen(route: String) : CatalogDeepLinkRoute(route) {
        companion object {
            val stockInwardImageCaptureScreen = StockInwardImageCaptureScreen("catalog/catalog_stock_inward_image_capture_screen")
        }
    }

    class StockInwardImagePreviewScreen(route: String) : CatalogDeepLinkRoute(route) {
        companion object {
            val stockInwardImagePreviewScreen = StockInwardImagePreviewScreen("catalog/catalog_stock_inward_image_preview_screen")
        }
    }

    class StockInwardHistoryImageCaptureScreen(route: String) : CatalogDeepLinkRoute(route) {
        companion object {
            val stockInwardHistoryImageCaptureScreen = StockInwardHistoryImageCaptureScreen("catalog/catalog_stock_inward_history_image_capture_screen")
        }
    }

    class StockInwardHistoryImagePreviewScreen(route: String) : CatalogDeepLinkRoute(route) {
        companion object {
            val stockInwardHistoryImagePreviewScreen = StockInwardHistoryImagePreviewScreen("catalog/catalog_stock_inward_history_image_preview_screen")
        }
    }

    class SearchListingAdaptiveScreen(route: String) : CatalogDeepLinkRoute(route) {
        companion object {
            val searchListingAdaptiveScreen = SearchListingAdaptiveScreen(buildRouteWithParams("catalog/catalog_search_listing_adaptive_screen", listOf("source", "productDetails")))
        }
    }

    /**
     * Takes sellable_batch and not sellable_batch_id, so its placeholder names differ from
     * StockInwardHistoryScreen.
     */
    class EditBatchScreen(route: String) : CatalogDeepLinkRoute(route) {
        companion object {
            val editBatchScreen = EditBatchScreen(buildRouteWithParams("catalog/catalog_edit_batch_screen", listOf("source", "sellable_batch", "productDetails")))
        }
    }

    /**
     * Its parameters carry category ids and names instead of a source.
     */
    class CategoryBrowseScreen(route: String) : CatalogDeepLinkRoute(route) {
        companion object {
            val categoryBrowseScreen = CategoryBrowseScreen(buildRouteWithParams("catalog/category_browse", listOf("subCategoryId", "subCategoryName", "categoryName")))
        }
    }

    class CustomProductListing(route: String) : CatalogDeepLinkRoute(route) {
        companion object {
            val customProductListing = CustomProductListing(buildRouteWithParams("catalog/custom_product_listing", listOf("customProductListingScreenInfo")))
        }
    }

    class CustomProductListingSearch(route: String) : CatalogDeepLinkRoute(route) {
        companion object {
            val customProductListingSearch = CustomProductListingSearch(buildRouteWithParams("catalog/custom_product_listing_search", listOf("customProductListingScreenInfo")))
        }
    }

    /**
     * Uses the same source and useCase parameter pair as ScanBarcodeAndGetResultScreen but offers
     * no buildRoute.
     */
    class CustomCreationForInstore(route: String) : CatalogDeepLinkRoute(route) {
        companion object {
            val customCreationForInstore = CustomCreationForInstore(buildRouteWithParams("catalog/custom_creation_for_instore", listOf("source", "useCase")))
        }
    }

    /**
     * The method parameter is named pdpV2ContextData while the route placeholder is
     * pdpContextData, so the string passed to makeCurlyStart must match the list given to
     * buildRouteWithParams, not the parameter name.
     */
    class PdpV2Screen(route: String) : CatalogDeepLinkRoute(route) {
        fun buildRoute(source: String, pdpV2ContextData: String): String {
            // An empty context string leaves the placeholder replaced by an empty string. A
            // non-empty one is sent as Base64 of its UTF-8 bytes.
            val encodedJson = if (pdpV2ContextData.isEmpty()) null else pdpV2ContextData.encodeUtf8().base64()
            return this.route
                .replace("source".makeCurlyStart(), source)
                .replace("pdpContextData".makeCurlyStart(), encodedJson ?: "")
        }

        companion object {
            val pdpV2Screen = PdpV2Screen(buildRouteWithParams("catalog/pdp_v2_screen", listOf("source", "pdpContextData")))
        }
    }

    class StockAlterationScreen(route: String) : CatalogDeepLinkRoute(route) {
        companion object {
            val stockAlterationScreen = StockAlterationScreen("catalog/catalog_stock_alteration_screen")
        }
    }

    class OutOfStockScreen(route: String) : CatalogDeepLinkRoute(route) {
        companion object {
            val outOfStockScreen = OutOfStockScreen(buildRouteWithParams("catalog/oos", listOf("customProductListingScreenInfo")))
        }
    }

    /**
     * Is the only destination here listing offerDetails, after source and productDetails.
     */
    class PdpOfferDetailsScreen(route: String) : CatalogDeepLinkRoute(route) {
        companion object {
            val pdpOfferDetailsScreen = PdpOfferDetailsScreen(buildRouteWithParams("catalog/pdp_offer_details", listOf("source", "productDetails", "offerDetails")))
        }
    }

    class PdpSelectAnOfferScreen(route: String) : CatalogDeepLinkRoute(route) {
        companion object {
            val pdpSelectAnOfferScreen = PdpSelectAnOfferScreen(buildRouteWithParams("catalog/pdp_select_an_offer", listOf("source", "productDetails")))
        }
    }

    /**
     * This is the only buildRoute that takes enum values. Each enum's name fills its placeholder,
     * so a route built from ProductDetailsFormScreenSource and CatalogManagementUseCase is only as
     * stable as those constant names.
     */
    class AddCustomProductScreen(route: String) : CatalogDeepLinkRoute(route) {
        fun buildRoute(source: ProductDetailsFormScreenSource, usecase: CatalogManagementUseCase, productDetails: String?): String {
            // isNullOrEmpty treats null and "" alike, so both leave the productDetails placeholder
            // empty. Its contract smart-casts productDetails to a non-null String for the
            // encodeUtf8 call.
            val encodedProductDetails = if (productDetails.isNullOrEmpty()) null else productDetails.encodeUtf8().base64()
            return this.route
                .replace("source".makeCurlyStart(), source.name)
                .replace("useCase".makeCurlyStart(), usecase.name)
                .replace("productDetails".makeCurlyStart(), encodedProductDetails ?: "")
        }

        companion object {
            /**
             * Placeholder order in the list is source, useCase, productDetails, matching the three
             * replace calls in buildRoute.
             */
            val addCustomProductScreen = AddCustomProductScreen(
                buildRouteWithParams("catalog/add_custom_product", listOf("source", "useCase", "productDetails"))
            )
        }
    }

    class ProductImageCaptureScreen(route: String) : CatalogDeepLinkRoute(route) {
        companion object {
            val productImageCaptureScreen = ProductImageCaptureScreen("catalog/product_image_capture")
        }
    }

    class AddCustomProductImagePreviewScreen(route: String) : CatalogDeepLinkRoute(route) {
        companion object {
            val addCustomProductImagePreviewScreen = AddCustomProductImagePreviewScreen("catalog/add_custom_product_image_preview")
        }
    }

    /**
     * Fills source and useCase with raw strings and encodes neither, unlike
     * AddCustomProductScreen, which passes enum names.
     */
    class ScanBarcodeAndGetResultScreen(route: String) : CatalogDeepLinkRoute(route) {
        fun buildRoute(source: String, useCase: String): String {
            return this.route
                .replace("source".makeCurlyStart(), source)
                .replace("useCase".makeCurlyStart(), useCase)
        }

        companion object {
            @JvmField val scanBarcodeAndGetResultScreen = ScanBarcodeAndGetResultScreen(buildRouteWithParams("catalog/scan_barcode_and_get_result_screen", listOf("source", "useCase")))
        }
    }

    class SelectProductCategoryScreen(route: String) : CatalogDeepLinkRoute(route) {
        companion object {
            /**
             * Also exposed to Java as a static field. The route is a fixed path, so navigating
             * needs no substitution.
             */
            @JvmField val selectProductCategoryScreen = SelectProductCategoryScreen("catalog/select_product_category")
        }
    }

    class BarcodeScanScreen(route: String) : CatalogDeepLinkRoute(route) {
        /**
         * Fills only the source placeholder with the raw value given.
         */
        fun buildRoute(source: String) = this.route.replace("source".makeCurlyStart(), source)
        companion object {
            val barcodeScanScreen = BarcodeScanScreen(buildRouteWithParams("catalog/barcode_scan", listOf("source")))
        }
    }
}

/** "source".makeCurlyStart() is "{source}", the placeholder buildRouteWithParams writes for that name. */
internal fun String.makeCurlyStart(): String = "{$this}"
