package com.ixdabex.business.framework.base.kmp.featuremanager

/**
 * Interface for managing feature flags.
 */
interface FeatureManager {
    /**
     * Checks if a feature is enabled based on a condition.
     *
     * @param featureKey The unique key for the feature (e.g., "catalog", "check_in")
     * @param conditionCheck A lambda that evaluates whether the feature should be enabled
     * @return true if the feature is enabled, false otherwise
     */
    fun isFeatureEnabled(
        featureKey: String,
        conditionCheck: () -> Boolean = { true },
    ): Boolean

    /**
     * Normalizes a boolean flag result.
     *
     * @param flag The original boolean flag
     * @return The normalized boolean flag
     */
    fun normalizeFlag(flag: Boolean): Boolean
}
