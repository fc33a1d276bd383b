/*
 * Answers the battery-optimization query by asking the platform PowerManager about this app's own
 * package.
 */
package com.ixdabex.business.application.base.cmp.util

import android.content.Context
import android.os.PowerManager

/**
 * Android implementation of BatteryOptimizationChecker.
 */
class AndroidBatteryOptimizationChecker(private val context: Context) : BatteryOptimizationChecker {
    
    override fun isIgnoringBatteryOptimizations(): Boolean {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        // True only when this package is exempt from the system's battery optimizations.
        return powerManager.isIgnoringBatteryOptimizations(context.packageName)
    }
}
