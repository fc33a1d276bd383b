/*
 * Koin definition that builds the AnalyticsContractHolder by resolving an AnalyticsContract from
 * the calling scope and wrapping it.
 */
package com.ixdabex.business.attendance.cmp.di

import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.attendance.cmp.analytics.AnalyticsContractHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AttendanceAnalyticsFactory : (Scope, ParametersHolder) -> AnalyticsContractHolder {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): AnalyticsContractHolder {
        // Koin throws at this point if no loaded module provides an AnalyticsContract.
        val contract = scope.get<AnalyticsContract>()
        return AnalyticsContractHolder(contract)
    }
}
