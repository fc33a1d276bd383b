/*
 * Shows caller content either as a modal sheet or as a centered dialog by passing both forms, plus
 * an empty third lambda, to AdaptiveViewWrapper, which decides which one appears. Both overloads
 * hand the content the dismiss callback so it can close itself. The first overload builds its
 * dialog inline, as a rounded, themed box with an optional close icon. The second hands both forms
 * to other helpers and adds width, padding and background settings for the dialog.
 */
package com.ixdabex.business.designsystem.atom.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.google.android.gms.measurement.internal.e0
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.framework.base.kmp.compose.AdaptiveViewWrapper
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.compose.resources.painterResource

/**
 * modifier shapes only the dialog box and defaults to at least 600 dp wide; containerModifier goes
 * only to the modal sheet.
 */
@Composable
fun PlatformBottomSheetWrapper(
    scope: CoroutineScope,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier.widthIn(min = 600.dp),
    containerModifier: Modifier = Modifier,
    showCloseButton: Boolean = true,
    content: @Composable (() -> Unit) -> Unit,
) {
    AdaptiveViewWrapper(
        {
            ModalSheetLambda(
                scope = scope,
                onDismissRequest = onDismissRequest,
                modifier = containerModifier,
                content = content,
                showCloseButton = showCloseButton,
            )
        },
        {
            // Back presses and taps outside both call onDismissRequest; the dialog stays up until
            // the caller stops composing it.
            Dialog(
                onDismissRequest = onDismissRequest,
                properties = DialogProperties(
                    dismissOnBackPress = true,
                    dismissOnClickOutside = true,
                ),
            ) {
                val dialogShape: Shape = RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.large)
                // Clipping before the background keeps the content itself inside the rounded
                // corners, not just the painted fill.
                Box(
                    modifier = modifier
                        .clip(dialogShape)
                        .background(PincodeBusinessThemeV2.colors.color03, dialogShape),
                ) {
                    content(onDismissRequest)

                    // The icon is drawn after the content, so it sits on top of it in the box's
                    // top-end corner; padding comes before clickable, so the padded margin does
                    // not take taps.
                    if (showCloseButton) {
                        PBIcon(
                            painter = painterResource(e0.h()),
                            modifier = Modifier
                                .padding(
                                    top = PincodeBusinessThemeV2.spacing.medium,
                                    end = PincodeBusinessThemeV2.spacing.medium,
                                ).clickable(
                                    onClick = SheetShowLaunchAction(
                                        scope,
                                        onDismissRequest,
                                    ),
                                )
                                .align(Alignment.TopEnd),
                            tint = PincodeBusinessThemeV2.colors.color23,
                            size = 20,
                        )
                    }
                }
            }
        },
        {},
    )
}

/**
 * This overload carries its own JVM name; maxWidth, backgroundColor and horizontalPadding reach
 * only the dialog form, while the sheet form gets just the scope, the dismiss callback and the
 * content.
 */
@Composable
@JvmName("PlatformBottomSheetWrapperWithColor")
fun PlatformBottomSheetWrapper(
    scope: CoroutineScope,
    onDismissRequest: () -> Unit,
    content: @Composable (() -> Unit) -> Unit,
    maxWidth: Dp,
    backgroundColor: Color,
    horizontalPadding: Dp = PincodeBusinessThemeV2.spacing.large,
) {
    AdaptiveViewWrapper(
        {
            // PlatformBottomSheetContent returns a value that is invoked at once inside this
            // composable lambda.
            PlatformBottomSheetContent(
                scope,
                onDismissRequest,
                content,
            )()
        },
        {
            BottomSheetDialogLambda(
                onDismissRequest = onDismissRequest,
                maxWidth = maxWidth,
                horizontalPadding = horizontalPadding,
                backgroundColor = backgroundColor,
                content = content,
            )
        },
        {},
    )
}
