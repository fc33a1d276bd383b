package com.ixdabex.business.compose

import androidx.compose.runtime.State
import com.ixdabex.business.network.contract.defaultParameters
import org.koin.core.parameter.ParametersHolder

internal class StateParametersProvider(
    private val paramsState: State<(() -> ParametersHolder)?>
) : () -> ParametersHolder {
    /**
     * The state is read at call time, and a null lambda yields defaultParameters().
     */
    override fun invoke(): ParametersHolder = paramsState.value?.invoke() ?: defaultParameters()
}
