package com.ixdabex.business.catalog.cmp.ui.component.shimmer

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.T
import androidx.compose.foundation.layout.X
import androidx.compose.foundation.layout.Y
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.getCurrentCompositeKeyHash
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import com.ixdabex.business.designsystem.atom.shimmer.ShimmerBox
import com.ixdabex.business.designsystem.theme.Dimens2
import kotlin.jvm.internal.Intrinsics

/**
 * Card body that ProductItemCardShimmer hands to SurfaceKt.a through rememberComposableLambda. It
 * keeps the card width and the imageSize derived from it, then emits a column holding a row of
 * image and detail lines, followed by a full-width bar below that row.
 */
class ProductItemCardShimmerContent(
    val width: Float,
    val imageSize: Float,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The body reruns unless the caller reports nothing changed (low bits equal 2) and the
        // composer allows skipping. When it skips, the nodes emitted earlier stay as they are.
        if ((changed and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                // This trace key equals the key given to rememberComposableLambda in
                // ProductItemCardShimmer. Change both together so traces line up with the lambda
                // group.
                traceEventStart(-959309281, changed, -1, "com.ixdabex.business.catalog.cmp.ui.component.shimmer.ProductItemCardShimmer.<anonymous>.<anonymous>.<anonymous> (ProductItemCardShimmer.kt:47)")
            }
            val columnModifier = PaddingKt.f(Y.e(Modifier, 1.0f), Dimens2.cardPadding)
            val horizontalAlignment = androidx.compose.ui.c.a.n
            val verticalArrangement = androidx.compose.foundation.layout.d.c
            val rememberComposite = androidx.compose.foundation.layout.k.a(verticalArrangement, horizontalAlignment, composer, 48)
            val currentCompositeKeyHash = getCurrentCompositeKeyHash(composer, 0)
            // The locals are captured before the node opens, so the column receives the values in
            // scope here.
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val materializedModifier = ComposedModifierKt.c(composer, columnModifier)
            val nodeFactory = ComposeUiNode.Companion.b
            // When the composer is not driving a UI node tree, invalidApplier fails at once. Each
            // node below repeats this check.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            // Each startReusableNode opens a node that exactly one endNode must close. This body
            // opens three (column, row, details column) and closes them in reverse order.
            composer.startReusableNode()
            // A node is created only on first insertion. On recomposition the existing node is
            // reused and only its changed properties are set.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val columnComposer = Updater.constructor_impl(composer)
            val setMeasurePolicy = ComposeUiNode.Companion.f
            // Every node sets its properties in the same order: measure policy, composition
            // locals, key hash, modifier.
            Updater.set_impl_2(columnComposer, rememberComposite, setMeasurePolicy)
            val setCompositionLocalMap = ComposeUiNode.Companion.e
            Updater.set_impl_2(columnComposer, currentCompositionLocalMap, setCompositionLocalMap)
            val setCompositeKeyHash = ComposeUiNode.Companion.g
            // The key hash is written only on insertion or when the stored value differs, so an
            // unchanged recomposition skips the setter.
            if (columnComposer.inserting || !Intrinsics.areEqual(columnComposer.rememberedValue(), currentCompositeKeyHash)) {
                androidx.compose.animation.d.c(currentCompositeKeyHash, columnComposer, currentCompositeKeyHash, setCompositeKeyHash)
            }
            val setModifier = ComposeUiNode.Companion.d
            Updater.set_impl_2(columnComposer, materializedModifier, setModifier)
            val boxScope = X.a
            val rememberComposite2 = T.b(androidx.compose.foundation.layout.d.a, androidx.compose.ui.c.a.j, composer, 0)
            val currentCompositeKeyHash2 = getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap2 = composer.currentCompositionLocalMap
            val rowModifier = ComposedModifierKt.c(composer, Modifier)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val rowComposer = Updater.constructor_impl(composer)
            Updater.set_impl_2(rowComposer, rememberComposite2, setMeasurePolicy)
            Updater.set_impl_2(rowComposer, currentCompositionLocalMap2, setCompositionLocalMap)
            if (rowComposer.inserting || !Intrinsics.areEqual(rowComposer.rememberedValue(), currentCompositeKeyHash2)) {
                androidx.compose.animation.d.c(currentCompositeKeyHash2, rowComposer, currentCompositeKeyHash2, setCompositeKeyHash)
            }
            Updater.set_impl_2(rowComposer, rowModifier, setModifier)
            // The 0.3f here pairs with 0.7f on the details column and with the 0.3 factor in
            // imageSize. Change the three together.
            ShimmerBox(
                imageSize,
                imageSize,
                Dimens2.smallSpacing,
                boxScope.a(Modifier, 0.3f, true),
                0L,
                0L,
                composer,
                0,
                48,
            )
            val detailsPadding = PaddingKt.j(Modifier, Dimens2.smallSpacing, 0.0f, 0.0f, 0.0f, 14)
            val rememberComposite3 = androidx.compose.foundation.layout.k.a(verticalArrangement, androidx.compose.ui.c.a.m, composer, 0)
            val currentCompositeKeyHash3 = getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap3 = composer.currentCompositionLocalMap
            // The details column uses the 0.7f share left over from the image's 0.3f.
            val detailsModifier = ComposedModifierKt.c(composer, boxScope.a(detailsPadding, 0.7f, true))
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val detailsComposer = Updater.constructor_impl(composer)
            Updater.set_impl_2(detailsComposer, rememberComposite3, setMeasurePolicy)
            Updater.set_impl_2(detailsComposer, currentCompositionLocalMap3, setCompositionLocalMap)
            if (detailsComposer.inserting || !Intrinsics.areEqual(detailsComposer.rememberedValue(), currentCompositeKeyHash3)) {
                androidx.compose.animation.d.c(currentCompositeKeyHash3, detailsComposer, currentCompositeKeyHash3, setCompositeKeyHash)
            }
            Updater.set_impl_2(detailsComposer, detailsModifier, setModifier)
            // The title and both lines after it take the card width as their second argument.
            ShimmerBox(
                Dimens2.titleLineHeight,
                width,
                Dimens2.lineCornerRadius,
                Y.e(Modifier, 1.0f),
                0L,
                0L,
                composer,
                3072,
                48,
            )
            val chipModifier = PaddingKt.h(Y.g(Y.s(Modifier, Dimens2.chipWidth), Dimens2.chipHeight), 0.0f, Dimens2.smallSpacing, 1)
            ShimmerBox(
                Dimens2.lineHeight,
                width,
                Dimens2.lineCornerRadius,
                chipModifier,
                0L,
                0L,
                composer,
                0,
                48,
            )
            ShimmerBox(
                Dimens2.lineHeight,
                width,
                Dimens2.lineCornerRadius,
                null,
                0L,
                0L,
                composer,
                0,
                56,
            )
            // The first endNode closes the details column and the second closes the row. The next
            // ShimmerBox therefore lands in the outer column under the row, so moving it changes
            // the layout.
            composer.endNode()
            composer.endNode()
            ShimmerBox(
                Dimens2.chipWidth,
                width,
                Dimens2.smallSpacing,
                PaddingKt.j(Y.e(Modifier, 1.0f), 0.0f, Dimens2.lineHeight, 0.0f, 0.0f, 13),
                0L,
                0L,
                composer,
                0,
                48,
            )
            // This closes the outer column. The number of endNode calls must match the three
            // startReusableNode calls.
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
