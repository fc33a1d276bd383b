/*
 * Lets plain code reach the Koin-registered CorePreferenceStore, which each instance looks up
 * once, on first read of coreLazy.
 */
package com.ixdabex.pincode.core.kmm.network

import com.ixdabex.pincode.core.kmm.CorePreferenceStore
import kotlin.LazyThreadSafetyMode
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class CoreKoinComponent : KoinComponent{

     /**
      * SYNCHRONIZED makes concurrent first reads share one lookup.
      */
     val coreLazy: Lazy<CorePreferenceStore> = lazy(LazyThreadSafetyMode.SYNCHRONIZED
    ) {
        get<CorePreferenceStore>()
    }
}
