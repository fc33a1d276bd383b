/*
 * Adds dispute image thumbnails to a lazy list, one remote image per key, each framed with a
 * rounded border. A tap reports back the thumbnail's position together with the full key list.
 */
package com.ixdabex.business.order.cmp.disputes.ui.component

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.framework.base.kmp.imageloader.RemoteImage

/**
 * An extension on LazyListScope, so callers can mix these thumbnails with other items inside the
 * same lazy list.
 */
internal fun LazyListScope.addDisputeImageItems(
    imageKeys: List<String>,
    onImageClick: (Int, List<String>) -> Unit,
) {
    // One item per key, so an empty list adds nothing. Modifier order matters: the end padding
    // separates thumbnails, the border sits outside the inner padding, and clip before clickable
    // keeps the image corners and the ripple inside the rounded frame. Empty loading and error
    // slots leave the frame blank until the image arrives, or if it fails.
    items(imageKeys.size) { index ->
        RemoteImage(
            url = imageKeys[index],
            width = PincodeBusinessThemeV2.spacing.thumbnailSize,
            height = PincodeBusinessThemeV2.spacing.thumbnailSize,
            contentScale = ContentScale.Inside,
            modifier =
                Modifier.padding(end = PincodeBusinessThemeV2.spacing.itemSpacing)
                    .border(
                        PincodeBusinessThemeV2.spacing.borderWidth,
                        PincodeBusinessThemeV2.colors.imageBorderColor,
                        RoundedCornerShape(PincodeBusinessThemeV2.spacing.itemSpacing),
                    )
                    .padding(PincodeBusinessThemeV2.spacing.innerPadding)
                    .clip(RoundedCornerShape(PincodeBusinessThemeV2.spacing.itemSpacing))
                    .clickable { onImageClick(index, imageKeys) },
            loading = {},
            error = {},
        )
    }
}
