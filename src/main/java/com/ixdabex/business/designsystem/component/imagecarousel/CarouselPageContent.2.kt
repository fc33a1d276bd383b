package com.ixdabex.business.designsystem.component.imagecarousel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import com.ixdabex.business.designsystem.theme.LocalColorPalette
import com.ixdabex.business.framework.base.kmp.imageloader.RemoteImage

@Composable
internal fun CarouselPageContent(
    itemPadding: androidx.compose.ui.unit.Dp,
    imageUrls: List<String>,
    index: Int,
) {
    // Throws IndexOutOfBoundsException when index is outside imageUrls, before anything is drawn.
    val url = imageUrls[index]
    // itemPadding sets both the box height and the image width and height. For 200.dp, a 200×200
    // image is centred in a full-width band; ContentScale.Fit keeps its aspect ratio.
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(itemPadding)
                .background(
                    LocalColorPalette.current.getColor01(),
                    RectangleShape,
                ),
        contentAlignment = Alignment.Center,
    ) {
        RemoteImage(
            imageUrl = url,
            width = itemPadding,
            height = itemPadding,
            contentScale = ContentScale.Fit,
            placeholder = plainPreviewLambda,
            errorPlaceholder = paddedPreviewLambda,
        )
    }
}
