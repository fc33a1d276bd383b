/*
 * Shows an order's QR code bitmap inside a non-expandable order-details card titled with a
 * localized QR code string; the image is centered and scaled to fit, and the icon and expanded
 * slots are left empty.
 */
@file:JvmName("OrderIdQrCodeViewKt")

package com.ixdabex.business.order.cmp.ui.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import com.ixdabex.business.order.provider.LazyServiceRegistry
import org.jetbrains.compose.resources.stringResource

@Composable
fun OrderIdQrCodeView(
    image: ImageBitmap,
    modifier: Modifier,
) {
    OrderDetailsExpandableView(
        modifier = modifier,
        headerTitle = stringResource(LazyServiceRegistry.qrCodeTitle.value),
        expandable = false,
        header = {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // ContentScale.Fit keeps the code's aspect ratio inside the full-size box, so it
                // is never cropped.
                androidx.compose.foundation.Image(
                    bitmap = image,
                    contentDescription = "QR Code",
                    contentScale = ContentScale.Fit,
                )
            }
        },
        leftIcon = {},
        expandedContent = {},
    )
}
