/*
 * Long-valued analytics keys, each exposing its constant name as keyName.
 */
package com.ixdabex.business.analytics.pincode.kmp.constants

import com.ixdabex.business.analytics.kmp.constant.LongAnalyticsKeys

enum class LongAnalyticsConstants : LongAnalyticsKeys {
    totalAmount,
    startTime,
    endTime,
    timeDelta;

    override val keyName: String = name

    companion object
}
