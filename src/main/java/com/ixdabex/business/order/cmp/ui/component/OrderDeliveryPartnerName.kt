/*
 * Shows a partner name in caption style, inserted into the partnerNameFormat string resource.
 */
package com.ixdabex.business.order.cmp.ui.component

import androidx.compose.runtime.Composable
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.components.NetworkProviders
import com.ixdabex.business.designsystem.theme.ColorPaletteDefaults
import com.ixdabex.business.designsystem.theme.PincodeTypography
import org.jetbrains.compose.resources.stringResource

@Composable
fun OrderDeliveryPartnerName(partnerName: String?) {
    // A null or empty name is swapped for the literal "NA" before formatting, so the format string
    // always gets a non-null argument.
    PBText(
        text = stringResource(
            NetworkProviders.partnerNameFormat.value,
            partnerName.takeUnless { it.isNullOrEmpty() } ?: "NA"
        ),
        style = PincodeTypography.LocalPincodeTypography.current.captionStyle,
        color = ColorPaletteDefaults.LocalColorPalette.current.color23,
    )
}
