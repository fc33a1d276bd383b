/*
 * Collects one event's analytics properties in a string-keyed map. Typed keys are stored under
 * their keyName, and the put and add variants all end in the same typed putters. A later write to
 * a key replaces the earlier one, and a null value is kept as an entry rather than removing the
 * key.
 */
package com.ixdabex.business.analytics.pincode.kmp.contract

import com.ixdabex.business.analytics.kmp.constant.BooleanAnalyticsKeys
import com.ixdabex.business.analytics.kmp.constant.IntAnalyticsKeys
import com.ixdabex.business.analytics.kmp.constant.StringAnalyticsKeys

class AnalyticsInfoBuilder {
    /**
     * This map is public and mutable, so PincodeAnalyticsManager reads it and adds to it directly.
     * A HashMap keeps no insertion order.
     */
    val attributes = hashMapOf<String, Any?>()
    fun updateProperty(key: String, value: Any?) { attributes[key] = value }
    fun putBoolean(key: BooleanAnalyticsKeys, value: Boolean?) {
        attributes[key.keyName] = value
    }

    fun putInt(key: IntAnalyticsKeys, value: Int?) {
        attributes[key.keyName] = value
    }

    fun putString(key: StringAnalyticsKeys, value: String?) {
        attributes[key.keyName] = value
    }

    fun put(key: BooleanAnalyticsKeys, value: Boolean?) = putBoolean(key, value)

    fun put(key: IntAnalyticsKeys, value: Int?) = putInt(key, value)

    fun put(key: StringAnalyticsKeys, value: String?) = putString(key, value)

    fun addBoolean(keys: BooleanAnalyticsKeys, value: Boolean?) {
        putBoolean(keys, value)
    }

    fun addInt(keys: IntAnalyticsKeys, value: Int?) {
        putInt(keys, value)
    }

    fun addString(keys: StringAnalyticsKeys, value: String?) {
        putString(keys, value)
    }
}
