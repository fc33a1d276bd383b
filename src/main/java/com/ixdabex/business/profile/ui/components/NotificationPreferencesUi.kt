/*
 * Renders a stateless Material 3 switch, which flips only when the caller feeds the value passed
 * to onSwitch back into checked.
 */
package com.ixdabex.business.profile.ui.components

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun NotificationPreferencesUI(modifier: Modifier, onSwitch: (Boolean) -> Unit, checked: Boolean) {
    Switch(checked = checked, onCheckedChange = onSwitch, modifier = modifier)
}
