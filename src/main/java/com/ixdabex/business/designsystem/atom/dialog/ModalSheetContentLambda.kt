package com.ixdabex.business.designsystem.atom.dialog

import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import com.google.android.gms.measurement.internal.e0
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.compose.resources.ImageResourcesKt

// Sheet body: a box with rounded top corners, the content and an optional close icon
class ModalSheetContentLambda(
    val modifier: Modifier,
    content: ComposableLambda,
    val scope: CoroutineScope,
    val sheetState: SheetState,
    val onDismissRequest: () -> Unit,
    val showCloseButton: Boolean
) : Function3<ColumnScope, Composer, Int, Unit> {

    /**
     * Only the Function3 interface is checked by this cast. The argument types are assumed.
     */
    @Suppress("UNCHECKED_CAST")
    val content: Function3<() -> Unit, Composer, Int, Unit> =
        content as Function3<() -> Unit, Composer, Int, Unit>

    override fun invoke(columnScope: ColumnScope, composer: Composer, _tc: Int) {
        // Skips when bit 4 of _tc is set and bit 0 is clear. For example, _tc = 16 skips and _tc =
        // 17 does not.
        if ((_tc and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // This key equals the one ModalSheetLambda uses when remembering this lambda.
                traceEventStart(
                    -749522743, _tc, -1,
                    "com.ixdabex.business.designsystem.atom.dialog.PlatformBottomSheetWrapper.<anonymous>.<anonymous> (PlatformBottomSheetWrapper.kt:139)"
                )
            }
            val backgroundColor = PincodeBusinessThemeV2.colors(composer, 6).background()
            val topEndRadius = PincodeBusinessThemeV2.cornerRadius(composer, 6).large
            val topRoundedShape = androidx.compose.foundation.shape.g.b(
                PincodeBusinessThemeV2.cornerRadius(composer, 6).large,
                topEndRadius, 0.0f, 0.0f, 12
            )
            val backgroundModifier = androidx.compose.foundation.b.b(modifier, backgroundColor, topRoundedShape)
            val measurePolicy = BoxKt.e(Alignment.Companion.a, false)
            val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = ComposedModifierKt.c(composer, backgroundModifier)
            val nodeFactory = ComposeUiNode.Companion.b
            // invalidApplier throws when the applier is not a UI applier.
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            // This node must be closed with the open groups at the end of invoke.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val updater = Updater.constructor_impl(composer)
            Updater.set_impl_2(updater, measurePolicy, ComposeUiNode.Companion.f)
            Updater.set_impl_2(updater, localMap, ComposeUiNode.Companion.e)
            val setCompositeKeyHash = ComposeUiNode.Companion.g
            if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
                androidx.compose.animation.d.c(compositeKeyHash, updater, compositeKeyHash, setCompositeKeyHash)
            }
            Updater.set_impl_2(updater, materializedModifier, ComposeUiNode.Companion.d)
            val boxScope = androidx.compose.foundation.layout.h.a_4
            // The replace group keeps the remembered handler in its own slot range.
            composer.startReplaceGroup(-1139365441)
            // The non-short-circuit `or` makes all three changed calls run every time. Skipping
            // one with `||` would misalign the recorded slots.
            val dismissChanged = composer.changedInstance(scope) or
                composer.changed(sheetState) or
                composer.changed(onDismissRequest)
            var dismissAction = composer.rememberedValue()
            // The handler is rebuilt only when scope, sheetState or the callback changes.
            // Otherwise content sees the same lambda instance.
            if (dismissChanged || dismissAction == Composer.Empty) {
                dismissAction = SheetCloseNestedLaunchAction(scope, sheetState, onDismissRequest)
                composer.updateRememberedValue(dismissAction)
            }
            @Suppress("UNCHECKED_CAST")
            val onDismiss = dismissAction as () -> Unit
            composer.endReplaceGroup()
            // Content gets the hiding handler, so closing from inside plays the sheet hide before
            // onDismissRequest.
            content.invoke(onDismiss, composer, 0)
            // Toggling showCloseButton adds or removes only this group, leaving the slots before
            // it intact.
            composer.startReplaceGroup(-1139357962)
            if (showCloseButton) {
                val painter = ImageResourcesKt.a(e0.h(), composer, 0)
                val endPadding = PincodeBusinessThemeV2.spacing(composer, 6).x1
                val paddedModifier = PaddingKt.j(
                    Modifier, 0.0f,
                    PincodeBusinessThemeV2.spacing(composer, 6).x1,
                    endPadding, 0.0f, 9
                )
                // This handler is remembered in a separate slot, so the icon and the content hold
                // distinct handler instances.
                composer.startReplaceGroup(-1139341093)
                val closeChanged = composer.changedInstance(scope) or
                    composer.changed(sheetState) or
                    composer.changed(onDismissRequest)
                var closeAction = composer.rememberedValue()
                // The same three inputs as the content handler decide when this one is rebuilt.
                if (closeChanged || closeAction == Composer.Empty) {
                    closeAction = SheetCloseIconLaunchAction(scope, sheetState, onDismissRequest)
                    composer.updateRememberedValue(closeAction)
                }
                @Suppress("UNCHECKED_CAST")
                val onClose = closeAction as () -> Unit
                composer.endReplaceGroup()
                PBIcon(
                    painter,
                    boxScope.align(
                        androidx.compose.foundation.k.b(paddedModifier, false, null, onClose, 7),
                        Alignment.Companion.c
                    ),
                    null,
                    PincodeBusinessThemeV2.colors(composer, 6).iconTint(),
                    20f,
                    composer, 24576, 4
                )
            }
            // Closes the open groups and the node; true while tracing is in progress
            if (androidx.compose.animation.e.b(composer)) {
                traceEventEnd()
            }
        }
    }
}
