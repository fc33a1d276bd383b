/*
 * Enumerates the Boolean-valued analytics keys, each exposing its own constant name as keyName,
 * with a lookup from a key name back to its constant.
 */
package com.ixdabex.business.analytics.pincode.kmp.constants

import com.ixdabex.business.analytics.kmp.constant.BooleanAnalyticsKeys

enum class BooleanAnalyticsConstants : BooleanAnalyticsKeys {
    booleanKey,
    isToggleUpdated,
    isOtpShown,
    matched,
    permissionGranted,
    flashMode,
    addressSelected,
    isSuccess,
    areNotificationsEnabled,
    hasDrawOverAppsPermission,
    isNetworkConnected,
    fsnEnabled,
    pnEnabled,
    isOfflineMode,
    isSelected,
    isAccepted,
    isNextDayOrder,
    isPrescriptionOrder,
    oldToggleValue,
    toggleValue,
    isAuditModeOn,
    isTimerBreached,
    inForeground,
    status,
    silent,
    isBatchPresent,
    isValid,
    hasMrpChanged,
    hasSellingPriceChanged,
    hasQuantityChanged;

    /**
     * keyName equals the constant's name, so isOtpShown gives "isOtpShown".
     */
    override val keyName: String = name

    companion object {
        /**
         * Scans all constants in order and matches keyName case-sensitively, returning null when
         * no constant has that exact name.
         */
        fun findByKeyName(fieldName: String): BooleanAnalyticsConstants? {
            return values().find { it.keyName == fieldName }
        }
    }
}
