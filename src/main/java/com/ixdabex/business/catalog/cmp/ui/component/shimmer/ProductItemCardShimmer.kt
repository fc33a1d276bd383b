package com.ixdabex.business.catalog.cmp.ui.component.shimmer

import androidx.compose.foundation.T
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.Y
import androidx.compose.material.SurfaceKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.getCurrentCompositeKeyHash
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.O1
import androidx.compose.ui.node.ComposeUiNode
import com.ixdabex.business.designsystem.theme.Dimens2
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import com.ixdabex.business.designsystem.theme.Dimens
import kotlin.jvm.internal.Intrinsics

/**
 * Shows three bordered placeholder cards, each `width` wide, inside one root layout node. The
 * padding comes from T.b.
 */
@Composable
@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
fun ProductItemCardShimmer(
    modifier: Modifier,
    width: Float,
    composer: Composer,
    changed: Int,
) {
    var dirty: Int
    val restartGroup = composer.startRestartGroup(174467703)
    // The caller gave no status for modifier, so it is compared here: 4 means changed, 2 means the
    // same.
    if ((changed and 6) == 0) {
        dirty = (if (restartGroup.changed(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // The same comparison for width uses the next bit pair: 32 means changed, 16 means the same.
    if ((changed and 48) == 0) {
        dirty = dirty or (if (restartGroup.changed(width)) 32 else 16)
    }
    // Mask 19 covers both parameter bits and the lowest bit. Modifier same (2) plus width same
    // (16) gives 18, which allows a skip when the composer is skipping.
    if ((dirty and 19) != 18 || !restartGroup.skipping) {
        if (isTraceInProgress()) {
            traceEventStart(
                174467703,
                dirty,
                -1,
                "com.ixdabex.business.catalog.cmp.ui.component.shimmer.ProductItemCardShimmer (ProductItemCardShimmer.kt:30)"
            )
        }
        // Image side is 30% of the card width minus smallSpacing. For example, width 300 with
        // smallSpacing 8 gives 90 - 8 = 82.
        val imageSize = width * 0.3f - Dimens2.smallSpacing
        val paddingValues = T.b(
            restartGroup
        )
        val rootModifier = T.a(modifier, paddingValues)
        val rememberComposite = androidx.compose.foundation.layout.T.b(
            androidx.compose.foundation.layout.d.a, androidx.compose.ui.c.a.j, restartGroup, 0
        )
        val currentCompositeKeyHash = getCurrentCompositeKeyHash(restartGroup, 0)
        val currentCompositionLocalMap = restartGroup.currentCompositionLocalMap
        val materializedModifier = ComposedModifierKt.c(restartGroup, rootModifier)
        val nodeFactory = ComposeUiNode.Companion.b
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
        val setMeasurePolicy = ComposeUiNode.Companion.f
        Updater.set_impl_2(rowComposer, rememberComposite, setMeasurePolicy)
        val setCompositionLocalMap = ComposeUiNode.Companion.e
        Updater.set_impl_2(rowComposer, currentCompositionLocalMap, setCompositionLocalMap)
        val setCompositeKeyHash = ComposeUiNode.Companion.g
        if (rowComposer.inserting || !Intrinsics.areEqual(rowComposer.rememberedValue(), currentCompositeKeyHash)) {
            androidx.compose.animation.d.c(currentCompositeKeyHash, rowComposer, currentCompositeKeyHash, setCompositeKeyHash)
        }
        val setModifier = ComposeUiNode.Companion.d
        Updater.set_impl_2(rowComposer, materializedModifier, setModifier)
        restartGroup.startReplaceGroup(-1294032886)
        // The inclusive range 0..2 runs three times, so three identical cards appear. The count
        // lives only here.
        for (i in 0..2) {
            val cardModifier = PaddingKt.h(
                androidx.compose.foundation.b.b(Y.s(Modifier, width), ExtendedColorPalette.cardBackground, O1.a),
                Dimens2.cardHorizontalPadding,
                0.0f,
                2
            )
            SurfaceKt.a(
                cardModifier,
                androidx.compose.foundation.shape.g.a(Dimens.cardCornerRadius),
                0L,
                0L,
                androidx.compose.foundation.h.a(Dimens2.borderWidth, ExtendedColorPalette.cardBorder),
                0.0f,
                rememberComposableLambda(
                    -959309281,
                    true,
                    ProductItemCardShimmerContent(width, imageSize),
                    restartGroup,
                    54
                ),
                restartGroup,
                1572864,
                44
            )
        }
        if (androidx.compose.animation.e.b(restartGroup)) {
            traceEventEnd()
        }
    } else {
        restartGroup.skipToGroupEnd()
    }
    val endRestartGroup = restartGroup.endRestartGroup()
    // A null scope means nothing in this group can trigger a restart, so no callback is
    // registered.
    if (endRestartGroup != null) {
        endRestartGroup.updateScope(ShimmerSizedContent(modifier, width, changed))
    }
}
