/*
 * Provides two composable slots for the order ID QR code view: one draws the order module's QR
 * code drawable as a 36-unit icon tinted with the theme's primary icon colour, the other emits
 * nothing.
 */
package com.ixdabex.business.order.cmp.ui.component

import androidx.compose.runtime.Composable
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.order.provider.OrderDrawables
import org.jetbrains.compose.resources.painterResource

internal object OrderIdQrCodeViewSingletons {
    val `lambda-1`: @Composable () -> Unit = {
            PBIcon(

                painter = painterResource(OrderDrawables.qrCodeIcon.value),
                tint = PincodeBusinessThemeV2.colors.iconPrimary,
                size = 36

            )

    }
    /**
     * With an empty body, any slot given this lambda adds no UI and stays blank.
     */
    val `lambda-2`: @Composable () -> Unit = {
    }
}
