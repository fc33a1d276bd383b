package com.ixdabex.business.application.base.cmp.util

/**
 * Interface for checking battery optimization status related to notifications.
 */
interface BatteryOptimizationChecker {
    // Check if the app is exempted from battery optimizations
    fun isIgnoringBatteryOptimizations(): Boolean
}
