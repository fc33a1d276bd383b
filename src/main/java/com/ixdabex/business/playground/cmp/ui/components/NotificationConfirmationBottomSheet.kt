/*
 * Shows a bottom sheet asking whether the test notification arrived, with an image, a title, a
 * message and two equal-width buttons. The outer composable builds a remembered coroutine scope
 * and hands it, with the dismiss callback, to the platform sheet wrapper. The content composable
 * receives both callbacks: the button labelled from yesReceivedLabel calls the dismiss callback,
 * and the one labelled from noReportIssueLabel calls the report callback. Image and string
 * resources are read through the .value of LazyDependencies and ScreenDependencies entries.
 */
package com.ixdabex.business.playground.cmp.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import com.ixdabex.business.designsystem.atom.button.PBButton
import com.ixdabex.business.designsystem.atom.button.PBButtonData
import com.ixdabex.business.designsystem.atom.button.PBButtonType
import com.ixdabex.business.designsystem.atom.dialog.PlatformBottomSheetWrapper
import com.ixdabex.business.designsystem.atom.image.PBImage
import com.ixdabex.business.designsystem.atom.text.PBTextStyle
import com.ixdabex.business.designsystem.atom.text.text
import com.ixdabex.business.designsystem.theme.Dimens2
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import com.ixdabex.business.playground.cmp.LazyDependencies
import com.ixdabex.business.playground.cmp.ScreenDependencies
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

@Composable
fun NotificationConfirmationBottomSheet(
    bottomSheetState: SheetState,
    onBottomSheetDismiss: () -> Unit,
    onReportIssueClick: () -> Unit,
) {
    // Kept across recompositions and cancelled when this composable leaves the composition, so
    // coroutines the wrapper starts in it end with the sheet.
    val coroutineScope = rememberCoroutineScope()
    // A dismiss request from the wrapper invokes the same callback as the confirm button, so the
    // caller sees both paths identically.
    PlatformBottomSheetWrapper(
        scope = coroutineScope,
        onDismissRequest = onBottomSheetDismiss,
        Modifier,
        Modifier,
    ) {
        NotificationConfirmationBottomSheetContent(
            onBottomSheetDismiss = onBottomSheetDismiss,
            onReportIssueClick = onReportIssueClick,
        )
    }
}

/**
 * Holds no state of its own. The caller's modifier applies only to the outer Column, and each
 * child starts from a fresh Modifier.
 */
@Composable
fun NotificationConfirmationBottomSheetContent(
    modifier: Modifier = Modifier,
    onBottomSheetDismiss: () -> Unit,
    onReportIssueClick: () -> Unit,
) {
    Column(
        modifier =
            modifier
                .fillMaxWidth(),
    ) {
        // A null contentDescription makes accessibility services skip the image; ContentScale.Fit
        // scales it to lie wholly within the full width and fixed height without cropping.
        PBImage(
            painter = painterResource(LazyDependencies.notificationConfirmationImage.value),
            contentDescription = null,
            modifier =
                Modifier
                    .padding(Dimens2.imagePadding)
                    .fillMaxWidth()
                    .height(Dimens2.imageHeight),
            contentScale = ContentScale.Fit,
        )
        // fillMaxWidth with TextAlign.Center centres each line; chained padding calls add up,
        // giving horizontal and top insets together.
        text(
            text = stringResource(ScreenDependencies.testNotificationSentTitle.value),
            style = PBTextStyle.CaptionStyle,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimens2.contentPadding)
                    .padding(top = Dimens2.contentPadding)
                    .align(Alignment.CenterHorizontally),
            color = ExtendedColorPalette.secondaryText,
            textAlign = TextAlign.Center,
        )
        // Indented with sectionPadding on the sides, unlike the title's contentPadding, and spaced
        // from the title by textTopPadding.
        text(
            text = stringResource(ScreenDependencies.confirmReceivedMessage.value),
            style = PBTextStyle.LegendStyle,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimens2.sectionPadding)
                    .padding(top = Dimens2.textTopPadding)
                    .align(Alignment.CenterHorizontally),
            color = ExtendedColorPalette.secondaryText,
            textAlign = TextAlign.Center,
        )
        // spacedBy inserts buttonSpacing only between the buttons, not at the edges. weight(1f) on
        // each splits the rest evenly, e.g. 300 width minus 12 spacing gives 144 per button.
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = Dimens2.sectionPadding, horizontal = Dimens2.contentPadding),
            horizontalArrangement = Arrangement.spacedBy(Dimens2.buttonSpacing),
        ) {
            // The report button, whose only action here is onReportIssueClick.
            PBButton(
                data =
                    PBButtonData(
                        type = PBButtonType.SECONDARY_MILD,
                        text = stringResource(ScreenDependencies.noReportIssueLabel.value),
                        textPadding = Dimens2.buttonSpacing,
                        textStyle = PBTextStyle.OverlineStyle,
                    ),
                modifier = Modifier.weight(1f),
                onClick = onReportIssueClick,
            )
            // The confirm button reuses onBottomSheetDismiss, the same callback the sheet's
            // dismiss request uses.
            PBButton(
                data =
                    PBButtonData(
                        type = PBButtonType.SECONDARY_BOLD,
                        text = stringResource(ScreenDependencies.yesReceivedLabel.value),
                        textPadding = Dimens2.buttonSpacing,
                        textStyle = PBTextStyle.OverlineStyle,
                    ),
                modifier = Modifier.weight(1f),
                onClick = onBottomSheetDismiss,
            )
        }
    }
}
