/*
 * Each call reads the lambda currently held in the State and returns the ParametersHolder it
 * produces, falling back to emptyParameters() when the lambda or its result is null.
 */
package com.ixdabex.business.compose

import androidx.compose.runtime.State
import com.ixdabex.business.network.contract.emptyParameters
import org.koin.core.parameter.ParametersHolder

internal class ParametersFromStateProviderG(private val state: State<Function0<ParametersHolder?>?>) : Function0<ParametersHolder> {
    override fun invoke(): ParametersHolder {
        val parametersProvider = state.value
        val parameters = parametersProvider?.invoke()
        return parameters ?: emptyParameters()
    }
}
