/*
 * Stores the given flag in the shared Compose state, so composables that read it recompose with
 * the new value.
 */
package com.ixdabex.business.home.cmp.ui.component

import androidx.compose.runtime.MutableState

internal suspend fun updateAttendanceFeatureEnabled(
    enabled: Boolean,
    isAttendanceFeatureEnabled: MutableState<Boolean>,
) {
    isAttendanceFeatureEnabled.value = enabled
}
