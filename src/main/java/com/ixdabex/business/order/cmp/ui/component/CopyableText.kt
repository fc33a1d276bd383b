/*
 * Shows a 16-size call icon for a delivery phone number. Nothing is drawn when the number is null
 * or empty, and a tap hands the number to onCallClick.
 */
package com.ixdabex.business.order.cmp.ui.component

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.components.ServiceRegistry
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import org.jetbrains.compose.resources.painterResource

@Composable
internal fun OrderDetailsDeliveryPhoneView(phone: String?, onCallClick: (String) -> Unit) {
    // The isNullOrEmpty check smart-casts phone to a non-null String, so the click lambda can pass
    // it on directly.
    if (!phone.isNullOrEmpty()) {
        PBIcon(
            painter = painterResource(ServiceRegistry.callIcon.value),
            modifier = Modifier.clickable {
                onCallClick(phone)
            },
            tint = PincodeBusinessThemeV2.colors.color26,
            size = 16,
        )
    }
}
