/*
 * Holds one prebuilt composable lambda that draws the order info card's header icon at size 36,
 * tinted with the theme's color26.
 */
package com.ixdabex.business.order.cmp.ui.component

import androidx.compose.runtime.Composable
import com.google.android.gms.measurement.internal.s0
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import org.jetbrains.compose.resources.painterResource

object OrderInfoCardLambdas {
    /**
     * As a val in an object, it is created once and shared by every caller.
     */
    val orderInfoCardHeaderIcon: @Composable () -> Unit = {
        PBIcon(
            painter = painterResource(s0.c()),
            tint = PincodeBusinessThemeV2.colors.color26,
            size = 36
        )
    }
}
