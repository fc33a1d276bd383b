/*
 * Feature flag rules keyed by string: four named keys defer to the caller's condition lambda, and
 * every other key is disabled.
 */
package com.ixdabex.business.framework.base.kmp.featuremanager

/**
 * Default implementation of FeatureManager.
 */
class FeatureManagerImpl : FeatureManager {
    /**
     * For example, "catalog" with the default lambda gives true, while "printer_settings" or an
     * unknown key gives false without running the lambda.
     */
    override fun isFeatureEnabled(
        featureKey: String,
        conditionCheck: () -> Boolean,
    ): Boolean =
        when (featureKey) {
            "staff_management" -> conditionCheck()
            "catalog" -> conditionCheck()
            "check_in" -> conditionCheck()
            "store_onboarding" -> conditionCheck()
            "printer_settings" -> false
            else -> false
        }

    /**
     * Returns the flag unchanged.
     */
    override fun normalizeFlag(flag: Boolean): Boolean = flag
}
