package com.ixdabex.business.designsystem.atom.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.ixdabex.business.designsystem.atom.button.CompactHorizontalComboButton
import com.ixdabex.business.designsystem.atom.button.PBButton
import com.ixdabex.business.designsystem.atom.button.PBButtonData
import com.ixdabex.business.designsystem.atom.button.PBButtonDataV2
import com.ixdabex.business.designsystem.atom.button.PBButtonType
import com.ixdabex.business.designsystem.atom.button.PBButtonTypeV2
import com.ixdabex.business.designsystem.atom.button.PBComboButtonDataV2
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.atom.text.PBTextStyle
import com.ixdabex.business.designsystem.components.Res
import com.ixdabex.business.designsystem.components.action_confirm
import com.ixdabex.business.designsystem.components.action_dismiss
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import com.ixdabex.business.designsystem.theme.PincodeBusinessTheme
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import org.jetbrains.compose.resources.stringResource

/**
 * Displays a confirmation dialog with title message and buttons.
 * The dialog triggers [onActionConfirmed] when the primary action is completed; and
 * triggers [onActionDismissed] when the secondary action is completed or the dialog is dismissed.
 * @param title The title of the dialog
 * @param message Message body to be displayed in the dialog
 * @param annotatedMessage Annotated message body to be displayed in the dialog, below [message]
 * @param actionConfirmText The label of the button representing the (preferable) action to continue the flow
 * @param actionDismissText The label of the button representing the dismissal of the dialog; could also serve as an action to decline the current process; e.g. reject
 * @param confirmButtonType The style configuration of the button representing the (preferable) action to continue the flow
 * @param dismissButtonType The style configuration of the button representing the dismissal of the dialog; could also serve as an action to decline the current process; e.g. reject
 * @param properties Dialog properties to configure dialog behavior
 * @param onActionDismissed A callback to trigger when the dialog is dismissed (close)
 * @param onActionConfirmed A callback to trigger when the primary action is completed
 */
@Deprecated("Use PBActionConfirmDialogV2 instead")
@Composable
fun PBActionConfirmDialog(
    title: String,
    message: String?,
    annotatedMessage: AnnotatedString? = null,
    actionConfirmText: String,
    actionDismissText: String,
    confirmButtonType: PBButtonType = PBButtonType.PRIMARY_BOLD,
    dismissButtonType: PBButtonType = PBButtonType.SECONDARY_MILD,
    properties: DialogProperties = DialogProperties(
        usePlatformDefaultWidth = true,
        dismissOnBackPress = true,
        dismissOnClickOutside = true,
    ),
    onActionDismissed: () -> Unit,
    onActionConfirmed: () -> Unit
) {
    // Back press and outside taps, when the properties allow them, both call onActionDismissed.
    // Callers cannot tell a system dismissal from the dismiss button. The dialog stays visible
    // while it is composed, so the caller must stop composing it to close it.
    Dialog(
        onDismissRequest = { onActionDismissed() },
        properties = properties,
    ) {
        // The outer padding sits outside the clip, so it stays transparent around the card. The
        // clip and background then paint the rounded card, and the inner padding insets the
        // content inside it. Reordering these modifiers changes which area gets rounded and
        // painted.
        Column(
            modifier = Modifier
                .padding(PincodeBusinessTheme.dimens.dialogPadding)
                .clip(RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.large))
                .background(ExtendedColorPalette.background)
                .padding(PincodeBusinessTheme.dimens.contentPadding)
        ) {
            PBText.text(
                text = title,
                textStyle = PBTextStyle.OverlineStyle,
                color = ExtendedColorPalette.textPrimary
            )
            // message and annotatedMessage are independent. When both are set, both are shown with
            // message first. When both are null, only the title and buttons remain.
            if (message != null) {
                PBText.text(
                    text = message,
                    textStyle = PBTextStyle.LegendStyle,
                    modifier = Modifier.padding(top = PincodeBusinessTheme.dimens.topSpacing),
                    color = ExtendedColorPalette.textSecondary
                )
            }
            // This text is shown even when message is null. It then sits directly under the title,
            // after topSpacing.
            if (annotatedMessage != null) {
                PBText.annotatedText(
                    text = annotatedMessage,
                    textStyle = PBTextStyle.LegendStyle,
                    modifier = Modifier.padding(top = PincodeBusinessTheme.dimens.topSpacing),
                    color = ExtendedColorPalette.textSecondary
                )
            }
            Spacer(modifier = Modifier
                .height(height = PincodeBusinessTheme.dimens.spacerHeight)
                .fillMaxWidth())
            //action
            PBButton(
                modifier = Modifier.fillMaxWidth(),
                data = PBButtonData(
                    type = confirmButtonType,
                    text = actionConfirmText
                )
            ) {
                // Confirming does not close the dialog by itself. The caller must stop showing it,
                // or it stays on screen after the tap.
                onActionConfirmed()
            }
            PBButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = PincodeBusinessTheme.dimens.buttonSpacing),
                data = PBButtonData(
                    type = dismissButtonType,
                    text = actionDismissText
                )
            ) {
                // This is the same callback used for back press and outside taps.
                onActionDismissed()
            }
        }
    }

}

/**
 * Displays a confirmation dialog with title message and buttons.
 * The dialog triggers [onActionConfirmed] when the primary action is completed; and
 * triggers [onActionDismissed] when the secondary action is completed or the dialog is dismissed.
 * @param title The title of the dialog
 * @param message Message body to be displayed in the dialog
 * @param annotatedMessage Annotated message body to be displayed in the dialog, below [message]
 * @param actionConfirmText The label of the button representing the (preferable) action to continue the flow
 * @param actionDismissText The label of the button representing the dismissal of the dialog; could also serve as an action to decline the current process; e.g. reject
 * @param properties Dialog properties to configure dialog behavior
 * @param onActionDismissed A callback to trigger when the dialog is dismissed (close)
 * @param onActionConfirmed A callback to trigger when the primary action is completed
 */
@Composable
fun PBActionConfirmDialogV2(
    title: String,
    message: String?,
    annotatedMessage: AnnotatedString? = null,
    actionConfirmText: String = stringResource(Res.string.action_confirm),
    actionDismissText: String = stringResource(Res.string.action_dismiss),
    properties: DialogProperties = DialogProperties(
        usePlatformDefaultWidth = true,
        dismissOnBackPress = true,
        dismissOnClickOutside = true,
    ),
    onActionDismissed: () -> Unit,
    onActionConfirmed: () -> Unit,
) {
    // System dismissal and the secondary button both call onActionDismissed, so they look the same
    // to the caller. Closing the dialog is left to the caller, who must stop composing it.
    Dialog(
        onDismissRequest = { onActionDismissed() },
        properties = properties,
    ) {
        // Same layering as the older dialog. Outer padding stays transparent, clip and background
        // paint the rounded card, and the inner padding here is spacerHeight rather than
        // contentPadding.
        Column(
            modifier = Modifier
                .padding(PincodeBusinessTheme.dimens.dialogPadding)
                .clip(RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.large))
                .background(ExtendedColorPalette.background)
                .padding(PincodeBusinessTheme.dimens.spacerHeight),
        ) {
            // The title uses the V2 typography and colours, while spacing and radius still come
            // from the older theme dimensions.
            PBText.themedText(
                text = title,
                style = PincodeBusinessThemeV2.typography.headline,
                color = PincodeBusinessThemeV2.colors.textPrimary,
            )
            // The message also has its own top padding, so the gap between title and message is
            // buttonSpacing plus topSpacing. With only an annotated message, that same sum
            // applies. With neither message, only this spacer follows the title.
            Spacer(
                modifier = Modifier
                    .height(height = PincodeBusinessTheme.dimens.buttonSpacing)
                    .fillMaxWidth(),
            )
            // The same rule applies as in the older dialog. Either message, both, or neither may
            // be shown.
            if (message != null) {
                PBText.themedText(
                    text = message,
                    style = PincodeBusinessThemeV2.typography.body,
                    modifier = Modifier.padding(top = PincodeBusinessTheme.dimens.topSpacing),
                    color = PincodeBusinessThemeV2.colors.textSecondary,
                )
            }
            if (annotatedMessage != null) {
                PBText.themedAnnotatedText(
                    text = annotatedMessage,
                    style = PincodeBusinessThemeV2.typography.body,
                    modifier = Modifier.padding(top = PincodeBusinessTheme.dimens.topSpacing),
                    color = PincodeBusinessThemeV2.colors.textSecondary,
                )
            }
            // This spacer keeps the action buttons separated from the last text block, whichever
            // block that is.
            Spacer(
                modifier = Modifier
                    .height(height = PincodeBusinessTheme.dimens.spacerHeight)
                    .fillMaxWidth(),
            )
            // Actions
            CompactHorizontalComboButton(
                modifier = Modifier,
                data = PBComboButtonDataV2.Horizontal(
                    primaryButtonData = PBButtonDataV2(
                        type = PBButtonTypeV2.PRIMARY_DEFAULT,
                        text = actionConfirmText,
                    ),
                    secondaryButtonData = PBButtonDataV2(
                        type = PBButtonTypeV2.SECONDARY_DEFAULT,
                        text = actionDismissText,
                    ),
                ),
                onPrimaryClick = onActionConfirmed,
                onSecondaryClick = onActionDismissed,
            )
        }
    }
}
