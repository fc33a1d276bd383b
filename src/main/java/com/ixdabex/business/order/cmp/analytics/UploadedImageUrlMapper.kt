package com.ixdabex.business.order.cmp.analytics

import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.orderdata.kmp.model.details.OrderUploadedImagesData

/**
 * Returns Unit for kind 0 and a String for any other kind, so callers must cast the result.
 */
class UploadedImageUrlMapper(val kind: Int) :
    (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            // Empty analytics info: only the receiver is checked
            0 -> {
                input as AnalyticsInfoBuilder
                Unit
            }
            // A missing URL becomes the text "null"
            else -> (input as OrderUploadedImagesData).imageUrl.toString()
        }
    }
}
