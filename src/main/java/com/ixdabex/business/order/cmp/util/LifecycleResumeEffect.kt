/*
 * Serves as the body handed to Compose's DisposableEffect: it registers a ResumeObserver for the
 * action and returns an ObserverDisposable that unregisters it.
 */
package com.ixdabex.business.order.cmp.util

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner

class LifecycleResumeEffect(
    private val owner: LifecycleOwner,
    private val action: () -> Unit
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = ResumeObserver(action)
        // A newly added observer is brought up to the owner's current state, so if the owner is
        // already resumed the action runs at once.
        owner.lifecycle.addObserver(observer)
        return ObserverDisposable(owner, observer)
    }
}
