package com.ixdabex.business.designsystem.atom.dialog

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.window.AndroidDialog_androidKt
import androidx.compose.ui.window.DialogProperties

// Shows the sheet content inside a platform dialog
class BottomSheetDialogLambda(
    val maxWidth: Float,
    val horizontalPadding: Float,
    val backgroundColor: Long,
    content: ComposableLambda,
    val onDismissRequest: () -> Unit
) : Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    val content: Function3<() -> Unit, Composer, Int, Unit> =
        content as Function3<() -> Unit, Composer, Int, Unit>

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, _tc: Int) {
        if ((_tc and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -615107982, _tc, -1,
                    "com.ixdabex.business.designsystem.atom.dialog.PlatformBottomSheetWrapper.<anonymous> (PlatformBottomSheetWrapper.kt:85)"
                )
            }
            // A width of exactly 360 keeps the platform's default dialog width
            val platformDialogWidth = 360f
            // platformDialogWidth is compared with maxWidth to decide usePlatformDefaultWidth.
            val usePlatformDefaultWidth = androidx.compose.ui.unit.h.e(maxWidth, platformDialogWidth)
            val properties = DialogProperties(true, true, usePlatformDefaultWidth)
            // The lambda is remembered under a fixed key, so one instance survives recomposition
            // and only its captured values are refreshed.
            val dialogContent = ComposableLambdaKt.rememberComposableLambda(
                557246907, true,
                BottomSheetContentLambda(
                    maxWidth,
                    horizontalPadding,
                    backgroundColor,
                    content as ComposableLambda,
                    onDismissRequest
                ),
                composer, 54
            )
            // onDismissRequest is passed straight through, so dismissing this dialog runs no sheet
            // hide first.
            AndroidDialog_androidKt.a(
                onDismissRequest,
                properties,
                dialogContent as Function2<Composer, Int, Unit>,
                composer, 384, 0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
