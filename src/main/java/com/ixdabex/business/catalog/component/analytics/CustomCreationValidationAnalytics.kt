/*
 * Reports the result of validating a custom product creation for a seller. The page id is fixed,
 * and invoking the class writes it with the source and seller code as strings and two outcome
 * flags as booleans.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.BooleanAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class CustomCreationValidationAnalytics(
    val source: String,
    val sellerCode: String,
    val isValid: Boolean,
    val isSuccess: Boolean,
) : (AnalyticsInfoBuilder) -> Unit {
    /**
     * This is the same fixed page id that CustomProductCreationAnalytics uses, so both events
     * carry the same page value.
     */
    val pageId = "CATALOG_CUSTOM_CREATION_SCREEN"
    override fun invoke(builder: AnalyticsInfoBuilder) {
        builder.putString(StringAnalyticsConstants.pageId, pageId)
        builder.putString(StringAnalyticsConstants.source, source)
        builder.putString(StringAnalyticsConstants.sellerCode, sellerCode)
        builder.putBoolean(BooleanAnalyticsConstants.isValid, isValid)
        // isValid and isSuccess are separate keys, so a valid input with a failed result can be
        // recorded as true and false.
        builder.putBoolean(BooleanAnalyticsConstants.isSuccess, isSuccess)
    }
}
