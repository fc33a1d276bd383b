/*
 * Lists the analytics categories for this business area, each reporting its constant name as
 * categoryName.
 */
package com.ixdabex.business.analytics.pincode.kmp.constants

import com.ixdabex.business.analytics.kmp.constant.AnalyticsCategory

enum class PincodeBusinessAnalyticsCategory : AnalyticsCategory {
    APP,
    LOGIN,
    ORDER,
    IN_STORE_ORDER,
    CATALOG,
    PROFILE,
    PRINTER,
    HOME,
    PAY_BILL,
    CRM,
    PROMOTION,
    DISPUTE,
    FC_CREATION,
    STORE_SWITCH,
    PLAYGROUND,
    HELP,
    STAFF_MANAGEMENT,
    NIRVANA,
    STORE_SETTINGS,
    NETWORK,
    ATTENDANCE,
    DESKTOP_NOTIFICATION;

    override val categoryName: String
        get() = name
    /**
     * This is true for every constant, because each entry gets the same initializer and none
     * overrides it.
     */
    override val isWhiteListed: Boolean = true
}
