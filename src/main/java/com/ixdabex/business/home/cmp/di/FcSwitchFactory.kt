/*
 * Supplies a new FcSwitch on every invoke; it needs no dependencies, so the scope and parameters
 * are ignored.
 */
package com.ixdabex.business.home.cmp.di

import com.ixdabex.business.home.cmp.fcswitch.FcSwitch
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class FcSwitchFactory : Function2<Scope, ParametersHolder, FcSwitch> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FcSwitch {
        return FcSwitch()
    }
}
