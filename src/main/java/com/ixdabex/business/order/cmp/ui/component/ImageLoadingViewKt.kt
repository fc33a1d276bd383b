/*
 * Draws a placeholder for a product image: a box filled with the image background color behind a
 * centered 40 dp product icon.
 */
@file:JvmName("ImageLoadingViewKt")
package com.ixdabex.business.order.cmp.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.ixdabex.business.designsystem.components.ServiceRegistry
import com.ixdabex.business.designsystem.theme.imageBackground
import com.ixdabex.business.designsystem.theme.productIconTint
import org.jetbrains.compose.resources.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun ImageLoadingView(modifier: Modifier) {
    // Size and position come only from the caller's modifier; the background is chained after it,
    // with square corners.
    Box(
        modifier =
            modifier.background(
                color = imageBackground,
                shape = RectangleShape,
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // Modifier.align(Center) overrides the box's TopStart alignment, so the icon stays
        // centered whatever size the box gets.
        Icon(
            painter = painterResource(ServiceRegistry.productPlaceholderIcon.value),
            contentDescription = "product",
            modifier = Modifier.align(Alignment.Center).size(40.dp),
            tint = productIconTint,
        )
    }
}
