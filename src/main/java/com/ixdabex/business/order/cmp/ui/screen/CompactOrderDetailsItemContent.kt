/*
 * Renders one lazy-list item that passes the stored background bitmap to OrderIdQrCodeView with
 * vertical padding. The bitmap is fixed at construction, so every composition of this item draws
 * the same image.
 */
package com.ixdabex.business.order.cmp.ui.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import com.ixdabex.business.designsystem.theme.Dimens
import com.ixdabex.business.order.cmp.ui.component.OrderIdQrCodeView

/**
 * Showing a different image needs a new instance, because the bitmap field cannot be reassigned.
 */
internal class CompactOrderDetailsItemContent(
    private val background: ImageBitmap,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // Shows the order-id QR code image, with Dimens.medium of space above and below.
        OrderIdQrCodeView(
            background,
            Modifier
                .padding(vertical = Dimens.medium),
        )
    }
}
