package com.ixdabex.business.designsystem.atom.dialog

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Y
import androidx.compose.material3.ModalBottomSheetKt
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.q0
import kotlinx.coroutines.CoroutineScope

// Shows the sheet content in a Material 3 modal bottom sheet
class ModalSheetLambda(
    content: ComposableLambda,
    val modifier: Modifier,
    val onDismissRequest: () -> Unit,
    val scope: CoroutineScope,
    val showCloseButton: Boolean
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
                    2128722758, _tc, -1,
                    "com.ixdabex.business.designsystem.atom.dialog.PlatformBottomSheetWrapper.<anonymous> (PlatformBottomSheetWrapper.kt:125)"
                )
            }
            // This one state object is handed to the sheet, the dismiss handler and the content
            // lambda, so every hide call targets the sheet shown here.
            val sheetState: SheetState = ModalBottomSheetKt.f(true, composer, 6, 2)
            val containerColor = q0.g_3
            val sheetModifier = Y.e(Modifier, 1.0f)
            // The handler is remembered per scope, state and callback. All three changed calls run
            // because `or` does not short-circuit.
            composer.startReplaceGroup(1784981901)
            val dismissChanged = composer.changedInstance(scope) or
                composer.changed(sheetState) or
                composer.changed(onDismissRequest)
            var dismissAction = composer.rememberedValue()
            if (dismissChanged || dismissAction == Composer.Empty) {
                dismissAction = SheetCloseLaunchAction(scope, sheetState, onDismissRequest)
                composer.updateRememberedValue(dismissAction)
            }
            // The sheet's own dismissal hides the sheet first, then calls onDismissRequest.
            val onDismiss = dismissAction as () -> Unit
            composer.endReplaceGroup()
            // Content receives the raw onDismissRequest and wraps it with its own hiding handlers.
            // The lambda key matches the trace key in ModalSheetContentLambda.
            ModalBottomSheetKt.a(
                onDismiss, sheetModifier, sheetState, 0.0f, null, containerColor, 0L, 0.0f, 0L, null, null, null,
                ComposableLambdaKt.rememberComposableLambda(
                    -749522743, true,
                    ModalSheetContentLambda(
                        modifier,
                        content as ComposableLambda,
                        scope,
                        sheetState,
                        onDismissRequest,
                        showCloseButton
                    ),
                    composer, 54
                ) as Function3<ColumnScope, Composer, Int, Unit>,
                composer, 805503024, 384, 3544
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
