package com.ixdabex.business.order.cmp.ui.screen.instore

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.google.android.gms.measurement.internal.e0
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.themedText
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.order.provider.LazyServiceRegistry
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Title slot for the create-order screen. The text is read from the registry at composition and
 * drawn with the theme title style in color27.
 */
internal val createOrderTitleLambda: @Composable () -> Unit = {
    themedText(
        text = stringResource(LazyServiceRegistry.createOrderTitle.value),
        style = PincodeBusinessThemeV2.typography.title,
        color = PincodeBusinessThemeV2.colors.color27,
    )
}

/**
 * Icon slot with smallSpace padding on every side. Its tint is fixed and not taken from the theme
 * colors.
 */
internal val createOrderIconLambda: @Composable () -> Unit = {
    PBIcon(
        painter = painterResource(e0.y()),
        modifier = Modifier.padding(PincodeBusinessThemeV2.spacing.smallSpace),
        tint = Color.Unspecified,
    )
}
