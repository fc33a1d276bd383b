/*
 * Sets a keyframes spec's duration from an int state read at the moment the spec is configured,
 * the same step as kind 0 of FabActionDispatcher.
 */
package com.ixdabex.business.designsystem.component.fab

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.runtime.MutableState

class FabKeyframesInitializer(val fabState: MutableState<Int>) : (Any?) -> Any? {
	override fun invoke(p1: Any?): Any? {
		val kf = p1 as KeyframesSpec.KeyframesSpecConfig<*>
		kf.durationMillis = fabState.value
		return Unit
	}
}
