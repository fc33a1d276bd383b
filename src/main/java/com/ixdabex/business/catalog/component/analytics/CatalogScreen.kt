package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.application.base.cmp.analytics.ScreenAnalytics

/**
 * The catalog's screens for analytics: each sends its page load event under CATALOG, and its
 * screen name is the entry name.
 */
enum class CatalogScreen(override val pageLoadEvent: PincodeBusinessAnalyticsEvent) : ScreenAnalytics {
    CATALOG_MANAGEMENT_HOME_SCREEN(PincodeBusinessAnalyticsEvent.CATALOG_MANAGEMENT_PAGE_LOADED),
    SELLER_CATALOG_CATEGORY_TREE_SCREEN(PincodeBusinessAnalyticsEvent.SELLER_CATALOG_CATEGORY_TREE_PAGE_LOADED),
    GLOBAL_CATALOG_CATEGORY_TREE_SCREEN(PincodeBusinessAnalyticsEvent.GLOBAL_CATALOG_CATEGORY_TREE_PAGE_LOADED),
    SELLER_CATALOG_PRODUCT_LISTING_SCREEN(PincodeBusinessAnalyticsEvent.SELLER_CATALOG_PRODUCT_LISTING_SUBCATEGORY_PAGE_LOADED),
    SELLER_CATALOG_PRODUCT_LISTING_TAB_SCREEN(PincodeBusinessAnalyticsEvent.SELLER_CATALOG_PRODUCT_LISTING_SUBCATEGORY_TAB_PAGE_LOADED),
    CATALOG_BROWSE_REQUESTS_SCREEN(PincodeBusinessAnalyticsEvent.CATALOG_BROWSE_REQUESTS_PAGE_LOADED),
    CATALOG_SEARCH_REQUESTS_SCREEN(PincodeBusinessAnalyticsEvent.CATALOG_SEARCH_REQUESTS_PAGE_LOADED),
    CATALOG_REQUESTS_HISTORY_SCREEN(PincodeBusinessAnalyticsEvent.CATALOG_REQUESTS_HISTORY_PAGE_LOADED),
    CATALOG_SCAN_BARCODE_SCREEN(PincodeBusinessAnalyticsEvent.BARCODE_SCAN_PAGE_LOADED),
    CATALOG_SCAN_BARCODE_AND_GET_RESULT_SCREEN(PincodeBusinessAnalyticsEvent.CATALOG_SCAN_BARCODE_AND_GET_RESULT_PAGE_LOADED),
    CATALOG_LISTINGS_BY_BARCODE_SCREEN(PincodeBusinessAnalyticsEvent.CATALOG_LISTINGS_BY_BARCODE_SCREEN_LOADED),
    CATALOG_LISTINGS_BY_BARCODE_FOR_CUSTOM_CREATION_SCREEN(PincodeBusinessAnalyticsEvent.CATALOG_LISTINGS_BY_BARCODE_FOR_CUSTOM_CREATION_SCREEN_LOADED),
    CATALOG_SELECT_PRODUCT_CATEGORY_SCREEN(PincodeBusinessAnalyticsEvent.CATALOG_SELECT_PRODUCT_CATEGORY_SCREEN_LOADED),
    CATALOG_CUSTOM_CREATION_SCREEN(PincodeBusinessAnalyticsEvent.CATALOG_CUSTOM_CREATION_SCREEN_LOADED),
    PDP_V2_SCREEN(PincodeBusinessAnalyticsEvent.PDP_V2_PAGE_OPENED),
    PDP_VIEW_DETAILS_SCREEN(PincodeBusinessAnalyticsEvent.PDP_VIEW_DETAILS_PAGE_OPENED),
    PDP_STOCK_INWARD_SCREEN(PincodeBusinessAnalyticsEvent.PDP_STOCK_INWARD_PAGE_OPENED),
    PDP_STOCK_INWARD_HISTORY_SCREEN(PincodeBusinessAnalyticsEvent.PDP_STOCK_INWARD_HISTORY_PAGE_OPENED),
    PDP_STOCK_INWARD_EDIT_SCREEN(PincodeBusinessAnalyticsEvent.PDP_STOCK_INWARD_EDIT_PAGE_OPENED),
    PDP_SELLABLE_BATCH_EDIT_SCREEN(PincodeBusinessAnalyticsEvent.PDP_SELLABLE_BATCH_EDIT_PAGE_OPENED),
    PDP_SELL_ITEM_ONLINE_SCREEN(PincodeBusinessAnalyticsEvent.PDP_SELL_ITEM_ONLINE_PAGE_OPENED),
    PDP_SELL_ITEM_ONLINE_SEARCH_GLOBAL_PRODUCTS_SCREEN(PincodeBusinessAnalyticsEvent.PDP_SELL_ITEM_ONLINE_SEARCH_GLOBAL_PRODUCTS_SCREEN_OPENED),
    PDP_SELECT_AN_OFFER_SCREEN(PincodeBusinessAnalyticsEvent.PDP_SELECT_AN_OFFER_PAGE_OPENED),
    PDP_OFFER_DETAILS_SCREEN(PincodeBusinessAnalyticsEvent.PDP_OFFER_DETAILS_PAGE_OPENED);

    override val screenName: String get() = name
    override val category: PincodeBusinessAnalyticsCategory get() = PincodeBusinessAnalyticsCategory.CATALOG
}
