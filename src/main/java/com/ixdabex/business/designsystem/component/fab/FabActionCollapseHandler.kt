/*
 * Adapts two typed callbacks to one untyped function: kind 0 collapses the FAB and then forwards
 * the picked action to kf, and other kinds run kf and then the function in state on one engine
 * config.
 */
package com.ixdabex.business.designsystem.component.fab

import androidx.compose.runtime.MutableState
import io.ktor.client.engine.HttpClientEngineConfig

// Shared single-argument callback; kind 0 collapses the FAB before forwarding the picked action.
class FabActionCollapseHandler(
	val kf: Function1<*, *>,
	val kind: Int,
	val state: Any,
) : (Any?) -> Any? {
	override fun invoke(p1: Any?): Any? = when (kind) {
		0 -> {        val action = p1 as PBExpandableFABAction
			// The state is set before kf runs, so the callback sees a collapsed menu.
			@Suppress("UNCHECKED_CAST")
			(state as MutableState<PBExpandableFABState>).value = PBExpandableFABState.COLLAPSED
			@Suppress("UNCHECKED_CAST")
			(kf as (PBExpandableFABAction) -> Unit)(action)
			Unit
		}
		else -> {        @Suppress("UNCHECKED_CAST")
			val factory = state as (HttpClientEngineConfig) -> Unit
			val config = p1 as HttpClientEngineConfig
			@Suppress("UNCHECKED_CAST")
			(kf as (HttpClientEngineConfig) -> Unit)(config)
			factory(config)
		}
	}
}
