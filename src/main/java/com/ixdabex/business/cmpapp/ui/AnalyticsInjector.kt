/*
 * Resolves an AnalyticsHolder through Koin the first time analyticsLazy is read, then keeps it,
 * computing it under a lock.
 */
package com.ixdabex.business.cmpapp.ui

import com.ixdabex.business.cmpapp.analytics.AnalyticsHolder
import kotlin.LazyThreadSafetyMode
import org.koin.core.component.KoinComponent

class AnalyticsInjector : KoinComponent {
    val analyticsLazy: Lazy<AnalyticsHolder> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, AnalyticsServiceKoinResolver(this))
}
