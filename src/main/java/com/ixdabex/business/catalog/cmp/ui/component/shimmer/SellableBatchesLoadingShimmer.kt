package com.ixdabex.business.catalog.cmp.ui.component.shimmer

import androidx.compose.foundation.layout.T
import androidx.compose.foundation.layout.X
import androidx.compose.foundation.layout.Y
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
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
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import kotlin.jvm.internal.Intrinsics

/**
 * Two identical placeholder rows stacked with sectionGap between them. Each row has a square icon
 * box and then a column with a title line and a subtitle line. All sizes and radii come from
 * PincodeBusinessThemeV2, not from parameters.
 */
@Composable
@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
fun SellableBatchesLoadingShimmer(modifier: Modifier, composer: Composer, i: Int) {
    val restartGroup = composer.startRestartGroup(-2029029071)
    var dirty = i
    // The caller gave no status for modifier, so it is compared here: 4 means changed, 2 means the
    // same.
    if ((i and 6) == 0) {
        dirty = (if (restartGroup.changed(modifier)) 4 else 2) or i
    }
    // A value of 2 means modifier is unchanged and the lowest bit is clear. Only then, with a
    // skipping composer, is the body skipped.
    if ((dirty and 3) != 2 || !restartGroup.skipping) {
        if (isTraceInProgress()) {
            traceEventStart(
                -2029029071,
                dirty,
                -1,
                "com.ixdabex.business.catalog.cmp.ui.component.shimmer.SellableBatchesLoadingShimmer (SellableBatchesLoadingShimmer.kt:15)"
            )
        }
        // The caller's modifier reaches only the outer column. Every inner node starts from plain
        // Modifier.
        val fillModifier = Y.e(modifier, 1.0f)
        val columnSpacing = PincodeBusinessThemeV2.getSpacing(restartGroup, 0).sectionGap
        // This alignment is reused for both text columns, so they align the same way as the outer
        // column.
        val horizontalAlignment = androidx.compose.ui.c.a.m
        val rememberComposite = androidx.compose.foundation.layout.k.a(
            androidx.compose.foundation.layout.d.h(columnSpacing),
            horizontalAlignment,
            restartGroup,
            0
        )
        val currentCompositeKeyHash = getCurrentCompositeKeyHash(restartGroup, 0)
        val currentCompositionLocalMap = restartGroup.currentCompositionLocalMap
        val materializedModifier = ComposedModifierKt.c(restartGroup, fillModifier)
        val nodeFactory = ComposeUiNode.Companion.b
        // When the composer is not driving a UI node tree, invalidApplier fails at once. Every
        // nested node repeats this check.
        if (restartGroup.applier !is Applier<*>) {
            invalidApplier()
        }
        // The nodes open in this order: outer column, row, text column. Each startReusableNode
        // needs exactly one matching endNode later.
        restartGroup.startReusableNode()
        if (restartGroup.inserting) {
            restartGroup.createNode(nodeFactory)
        } else {
            restartGroup.useNode()
        }
        val columnComposer = Updater.constructor_impl(restartGroup)
        val setMeasurePolicy = ComposeUiNode.Companion.f
        Updater.set_impl_2(columnComposer, rememberComposite, setMeasurePolicy)
        val setCompositionLocalMap = ComposeUiNode.Companion.e
        Updater.set_impl_2(columnComposer, currentCompositionLocalMap, setCompositionLocalMap)
        val setCompositeKeyHash = ComposeUiNode.Companion.g
        // The key hash is written only on insertion or when the stored value differs, which avoids
        // redundant setter calls.
        if (columnComposer.inserting || !Intrinsics.areEqual(columnComposer.rememberedValue(), currentCompositeKeyHash)) {
            androidx.compose.animation.d.c(currentCompositeKeyHash, columnComposer, currentCompositeKeyHash, setCompositeKeyHash)
        }
        val setModifier = ComposeUiNode.Companion.d
        Updater.set_impl_2(columnComposer, materializedModifier, setModifier)
        val boxScope = X.a
        val rowModifier = Y.e(Modifier, 1.0f)
        val rowSpacing = PincodeBusinessThemeV2.getSpacing(restartGroup, 0).itemGap
        // Both rows share this vertical alignment, so their icon and text line up the same way.
        val verticalAlignment = androidx.compose.ui.c.a.k
        val rememberComposite2 = T.b(
            androidx.compose.foundation.layout.d.h(rowSpacing),
            verticalAlignment,
            restartGroup,
            48
        )
        val currentCompositeKeyHash2 = getCurrentCompositeKeyHash(restartGroup, 0)
        val currentCompositionLocalMap2 = restartGroup.currentCompositionLocalMap
        val materializedRowModifier = ComposedModifierKt.c(
            restartGroup,
            rowModifier
        )
        if (restartGroup.applier !is Applier<*>) {
            invalidApplier()
        }
        restartGroup.startReusableNode()
        if (restartGroup.inserting) {
            restartGroup.createNode(nodeFactory)
        } else {
            restartGroup.useNode()
        }
        val rowComposer = Updater.constructor_impl(restartGroup)
        Updater.set_impl_2(rowComposer, rememberComposite2, setMeasurePolicy)
        Updater.set_impl_2(rowComposer, currentCompositionLocalMap2, setCompositionLocalMap)
        if (rowComposer.inserting || !Intrinsics.areEqual(rowComposer.rememberedValue(), currentCompositeKeyHash2)) {
            androidx.compose.animation.d.c(currentCompositeKeyHash2, rowComposer, currentCompositeKeyHash2, setCompositeKeyHash)
        }
        Updater.set_impl_2(rowComposer, materializedRowModifier, setModifier)
        // The icon placeholder is square because iconSize is passed for both of its first two
        // arguments.
        ShimmerBox(
            PincodeBusinessThemeV2.getSpacing(restartGroup, 0).iconSize,
            PincodeBusinessThemeV2.getSpacing(restartGroup, 0).iconSize,
            PincodeBusinessThemeV2.getCornerRadius(restartGroup, 0).iconRadius,
            null,
            0L,
            0L,
            restartGroup,
            0,
            56
        )
        val weightedModifier = boxScope.a(Modifier, 1.0f, true)
        // textGap spaces the title and subtitle lines. It is separate from itemGap, which spaces
        // the icon from the text.
        val textSpacing = PincodeBusinessThemeV2.getSpacing(restartGroup, 0).textGap
        val rememberComposite3 = androidx.compose.foundation.layout.k.a(
            androidx.compose.foundation.layout.d.h(textSpacing),
            horizontalAlignment,
            restartGroup,
            0
        )
        val currentCompositeKeyHash3 = getCurrentCompositeKeyHash(restartGroup, 0)
        val currentCompositionLocalMap3 = restartGroup.currentCompositionLocalMap
        val materializedTextModifier = ComposedModifierKt.c(restartGroup, weightedModifier)
        if (restartGroup.applier !is Applier<*>) {
            invalidApplier()
        }
        restartGroup.startReusableNode()
        if (restartGroup.inserting) {
            restartGroup.createNode(nodeFactory)
        } else {
            restartGroup.useNode()
        }
        val textComposer = Updater.constructor_impl(restartGroup)
        Updater.set_impl_2(textComposer, rememberComposite3, setMeasurePolicy)
        Updater.set_impl_2(textComposer, currentCompositionLocalMap3, setCompositionLocalMap)
        if (textComposer.inserting || !Intrinsics.areEqual(textComposer.rememberedValue(), currentCompositeKeyHash3)) {
            androidx.compose.animation.d.c(currentCompositeKeyHash3, textComposer, currentCompositeKeyHash3, setCompositeKeyHash)
        }
        Updater.set_impl_2(textComposer, materializedTextModifier, setModifier)
        // The title and subtitle lines differ only in width (titleWidth versus subtitleWidth).
        // Height and radius are shared.
        ShimmerBox(
            PincodeBusinessThemeV2.getSpacing(restartGroup, 0).itemGap,
            PincodeBusinessThemeV2.getSpacing(restartGroup, 0).titleWidth,
            PincodeBusinessThemeV2.getCornerRadius(restartGroup, 0).lineRadius,
            null,
            0L,
            0L,
            restartGroup,
            0,
            56
        )
        ShimmerBox(
            PincodeBusinessThemeV2.getSpacing(restartGroup, 0).itemGap,
            PincodeBusinessThemeV2.getSpacing(restartGroup, 0).subtitleWidth,
            PincodeBusinessThemeV2.getCornerRadius(restartGroup, 0).lineRadius,
            null,
            0L,
            0L,
            restartGroup,
            0,
            56
        )
        // These two endNode calls close the first text column and the first row. The second row
        // then opens as a sibling inside the outer column.
        restartGroup.endNode()
        restartGroup.endNode()
        // The second row copies the first. Keep its spacing, alignment and sizes in step so both
        // placeholder rows look alike.
        val secondRowModifier = Y.e(Modifier, 1.0f)
        val secondRowSpacing = PincodeBusinessThemeV2.getSpacing(restartGroup, 0).itemGap
        val rememberComposite4 = T.b(
            androidx.compose.foundation.layout.d.h(secondRowSpacing),
            verticalAlignment,
            restartGroup,
            48
        )
        val currentCompositeKeyHash4 = getCurrentCompositeKeyHash(restartGroup, 0)
        val currentCompositionLocalMap4 = restartGroup.currentCompositionLocalMap
        val materializedSecondRowModifier = ComposedModifierKt.c(restartGroup, secondRowModifier)
        if (restartGroup.applier !is Applier<*>) {
            invalidApplier()
        }
        restartGroup.startReusableNode()
        if (restartGroup.inserting) {
            restartGroup.createNode(nodeFactory)
        } else {
            restartGroup.useNode()
        }
        val secondRowComposer = Updater.constructor_impl(restartGroup)
        Updater.set_impl_2(secondRowComposer, rememberComposite4, setMeasurePolicy)
        Updater.set_impl_2(secondRowComposer, currentCompositionLocalMap4, setCompositionLocalMap)
        if (secondRowComposer.inserting || !Intrinsics.areEqual(secondRowComposer.rememberedValue(), currentCompositeKeyHash4)) {
            androidx.compose.animation.d.c(currentCompositeKeyHash4, secondRowComposer, currentCompositeKeyHash4, setCompositeKeyHash)
        }
        Updater.set_impl_2(secondRowComposer, materializedSecondRowModifier, setModifier)
        ShimmerBox(
            PincodeBusinessThemeV2.getSpacing(restartGroup, 0).iconSize,
            PincodeBusinessThemeV2.getSpacing(restartGroup, 0).iconSize,
            PincodeBusinessThemeV2.getCornerRadius(restartGroup, 0).iconRadius,
            null,
            0L,
            0L,
            restartGroup,
            0,
            56
        )
        val secondWeightedModifier = boxScope.a(Modifier, 1.0f, true)
        val secondTextSpacing = PincodeBusinessThemeV2.getSpacing(restartGroup, 0).textGap
        val rememberComposite5 = androidx.compose.foundation.layout.k.a(
            androidx.compose.foundation.layout.d.h(secondTextSpacing),
            horizontalAlignment,
            restartGroup,
            0
        )
        val currentCompositeKeyHash5 = getCurrentCompositeKeyHash(restartGroup, 0)
        val currentCompositionLocalMap5 = restartGroup.currentCompositionLocalMap
        val materializedSecondTextModifier = ComposedModifierKt.c(restartGroup, secondWeightedModifier)
        if (restartGroup.applier !is Applier<*>) {
            invalidApplier()
        }
        restartGroup.startReusableNode()
        if (restartGroup.inserting) {
            restartGroup.createNode(nodeFactory)
        } else {
            restartGroup.useNode()
        }
        val secondTextComposer = Updater.constructor_impl(restartGroup)
        Updater.set_impl_2(secondTextComposer, rememberComposite5, setMeasurePolicy)
        Updater.set_impl_2(secondTextComposer, currentCompositionLocalMap5, setCompositionLocalMap)
        if (secondTextComposer.inserting || !Intrinsics.areEqual(secondTextComposer.rememberedValue(), currentCompositeKeyHash5)) {
            androidx.compose.animation.d.c(currentCompositeKeyHash5, secondTextComposer, currentCompositeKeyHash5, setCompositeKeyHash)
        }
        Updater.set_impl_2(secondTextComposer, materializedSecondTextModifier, setModifier)
        ShimmerBox(
            PincodeBusinessThemeV2.getSpacing(restartGroup, 0).itemGap,
            PincodeBusinessThemeV2.getSpacing(restartGroup, 0).titleWidth,
            PincodeBusinessThemeV2.getCornerRadius(restartGroup, 0).lineRadius,
            null,
            0L,
            0L,
            restartGroup,
            0,
            56
        )
        ShimmerBox(
            PincodeBusinessThemeV2.getSpacing(restartGroup, 0).itemGap,
            PincodeBusinessThemeV2.getSpacing(restartGroup, 0).subtitleWidth,
            PincodeBusinessThemeV2.getCornerRadius(restartGroup, 0).lineRadius,
            null,
            0L,
            0L,
            restartGroup,
            0,
            56
        )
        // Three endNode calls close the second text column, the second row and the outer column.
        // Adding or removing a nested node means changing this count.
        restartGroup.endNode()
        restartGroup.endNode()
        restartGroup.endNode()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        // The nodes already emitted are left untouched when the body is skipped.
        restartGroup.skipToGroupEnd()
    }
    val endRestartGroup = restartGroup.endRestartGroup()
    // A null scope means nothing here can trigger a restart, so no callback is registered.
    if (endRestartGroup != null) {
        endRestartGroup.updateScope(ShimmerInstoreContent(modifier, i, 0))
    }
}
