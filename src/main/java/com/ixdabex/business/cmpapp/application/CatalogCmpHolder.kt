/*
 * Exposes a ProductAddContract that CatalogCmpFactory resolves once, on first access, under a
 * lock.
 */
package com.ixdabex.business.cmpapp.application

import kotlin.LazyThreadSafetyMode
import org.koin.core.component.KoinComponent

class CatalogCmpHolder : KoinComponent {

    val productAddContract by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        CatalogCmpFactory(this),
    )
}
