/*
 * Builds DisputeConfigPreferences for Koin from the Context found in the calling scope.
 */
package com.ixdabex.business.order.cmp.actions

import com.ixdabex.business.order.cmp.disputes.config.DisputeConfigPreferences
import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin "single" definition for the disputes config
class DisputeConfigFactory(private val variant: Int) : (Scope, ParametersHolder) -> DisputeConfigPreferences {
    /**
     * Each call builds a new instance, and scope.get fails if no Context is registered in that
     * scope.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): DisputeConfigPreferences = DisputeConfigPreferences(scope.get<Context>())
}
