package com.ixdabex.business.compose

import androidx.compose.runtime.State
import com.ixdabex.business.network.contract.defaultParameters
import org.koin.core.parameter.ParametersHolder

internal class LazyParametersProvider(
    private val paramsState: State<(() -> ParametersHolder)?>
) : () -> ParametersHolder {
    /**
     * The state is read per call rather than at construction, and a null lambda falls back to
     * defaultParameters().
     */
    override fun invoke(): ParametersHolder = paramsState.value?.invoke() ?: defaultParameters()
}
