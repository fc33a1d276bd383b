/*
 * Undoes LifecycleResumeEffect's registration when Compose disposes the effect, so the observer
 * stops receiving lifecycle events.
 */
package com.ixdabex.business.order.cmp.util

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class ObserverDisposable(
    private val owner: LifecycleOwner,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
