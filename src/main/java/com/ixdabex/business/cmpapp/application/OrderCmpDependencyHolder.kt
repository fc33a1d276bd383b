/*
 * Exposes an OrderScreenContract resolved once, lazily and under a lock, by
 * OrderCmpDependencyFactory with selector 0, typed as Any.
 */
package com.ixdabex.business.cmpapp.application

import kotlin.LazyThreadSafetyMode
import org.koin.core.component.KoinComponent

class OrderCmpDependencyHolder : KoinComponent {
    val orderScreenContract by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        OrderCmpDependencyFactory(this, 0),
    )
}
