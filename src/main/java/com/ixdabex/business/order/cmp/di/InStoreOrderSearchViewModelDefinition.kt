/*
 * Builds InStoreOrderSearchViewModel from the analytics contract, the InStoreOrderSearch
 * repository and the in-store analytics wrapper.
 */
package com.ixdabex.business.order.cmp.di

import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.order.cmp.analytics.InStoreOrderAnalytics
import com.ixdabex.business.order.cmp.repository.instore.InStoreOrderSearch
import com.ixdabex.business.order.cmp.vm.instore.InStoreOrderSearchViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class InStoreOrderSearchViewModelDefinition : Function2<Scope, ParametersHolder, InStoreOrderSearchViewModel> {

    /**
     * All three arrive by name. The analytics wrapper is the same single that the create and
     * details models receive.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): InStoreOrderSearchViewModel = InStoreOrderSearchViewModel(
        analyticsContract = p1.get<AnalyticsContract>(),
        repository = p1.get<InStoreOrderSearch>(),
        analytics = p1.get<InStoreOrderAnalytics>()
    )
}
