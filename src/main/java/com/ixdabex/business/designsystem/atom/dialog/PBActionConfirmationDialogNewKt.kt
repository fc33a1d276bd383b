/*
 * Shows a modal confirmation dialog with a title, a subtitle and up to two buttons, one for each
 * non-null callback. A null onDismiss hides its button and also makes the platform dismiss request
 * a no-op, so the dialog then closes only when the caller stops composing it. The JvmName keeps
 * the class name seen from Java equal to the file name, so it does not gain a second Kt suffix.
 */
@file:JvmName("PBActionConfirmationDialogNewKt")

package com.ixdabex.business.designsystem.atom.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.ixdabex.business.designsystem.atom.button.PBButtonTypeV2
import com.ixdabex.business.designsystem.atom.button.PBButton
import com.ixdabex.business.designsystem.atom.button.PBButtonDataV2
import com.ixdabex.business.designsystem.atom.text.themedText
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2

@Composable
public fun PBActionConfirmationDialogNew(
    title: String,
    subTitle: String,
    confirmText: String = "Yes",
    dismissText: String = "No",
    properties: DialogProperties = DialogProperties(),
    onDismiss: (() -> Unit)?,
    onConfirm: (() -> Unit)?,
) {
    Dialog(
        onDismissRequest = { onDismiss?.invoke() },
        properties = properties
    ) {
        // Clip comes before background so the fill follows the rounded shape. Padding comes last
        // so the padded margin is filled too.
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.large))
                .background(PincodeBusinessThemeV2.colors.surfacePrimary)
                .padding(PincodeBusinessThemeV2.spacing.large),
        ) {

            themedText(
                text = title,
                textStyle = PincodeBusinessThemeV2.typography.headline,
                textColor = PincodeBusinessThemeV2.colors.textPrimary
            )

            themedText(
                text = subTitle,
                textStyle = PincodeBusinessThemeV2.typography.body,
                textColor = PincodeBusinessThemeV2.colors.textSecondary,
                modifier = Modifier.padding(top = PincodeBusinessThemeV2.spacing.small)
            )

            // Both buttons carry weight 0.5, and weights share the row's free width by ratio. Two
            // buttons therefore split it evenly, and a lone button takes the full width. When both
            // callbacks are null the row stays empty but still adds its top padding.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.medium),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = PincodeBusinessThemeV2.spacing.large)
            ) {
                // Dismiss is emitted first, so it sits at the start of the row, to the left of
                // confirm in left-to-right layouts.
                onDismiss?.let {
                    PBButton(
                        data = PBButtonDataV2(
                            type = PBButtonTypeV2.SECONDARY_DEFAULT,
                            text = dismissText
                        ), modifier = Modifier.weight(.5f),
                        onClick = onDismiss,
                    )
                }
                onConfirm?.let {
                    PBButton(
                        data = PBButtonDataV2(
                            type = PBButtonTypeV2.PRIMARY_DEFAULT,
                            text = confirmText
                        ), modifier = Modifier.weight(.5f),
                        onClick = onConfirm,
                    )
                }
            }
        }
    }
}
