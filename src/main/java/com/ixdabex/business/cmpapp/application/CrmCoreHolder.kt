/*
 * Exposes a CRMInitializer resolved once, on first access and under a lock, by CrmCoreFactory.
 */
package com.ixdabex.business.cmpapp.application

import kotlin.LazyThreadSafetyMode
import org.koin.core.component.KoinComponent

class CrmCoreHolder : KoinComponent {
    val crmCoreInitializer by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        CrmCoreFactory(this@CrmCoreHolder),
    )
}
