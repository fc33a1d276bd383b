/*
 * Supplies Koin parameters from a state that holds an optional parameter factory. It falls back to
 * emptyParameters when the state value or the factory's result is null.
 */
package com.ixdabex.business.home.cmp.ui.screen

import androidx.compose.runtime.State
import com.ixdabex.business.network.contract.emptyParameters
import org.koin.core.parameter.ParametersHolder

internal class KoinParameterProvider(
    private val valueState: State<*>,
) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder =
        (valueState.value as (() -> ParametersHolder?)?)?.invoke() ?: emptyParameters()
}
