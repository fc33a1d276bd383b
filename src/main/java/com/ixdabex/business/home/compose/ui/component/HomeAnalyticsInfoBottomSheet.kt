/*
 * Shows a modal bottom sheet with a title and an optional subtitle, stacked and start-aligned on
 * the extended palette's surface color. The caller passes in the SheetState and handles
 * onDismissRequest, so it decides when the sheet is shown and how dismissal is handled.
 */
package com.ixdabex.business.home.compose.ui.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.ixdabex.business.designsystem.atom.text.PBTextStyle.CaptionStyle
import com.ixdabex.business.designsystem.atom.text.PBTextStyle.LegendStyle
import com.ixdabex.business.designsystem.atom.text.text
import com.ixdabex.business.designsystem.theme.Dimens2
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette

/**
 * Takes no Modifier, so callers cannot add outer padding or sizing; all spacing comes from the
 * Dimens2 values used below.
 */
@Composable
internal fun HomeAnalyticsInfoBottomSheet(
    sheetState: SheetState,
    title: String,
    subtitle: String?,
    onDismissRequest: () -> Unit
) {
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
        containerColor = ExtendedColorPalette.surface,
    ) {
        // Pads start, end and bottom but not top, and all three reuse the horizontal padding
        // value.
        Column(
            modifier = Modifier.padding(
                start = Dimens2.horizontalPadding,
                end = Dimens2.horizontalPadding,
                bottom = Dimens2.horizontalPadding
            ),
            horizontalAlignment = Alignment.Start
        ) {
            // The subtitle below keeps its top and bottom padding even when its text is empty, so
            // the sheet keeps the same height whether or not a subtitle is given.
            text(
                text = title,
                style = CaptionStyle.instance,
                color = ExtendedColorPalette.titleColor
            )
            // A null subtitle shows as empty text.
            text(
                text = subtitle.orEmpty(),
                style = LegendStyle.instance,
                modifier = Modifier.padding(
                    top = Dimens2.topPadding,
                    bottom = Dimens2.bottomPadding
                ),
                color = ExtendedColorPalette.subtitleColor,
                textAlign = TextAlign.Start
            )
        }
    }
}
