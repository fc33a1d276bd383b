package com.ixdabex.business.profile.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.h

/**
 * Takes its switch state from the caller through checked and reports changes through onSwitch.
 */
@Composable
fun NotificationPreferencesUI(modifier: h, onSwitch: (Boolean) -> Unit, checked: Boolean) {
}
