/*
 * Adapts a Koin component into a no-argument function that resolves the config store from it,
 * usable as a lazy initializer.
 */
package com.ixdabex.business.order.cmp.eventObserver

import com.ixdabex.business.order.cmp.config.InStoreOrdersConfigStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class ConfigStoreInitializer(
    private val component: KoinComponent
): () -> InStoreOrdersConfigStore {
    override fun invoke(): InStoreOrdersConfigStore {
        return component.get()
    }
}
