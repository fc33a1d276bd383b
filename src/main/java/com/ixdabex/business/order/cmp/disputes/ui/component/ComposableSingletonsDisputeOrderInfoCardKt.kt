/*
 * Provides one reusable composable lambda that draws a PBIcon from the s0.c() resource at size 36,
 * tinted with the theme's color26.
 */
package com.ixdabex.business.order.cmp.disputes.ui.component

import androidx.compose.runtime.Composable
import com.google.android.gms.measurement.internal.s0
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import org.jetbrains.compose.resources.painterResource

internal val disputeOrderInfoCardIcon: @Composable () -> Unit = {
    PBIcon(
        painter = painterResource(s0.c()),
        tint = PincodeBusinessThemeV2.colors.color26,
        size = 36,
    )
}
