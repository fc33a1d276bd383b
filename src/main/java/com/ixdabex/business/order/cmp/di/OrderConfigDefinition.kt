/*
 * Builds NextDayOrderNudgeRepository on top of its preference store.
 */
package com.ixdabex.business.order.cmp.di

import com.ixdabex.business.order.cmp.preference.NextDayOrderNudgePreferenceStore
import com.ixdabex.business.order.cmp.config.NextDayOrderNudgeRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class OrderConfigDefinition : Function2<Scope, ParametersHolder, NextDayOrderNudgeRepository> {

    /**
     * The preference store is the only thing this definition passes, so the repository gets no
     * network or task dependency from here.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): NextDayOrderNudgeRepository = NextDayOrderNudgeRepository(
        preferenceStore = p1.get<NextDayOrderNudgePreferenceStore>()
    )
}
