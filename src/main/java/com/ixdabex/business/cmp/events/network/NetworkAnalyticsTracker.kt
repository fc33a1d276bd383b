/*
 * Turns a named network event and its loose key-value map into a typed analytics call. The name is
 * compared exactly against three known network events. Each map entry is kept only if its runtime
 * value type is String, Boolean, Long or Int and its key matches a constant of that same type. The
 * builder is then sent to the injected AnalyticsContract under the NETWORK category. Nothing is
 * sent when the name matches none of the events.
 */
package com.ixdabex.business.cmp.events.network

import com.ixdabex.business.analytics.pincode.kmp.constants.BooleanAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.constants.IntAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.constants.LongAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class NetworkAnalyticsTracker(private val logger: AnalyticsContract) : NetworkEventTracker {
    override fun track(name: String, data:Map<String,Any?>) {
        // The comparison with each eventName is exact and case-sensitive, and any other name
        // yields null, which later suppresses the log call.
        val event = when {
            name.equals(PincodeBusinessAnalyticsEvent.NETWORK_CALL_FAILURE.eventName) -> PincodeBusinessAnalyticsEvent.NETWORK_CALL_FAILURE
            name.equals(PincodeBusinessAnalyticsEvent.CHECKSUM_VERIFICATION_FAILURE.eventName) -> PincodeBusinessAnalyticsEvent.CHECKSUM_VERIFICATION_FAILURE
            name.equals(PincodeBusinessAnalyticsEvent.FORCE_LOGOUT_TRIGGER.eventName) -> PincodeBusinessAnalyticsEvent.FORCE_LOGOUT_TRIGGER
            else -> null
        }
        val param = data

        // Only values whose key is a known analytics constant of the matching type are forwarded
        val builder = AnalyticsInfoBuilder()
        // The map is walked even when event is null, and the builder is then discarded; values of
        // any other type, or null values, fall through the when and are dropped.
        param.forEach { (k, v) ->
            when (v) {
                is String -> {
                    StringAnalyticsConstants.findByKeyName(k)?.let {
                        builder.putString(it, v)
                    }
                }
                is Boolean -> {
                    BooleanAnalyticsConstants.findByKeyName(k)?.let {
                        builder.putBoolean(it, v)
                    }
                }
                is Long -> {
                    // Longs are matched by scanning every constant's keyName instead of going
                    // through findByKeyName.
                    LongAnalyticsConstants.values().find{it.keyName==k}?.let {
                        // The value is written straight into the builder's attributes map under
                        // the constant's keyName.
                        builder.attributes.put(it.keyName, v)
                    }
                }
                is Int -> {
                    IntAnalyticsConstants.values().find{it.keyName==k}?.let {
                        builder.putInt(it, v)
                    }
                }
            }
        }
        event?.let {
            logger.track(PincodeBusinessAnalyticsCategory.NETWORK, it, builder)
        }
    }

}
