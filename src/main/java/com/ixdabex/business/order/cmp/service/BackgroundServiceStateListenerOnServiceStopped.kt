/*
 * Invoking it emits true into the mutable state flow owned by the given holder.
 */
package com.ixdabex.business.order.cmp.service

import kotlinx.coroutines.CoroutineScope

internal class BackgroundServiceStateListenerOnServiceStopped(private val holder: AppStateFlowHolder) {
  suspend operator fun invoke(scope: CoroutineScope) {
    holder.mutableStateFlow.emit(true)
  }
}
