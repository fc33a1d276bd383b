/*
 * Holds a synchronized lazy AnalyticsContract, which the resolver supplies from Koin the first
 * time contractLazy.value is read.
 */
package com.ixdabex.business.cmpapp.ui

import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import kotlin.LazyThreadSafetyMode
import org.koin.core.component.KoinComponent

class ContractInjector : KoinComponent {
    val contractLazy: Lazy<AnalyticsContract> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, AnalyticsContractKoinResolver(this))
}
