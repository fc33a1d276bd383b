package com.ixdabex.business.designsystem.atom.dialog

import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.Y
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
import com.ixdabex.business.designsystem.theme.CornerRadiusTokens.LocalCornerRadius

// Dialog body: a rounded, clipped and padded box that hosts the sheet content
class BottomSheetContentLambda(
    val maxWidth: Float,
    val horizontalPadding: Float,
    val backgroundColor: Long,
    content: ComposableLambda,
    val onDismissRequest: () -> Unit
) : Function2<Composer, Int, Unit> {

    /**
     * The cast checks only that the lambda is a Function3. Wrong parameter types surface later, at
     * invoke, rather than at construction.
     */
    @Suppress("UNCHECKED_CAST")
    val content: Function3<() -> Unit, Composer, Int, Unit> =
        content as Function3<() -> Unit, Composer, Int, Unit>

    /**
     * The caller supplies the change flags in _tc.
     */
    override fun invoke(composer: Composer, _tc: Int) {
        // Skips only when the low two bits of _tc equal 2 and the composer allows skipping. For
        // example, _tc = 2 skips and _tc = 3 recomposes.
        if ((_tc and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Each traceEventStart must be matched by one traceEventEnd on the same path, or trace
            // sections nest wrongly.
            if (isTraceInProgress()) {
                // This key equals the one BottomSheetDialogLambda passes when remembering this
                // lambda.
                traceEventStart(
                    557246907, _tc, -1,
                    "com.ixdabex.business.designsystem.atom.dialog.PlatformBottomSheetWrapper.<anonymous>.<anonymous> (PlatformBottomSheetWrapper.kt:93)"
                )
            }
            val sizedModifier = Y.s(Y.i(Modifier, 0.0f, 600f, 1), maxWidth)
            if (isTraceInProgress()) {
                // Reading the corner radius gets its own trace section, closed right after the
                // read.
                traceEventStart(
                    -1134528539, 6, -1,
                    "com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2.<get-cornerRadius> (PincodeBusinessThemeV2.kt:77)"
                )
            }
            val cornerRadius = composer.consume(LocalCornerRadius)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            val backgroundShape = androidx.compose.foundation.shape.g.a(cornerRadius.large)
            val backgroundModifier = androidx.compose.foundation.b.b(sizedModifier, backgroundColor, backgroundShape)
            if (isTraceInProgress()) {
                traceEventStart(
                    -1134528539, 6, -1,
                    "com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2.<get-cornerRadius> (PincodeBusinessThemeV2.kt:77)"
                )
            }
            // The same composition local is read again at this point, so the second shape uses the
            // same large radius as the background shape.
            val clipCornerRadius = composer.consume(LocalCornerRadius)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            val paddedModifier = PaddingKt.h(
                androidx.compose.ui.draw.d.a(
                    backgroundModifier,
                    androidx.compose.foundation.shape.g.a(clipCornerRadius.large)
                ),
                horizontalPadding, 0.0f, 2
            )
            val measurePolicy = BoxKt.e(Alignment.Companion.a, false)
            val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = ComposedModifierKt.c(composer, paddedModifier)
            val nodeFactory = ComposeUiNode.Companion.b
            // invalidApplier throws, so this node is only emitted under a UI applier.
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            // Every path from here must reach endNode, or the node stack stays unbalanced.
            composer.startReusableNode()
            // A new node is created only on first insertion. Recomposition reuses the existing
            // one.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val updater = Updater.constructor_impl(composer)
            Updater.set_impl_2(updater, measurePolicy, ComposeUiNode.Companion.f)
            Updater.set_impl_2(updater, localMap, ComposeUiNode.Companion.e)
            val setCompositeKeyHash = ComposeUiNode.Companion.g
            // The key hash is written only on insert or when it differs from the remembered value,
            // so unchanged recompositions skip the write.
            if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
                androidx.compose.animation.d.c(compositeKeyHash, updater, compositeKeyHash, setCompositeKeyHash)
            }
            Updater.set_impl_2(updater, materializedModifier, ComposeUiNode.Companion.d)
            // Children are emitted between the modifier update and endNode, so they attach to this
            // box. The caller's dismiss callback goes through unwrapped.
            content.invoke(onDismissRequest, composer, 0)
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
