/*
 * Removes a lifecycle observer from its owner when a Compose disposable effect ends, undoing the
 * earlier addObserver call.
 */
package com.ixdabex.business.playground.cmp.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class DisposableLifecycleObserver(
    val owner: LifecycleOwner,
    val observer: LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
