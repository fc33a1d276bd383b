/*
 * Gives an AnalyticsWrapper that Koin's get resolves on the first read of componentLazy, computed
 * once under a lock.
 */
package com.ixdabex.business.cmpapp.ui

import com.ixdabex.business.cmpapp.analytics.AnalyticsWrapper
import kotlin.LazyThreadSafetyMode
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class DeeplinkComponentInjector : KoinComponent {
    val componentLazy: Lazy<AnalyticsWrapper> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<AnalyticsWrapper>() }
}
