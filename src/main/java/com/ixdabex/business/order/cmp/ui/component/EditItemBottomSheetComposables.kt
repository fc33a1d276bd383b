/*
 * Holds composable lambdas, each drawing one piece of the edit-item sheet: an image, a title, a
 * subtitle, a leading icon and a trailing icon. None of them takes parameters. Text and icon
 * resources are read from registry `.value` properties when the lambda composes, so each piece
 * shows whatever those hold at that moment. Callers decide where each lambda is placed.
 */
package com.ixdabex.business.order.cmp.ui.component

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.android.gms.measurement.internal.e0
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.image.PBImage
import com.ixdabex.business.designsystem.atom.text.themedText
import com.ixdabex.business.designsystem.components.ServiceRegistry
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.order.provider.LazyServiceRegistry
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * No content description is given, so accessibility services treat the image as decorative. Its
 * size comes from the shared ProductImageHeight and ProductImageWidth values.
 */
val editItemImage: @Composable (() -> Unit) = {
    PBImage(
        painter = painterResource(e0.w()),
        contentDescription = null,
        // Constrains the image to the item image dimensions
        modifier = Modifier.height(ProductImageHeight).width(ProductImageWidth)
    )
}

val editItemTitle: @Composable (() -> Unit) = {
    themedText(
        text = stringResource(LazyServiceRegistry.titleResource.value),
        textStyle = PincodeBusinessThemeV2.typography.body
    )
}

val editItemIcon: @Composable (() -> Unit) = {
    PBIcon(
        painter = painterResource(ServiceRegistry.iconResource.value),
        tint = PincodeBusinessThemeV2.colors.color27,
        size = 16
    )
}

val editItemSubtitle: @Composable (() -> Unit) = {
    themedText(
        text = stringResource(LazyServiceRegistry.subtitleResource.value),
        textStyle = PincodeBusinessThemeV2.typography.body
    )
}

/**
 * Draws the same painter, tint and size as editItemIcon, but the two are independent values, so an
 * edit to one does not carry over to the other.
 */
val editItemTrailingIcon: @Composable (() -> Unit) = {
    PBIcon(
        painter = painterResource(ServiceRegistry.iconResource.value),
        tint = PincodeBusinessThemeV2.colors.color27,
        size = 16
    )
}
