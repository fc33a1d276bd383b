/*
 * Provides two composable lambdas that render the same ItemImagePreview. In each, the size is
 * applied before the padding, so the preview fills a space15 box minus space06 on every side. Only
 * the val names differ.
 */
package com.ixdabex.business.order.cmp.disputes.ui.component

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2

/**
 * Output matches disputeRaisedImageFallback exactly, so a visual change has to be made in both.
 */
internal val disputeRaisedImagePlaceholder: @Composable () -> Unit = {
    ItemImagePreview(
        modifier = Modifier
            .size(PincodeBusinessThemeV2.spacing.space15)
            .padding(PincodeBusinessThemeV2.spacing.space06),
    )
}

internal val disputeRaisedImageFallback: @Composable () -> Unit = {
    ItemImagePreview(
        modifier = Modifier
            .size(PincodeBusinessThemeV2.spacing.space15)
            .padding(PincodeBusinessThemeV2.spacing.space06),
    )
}
