/*
 * Writes a page id, an image count and an identifier, in that order, into the AnalyticsInfoBuilder
 * that invoke receives.
 */
package com.ixdabex.business.catalog.component.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.IntAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class ImageCountAnalyticsInfo(
    val pageId: String,
    val imageCount: Int,
    val identifier: String,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // The count goes in as an int entry and the other two as strings. A non-builder argument
        // throws here before anything is written.
        val builder = p1 as AnalyticsInfoBuilder
        builder.putString(StringAnalyticsConstants.pageId, pageId)
        builder.putInt(IntAnalyticsConstants.imageCount, imageCount)
        builder.putString(StringAnalyticsConstants.identifier, identifier)
        return Unit
    }
}
