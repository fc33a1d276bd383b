/*
 * Resolves a CorePreferenceStore from the given Koin component on every call, serving as a lazy
 * initializer.
 */
package com.ixdabex.business.docstore.upload

import com.ixdabex.pincode.core.kmm.CorePreferenceStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class KmmServiceProvider(private val component: KoinComponent) : () -> CorePreferenceStore {
    override fun invoke(): CorePreferenceStore = component.get()
}
