/*
 * Holds composable lambdas for the no-resolution screen as object properties, so each one is
 * created once and the same instance is used across recompositions and callers. One renders the
 * localized title text, and the other two each draw a 56 dp image preview.
 */
package com.ixdabex.business.order.cmp.disputes.ui.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixdabex.business.designsystem.atom.text.themedText
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.order.provider.Res
import com.ixdabex.business.order.cmp.disputes.ui.component.ItemImagePreview
import com.ixdabex.business.order.provider.no_resolution_title
import org.jetbrains.compose.resources.stringResource

object DisputeNoResolutionScreenSingletons {
    val noResolutionTitle: @Composable () -> Unit = {
        themedText(
            text = stringResource(Res.string.no_resolution_title),
            style = PincodeBusinessThemeV2.typography.bodyStyle
        )
    }

    /**
     * The 56 dp size is applied before the padding, so the padding is taken from inside that
     * square and the preview content is smaller than 56 dp.
     */
    val spacerBlock: @Composable () -> Unit = {
        ItemImagePreview(
            modifier = Modifier
                .size(56.dp)
                .padding(PincodeBusinessThemeV2.spacing.smPlus)
        )
    }

    val spacerBlockAlt: @Composable () -> Unit = {
        ItemImagePreview(
            modifier = Modifier
                .size(56.dp)
                .padding(PincodeBusinessThemeV2.spacing.smPlus)
        )
    }
}
