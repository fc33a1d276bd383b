/*
 * Draws one evidence URL as a 56 by 56 dp remote image for a lazy-list index, fitted inside its
 * bounds, with theme spacing used as both end padding and corner radius.
 */
package com.ixdabex.business.order.cmp.disputes.ui.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.framework.base.kmp.imageloader.RemoteImage

class UploadEvidenceThumbnailItemContent(
    private val evidenceList: List<String>,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // EvidenceRowContent uses the list size as the item count, so index stays inside
        // evidenceList. Padding comes before clip, so the gap sits outside the rounded corners.
        // Loading and error states show nothing.
        RemoteImage(
            url = evidenceList[index],
            width = 56.dp,
            height = 56.dp,
            contentScale = ContentScale.Fit,
            modifier =
                Modifier
                    .padding(end = PincodeBusinessThemeV2.spacing.extraSmall)
                    .clip(RoundedCornerShape(PincodeBusinessThemeV2.spacing.extraSmall)),
            loading = {},
            error = {},
        )
    }
}
