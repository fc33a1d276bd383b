package com.ixdabex.business.cmpapp.ui

import kotlin.LazyThreadSafetyMode
import org.koin.core.component.KoinComponent

class DeeplinkComponentInjector : KoinComponent {
    /**
     * The initializer runs once, on first access; the lock gives concurrent callers one shared
     * instance.
     */
    val componentLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, CardComponentsKt(this))
}
