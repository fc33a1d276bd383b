package com.ixdabex.business.storeonboarding.cmp.ui

import androidx.compose.runtime.State
import com.ixdabex.business.network.contract.emptyParameters
import org.koin.core.parameter.ParametersHolder

/**
 * Extracts parameters lambda from the state.
 * Returns empty parameters if the lambda or its result is null.
 */
class StateParametersProvider(
    private val state: State<(() -> ParametersHolder?)?>,
) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        // State is read on every call rather than once at construction, so a later lambda replaces
        // the earlier one.
        val lambda = state.value
        return lambda?.invoke() ?: emptyParameters()
    }
}
