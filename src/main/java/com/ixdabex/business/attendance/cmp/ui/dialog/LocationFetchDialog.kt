/*
 * Shows a modal dialog with a close icon, a large illustration, a centred title, an optional
 * subtitle and an optional confirm button. The caller supplies the content and callbacks. PBDialog
 * hands the content lambda a dismiss function, which both the close icon and the confirm button
 * call. onDismissRequest is forwarded to PBDialog, and dismissOnClickOutside is false, so tapping
 * outside does not close the dialog.
 */
package com.ixdabex.business.attendance.cmp.ui.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.android.gms.measurement.internal.e0
import com.ixdabex.business.designsystem.atom.button.PBButtonDataV2
import com.ixdabex.business.designsystem.atom.button.PBButtonTypeV2
import com.ixdabex.business.designsystem.atom.button.PBButtonV2
import com.ixdabex.business.designsystem.atom.dialog.PBDialog
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

/**
 * The confirm button is drawn only when both onConfirm and buttonText are non-null. If either is
 * null, neither the button nor its bottom spacer appears, so a buttonText passed without onConfirm
 * is ignored.
 */
@Composable
fun LocationFetchDialog(
    contentIcon: DrawableResource,
    contentText: String,
    subtitle: String? = null,
    buttonText: String?,
    onConfirm: (() -> Unit)?,
    onDismissRequest: () -> Unit,
) {
    // The scope is remembered, so the same instance survives recomposition and is passed to
    // PBDialog.
    val coroutineScope = rememberCoroutineScope()

    // The dialog is at most 360dp wide and 600dp tall. Content taller than that is constrained by
    // heightIn, not scrolled here.
    PBDialog(
        coroutineScope = coroutineScope,
        onDismissRequest = { onDismissRequest() },
        modifier = Modifier.widthIn(max = 360.dp).heightIn(max = 600.dp),
        dismissOnClickOutside = false,
    ) { dismiss ->
        val colors = PincodeBusinessThemeV2.colors
        val spacing = PincodeBusinessThemeV2.spacing
        val typography = PincodeBusinessThemeV2.typography

        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Close button
            PBIcon(
                painter = painterResource(e0.h()),
                modifier = Modifier
                    .padding(end = spacing.large, top = spacing.large)
                    .clickable {
                        // The close icon only dismisses and never invokes onConfirm.
                        dismiss()
                    }
                    .align(Alignment.End),
                tint = colors.iconDefault,
                size = 20,
            )
            Spacer(modifier = Modifier.height(spacing.medium))

            // Icon and text content
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(spacing.medium),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Color.Unspecified keeps the illustration's own colours, unlike the close icon,
                // which is tinted with iconDefault.
                PBIcon(
                    painter = painterResource(contentIcon),
                    tint = Color.Unspecified,
                    size = 160,
                )
                Spacer(modifier = Modifier.height(spacing.medium))

                PBText(
                    text = contentText,
                    style = typography.title,
                    modifier = Modifier.padding(horizontal = spacing.medium),
                    textAlign = TextAlign.Center,
                )

                // A null subtitle draws nothing. When present, it sits directly under the title
                // with no spacer between them.
                if (subtitle != null) {
                    PBText(
                        text = subtitle,
                        style = typography.body,
                        modifier = Modifier.padding(horizontal = spacing.small),
                        textAlign = TextAlign.Center,
                    )
                }
            }

            Spacer(modifier = Modifier.height(spacing.extraLarge))

            // Button at bottom
            if (onConfirm != null && buttonText != null) {
                // The label is upper-cased at display, so "Retry" shows as "RETRY". onConfirm runs
                // before dismiss, so the caller's action fires while the dialog is still shown.
                PBButtonV2(
                    data = PBButtonDataV2(
                        type = PBButtonTypeV2.PRIMARY_DEFAULT,
                        text = buttonText.uppercase(),
                    ),
                    modifier = Modifier.fillMaxWidth(),
                    onClick = {
                        onConfirm()
                        dismiss()
                    },
                )
                // This spacer exists only with the button. Without the button, the extraLarge
                // spacer above ends the dialog.
                Spacer(modifier = Modifier.height(spacing.medium))
            }
        }
    }
}
