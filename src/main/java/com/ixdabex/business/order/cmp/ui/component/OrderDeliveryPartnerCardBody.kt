/*
 * Shows a delivery partner as one row: a text label with the partner's name, or a not-available
 * text, and then a phone view that gets the phone number and the click callback.
 */
package com.ixdabex.business.order.cmp.ui.component

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.components.NetworkProviders
import com.ixdabex.business.designsystem.theme.ColorPaletteDefaults
import com.ixdabex.business.designsystem.theme.PincodeTypography
import com.ixdabex.business.order.provider.LazyServiceRegistry
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsInfoCardViewData
import org.jetbrains.compose.resources.stringResource

@Composable
fun OrderDeliveryPartnerCardBody(
    partner: OrderDetailsInfoCardViewData.DeliveryPersonUIData?,
    onValueClick: (String) -> Unit
) {
    // A null partner makes both name and phone null, so the label falls back to the not-available
    // text and the phone view receives null.
    val name = partner?.name
    val phone = partner?.phone

    Row {
        PBText(
            text = if (!name.isNullOrEmpty()) {
                stringResource(LazyServiceRegistry.phoneFormat.value, name)
            } else {
                stringResource(NetworkProviders.notAvailableText.value)
            },
            style = PincodeTypography.LocalPincodeTypography.current.body,
            modifier = Modifier.weight(1f),
            color = ColorPaletteDefaults.LocalColorPalette.current.color24
        )

        OrderDetailsDeliveryPhoneView(phone, onValueClick)
    }
}
