/*
 * Maps each order screen to its page load analytics event. Seven entries keep the default ORDER
 * category, and the four in-store entries pass IN_STORE_ORDER.
 */
package com.ixdabex.business.order.cmp.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.application.base.cmp.analytics.ScreenAnalytics

/**
 * The order screens for analytics: each sends its page load event under its category, and its
 * screen name is the entry name.
 */
enum class OrderScreen(
    override val pageLoadEvent: PincodeBusinessAnalyticsEvent,
    override val category: PincodeBusinessAnalyticsCategory = PincodeBusinessAnalyticsCategory.ORDER,
) : ScreenAnalytics {
    /**
     * Uses the default category, as do all entries down to PARTIAL_FULFILMENT.
     */
    ORDERS_HOME(PincodeBusinessAnalyticsEvent.ORDER_HOME_PAGE_LOAD),
    ALL_ORDERS(PincodeBusinessAnalyticsEvent.ALL_ORDERS_PAGE_LOAD),
    ORDER_SEARCH(PincodeBusinessAnalyticsEvent.ORDER_SEARCH_PAGE_LOAD),
    ORDER_DETAILS(PincodeBusinessAnalyticsEvent.ORDER_DESCRIPTION_PAGE_LOAD),
    /**
     * The camera opening is the event sent as this screen's page load.
     */
    ORDER_IMAGE_CAPTURE(PincodeBusinessAnalyticsEvent.ORDER_CAMERA_OPENED),
    IMAGES_FULL_SCREEN(PincodeBusinessAnalyticsEvent.DELIVERED_ORDER_PREVIEW_IMAGE_LOADED),
    PARTIAL_FULFILMENT(PincodeBusinessAnalyticsEvent.ORDER_FULFIL_PARTIALLY_SCREEN_LOAD),
    /**
     * In-store screens must pass the category explicitly, or they are filed under ORDER.
     */
    INSTORE_ORDERS_HOME(PincodeBusinessAnalyticsEvent.INSTORE_ORDER_HOME_PAGE_LOAD, PincodeBusinessAnalyticsCategory.IN_STORE_ORDER),
    INSTORE_CREATE_NEW_ORDER(PincodeBusinessAnalyticsEvent.INSTORE_CREATE_NEW_ORDER_PAGE_LOAD, PincodeBusinessAnalyticsCategory.IN_STORE_ORDER),
    INSTORE_ORDER_DETAILS(PincodeBusinessAnalyticsEvent.INSTORE_ORDER_DETAILS_PAGE_LOAD, PincodeBusinessAnalyticsCategory.IN_STORE_ORDER),
    /**
     * The semicolon ends the entry list, which is required because members follow.
     */
    INSTORE_ORDER_SEARCH(PincodeBusinessAnalyticsEvent.INSTORE_ORDER_SEARCH_PAGE_LOAD, PincodeBusinessAnalyticsCategory.IN_STORE_ORDER);

    /**
     * Renaming an entry therefore changes what analytics receives for that screen.
     */
    override val screenName: String get() = name
}
