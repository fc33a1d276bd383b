/*
 * Remembers a mutable Int state in a composer slot. An earlier stored value is returned as is;
 * otherwise a new state is made, stored and returned.
 */
package com.ixdabex.business.catalog.cmp.ui.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf

object RememberStateHelper {
    @JvmStatic
    fun rememberMutableState(
        value: Int,
        policy: SnapshotMutationPolicy<Int>?,
        defaultsMask: Int,
        marker: Any?,
        composer: Composer,
    ): MutableState<Int> {
        val remembered = composer.rememberedValue()
        // On later calls the value and policy arguments are ignored.
        if (remembered !== Composer.Empty) {
            @Suppress("UNCHECKED_CAST")
            return remembered as MutableState<Int>
        }
        // Bit 2 of the mask selects the default policy
        val state = if ((defaultsMask and 2) != 0) mutableStateOf(value) else mutableStateOf(value, policy!!)
        composer.updateRememberedValue(state)
        return state
    }
}
