/*
 * Exposes an InitialisationHandler resolved once, under a lock, by CmpDependencyFactory with
 * selector 0; the property's type is Any.
 */
package com.ixdabex.business.cmpapp.application

import kotlin.LazyThreadSafetyMode
import org.koin.core.component.KoinComponent

class CmpDependencyHolder : KoinComponent {

    val initialisationHandler by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        CmpDependencyFactory(this, 0),
    )

}
