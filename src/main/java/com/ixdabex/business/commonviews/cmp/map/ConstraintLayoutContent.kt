/*
 * Builds the map screen's content as a composable lambda run inside a constraint layout. It places
 * a map view that fills the layout, a Lottie pin animation, an optional column holding a
 * current-location button and extra content, a pin data view, and a pin drawn as a thin stick over
 * a small rounded base. Each child is tied to a reference from the shared scope through a
 * constrain block. Those blocks and the callback wrappers are kept in the composer's remembered
 * slots and rebuilt only when the composer reports that a captured value changed. Every run also
 * writes the content tracker, which a measure policy such as ConstraintLayoutMeasurePolicy reads.
 */
package com.ixdabex.business.commonviews.cmp.map

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.airbnb.lottie.compose.LottieAnimationKt
import com.evtetro.sdk.maps.EvtetroMap
import com.ixdabex.business.commonviews.cmp.map.components.PinDataView
import com.ixdabex.business.commonviews.cmp.map.components.UseCurrentLocationButton
import com.ixdabex.business.commonviews.cmp.map.model.MapPinData
import com.ixdabex.business.designsystem.theme.ThemeColors

/**
 * Holds every input the content needs, so the layout can call it like any composable lambda that
 * takes the composer and a changed-flags mask.
 */
class ConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val onInitialisationSuccess: (EvtetroMap?) -> Unit,
    private val currentLocationAllowed: Boolean,
    private val pinData: MapPinData,
    private val evtetroMapReference: MutableState<EvtetroMap?>,
    private val pinLottieComposition: com.airbnb.lottie.compose.e,
    private val pinLottieCompositionState: com.airbnb.lottie.compose.c,
    private val onUseCurrentLocationClick: () -> Unit,
    private val contentView: ((Composer, Int) -> Unit)?
) : (Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of the mask equal 2 and the composer allows skipping, nothing
        // needs to be emitted again. For example, changed = 6 gives 6 and 3 = 2, so the whole
        // group is skipped.
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Trace events are emitted only while a trace is being recorded, and the matching end
            // call at the bottom uses the same check.
            if (isTraceInProgress()) {
                traceEventStart(
                    1200550679,
                    changed,
                    -1,
                    "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:454)"
                )
            }
            // Records a write on every run that is not skipped. Whether readers are notified of an
            // equal Unit value depends on the state's equality policy.
            contentTracker.value = Unit
            // Resets the scope's helper state before the content declares its references again.
            scope.a.q.clear()
            scope.c = 0
            // This outer group wraps the whole body and is closed just before tracing ends, so
            // every early group must be balanced inside it.
            composer.startReplaceGroup(-37896735)
            // The six references come back in a fixed order each run, so the destructuring
            // position decides which child each one constrains.
            val (mapRef, pinLottieRef, pinDataRef, pinBaseRef, currentLocationRef, pinStickRef) = scope.createRefs()

            composer.startReplaceGroup(1522801377)
            var rememberedMapBlock = composer.rememberedValue()
            // An empty slot means this is the first composition. The constant block is stored once
            // and reused on every later run.
            if (rememberedMapBlock == Composer.Empty) {
                rememberedMapBlock = MapConstraints
                composer.updateRememberedValue(rememberedMapBlock)
            }
            val mapConstrainBlock = rememberedMapBlock as ConstrainScope.() -> Unit
            composer.endReplaceGroup()
            // The map is constrained first and then told to fill the layout's full size.
            val mapModifier = with(scope) { Modifier.constrainAs(mapRef, mapConstrainBlock) }.fillMaxSize()

            composer.startReplaceGroup(1522810243)
            // The wrapper captures both the map reference state and the success callback. It is
            // rebuilt when the callback changes, so a later map-ready event reaches the current
            // callback and not a stale one.
            val initialisationChanged = composer.changed(onInitialisationSuccess)
            var rememberedMapCallback = composer.rememberedValue()
            if (initialisationChanged || rememberedMapCallback == Composer.Empty) {
                rememberedMapCallback = MapInitialisedCallback(evtetroMapReference, onInitialisationSuccess)
                composer.updateRememberedValue(rememberedMapCallback)
            }
            val onMapReady = rememberedMapCallback as Function2<*, *, *>
            composer.endReplaceGroup()
            // The map view receives the remembered ready handler, null for its third argument, and
            // a zero changed mask.
            EvtetroMapView(mapModifier, onMapReady, null, composer, 0)

            composer.startReplaceGroup(1522829345)
            var rememberedPinLottieBlock = composer.rememberedValue()
            if (rememberedPinLottieBlock == Composer.Empty) {
                rememberedPinLottieBlock = PinLottieConstraints
                composer.updateRememberedValue(rememberedPinLottieBlock)
            }
            val pinLottieConstrainBlock = rememberedPinLottieBlock as ConstrainScope.() -> Unit
            composer.endReplaceGroup()
            // The animation is a 120 dp square, because the same value feeds both height and
            // width.
            val pinLottieSize = 120.dp
            val pinLottieModifier = with(scope) { Modifier.constrainAs(pinLottieRef, pinLottieConstrainBlock) }
                .height(pinLottieSize)
                .width(pinLottieSize)
            // The progress state's value must be numeric, since the cast to Number throws for
            // anything else. The animation is shown at that progress rather than playing on its
            // own.
            LottieAnimationKt.a(
                pinLottieComposition.value,
                (pinLottieCompositionState.value as Number).toFloat(),
                pinLottieModifier,
                false,
                false,
                false,
                null,
                false,
                null,
                null,
                null,
                false,
                false,
                null,
                composer,
                0,
                0,
                16376
            )

            // This group wraps the conditional, so the composer's slots stay aligned whether or
            // not the button is shown.
            composer.startReplaceGroup(1522842008)
            if (currentLocationAllowed) {
                composer.startReplaceGroup(1522845894)
                var rememberedCurrentLocationBlock = composer.rememberedValue()
                if (rememberedCurrentLocationBlock == Composer.Empty) {
                    rememberedCurrentLocationBlock = CurrentLocationConstraints
                    composer.updateRememberedValue(rememberedCurrentLocationBlock)
                }
                val currentLocationConstrainBlock = rememberedCurrentLocationBlock as ConstrainScope.() -> Unit
                composer.endReplaceGroup()
                val currentLocationModifier =
                    with(scope) { Modifier.constrainAs(currentLocationRef, currentLocationConstrainBlock) }

                // Column emitting the current location button and the optional content below it.
                val columnMeasurePolicy = androidx.compose.foundation.layout.k.a(
                    Arrangement.Top,
                    Alignment.Start,
                    composer,
                    0
                )
                // The key hash, composition locals and materialized modifier are captured before
                // the column's layout node is started, because they are written into that node
                // below.
                val compositeKeyHash = composer.compositeKeyHash
                val compositionLocalMap = composer.currentCompositionLocalMap
                val materializedModifier = composer.materializeModifier(currentLocationModifier)
                val nodeFactory = ComposeUiNode.Constructor
                // The column node can only be emitted through an Applier. Any other applier goes
                // to invalidApplier instead.
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                // On first insertion a new layout node is created. On recomposition the existing
                // node is reused.
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val updater = Updater<ComposeUiNode>(composer)
                updater.set(columnMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
                updater.set(compositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only when inserting or when the remembered hash differs,
                // which avoids redundant node updates.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    androidx.compose.animation.d.c(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                updater.set(materializedModifier, ComposeUiNode.SetModifier)

                // The button is centered horizontally within the column, while the column itself
                // aligns its children to the start.
                val buttonAlignment = HorizontalAlignElement(Alignment.CenterHorizontally)
                composer.startReplaceGroup(664736258)
                // The click wrapper is rebuilt only when the composer reports a new click
                // callback.
                val clickChanged = composer.changed(onUseCurrentLocationClick)
                var rememberedClickAction = composer.rememberedValue()
                if (clickChanged || rememberedClickAction == Composer.Empty) {
                    rememberedClickAction = UseCurrentLocationClick(onUseCurrentLocationClick)
                    composer.updateRememberedValue(rememberedClickAction)
                }
                val onClick = rememberedClickAction as () -> Unit
                composer.endReplaceGroup()
                UseCurrentLocationButton(onClick, buttonAlignment, composer, 0)
                composer.startReplaceGroup(664740127)
                // The optional content sits below the button. When it is null nothing is emitted,
                // but the group is still opened and closed so the slots stay consistent.
                contentView?.invoke(composer, 0)
                composer.endReplaceGroup()
                // Closes the column node opened by startReusableNode. It must come after all of
                // the column's children.
                composer.endNode()
            }
            composer.endReplaceGroup()

            composer.startReplaceGroup(1522865143)
            // The pin data block captures the stick reference, so it is rebuilt whenever that
            // reference is reported as changed.
            val pinStickChanged = composer.changed(pinStickRef)
            var rememberedPinDataBlock = composer.rememberedValue()
            if (pinStickChanged || rememberedPinDataBlock == Composer.Empty) {
                rememberedPinDataBlock = PinDataConstraints(pinStickRef)
                composer.updateRememberedValue(rememberedPinDataBlock)
            }
            val pinDataConstrainBlock = rememberedPinDataBlock as ConstrainScope.() -> Unit
            composer.endReplaceGroup()
            PinDataView(
                with(scope) { Modifier.constrainAs(pinDataRef, pinDataConstrainBlock) },
                pinData,
                composer,
                0
            )

            composer.startReplaceGroup(1522874355)
            // In the same way, the stick's block captures the base reference and is rebuilt when
            // that reference changes.
            val pinBaseChanged = composer.changed(pinBaseRef)
            var rememberedPinStickBlock = composer.rememberedValue()
            if (pinBaseChanged || rememberedPinStickBlock == Composer.Empty) {
                rememberedPinStickBlock = PinStickConstraints(pinBaseRef)
                composer.updateRememberedValue(rememberedPinStickBlock)
            }
            val pinStickConstrainBlock = rememberedPinStickBlock as ConstrainScope.() -> Unit
            composer.endReplaceGroup()
            // The 2 dp value sets both the stick width and the base size. The stick is 2 × 40 dp
            // and the base is 2 × 2 dp.
            val pinWidth = 2.dp
            val pinStickModifier = with(scope) { Modifier.constrainAs(pinStickRef, pinStickConstrainBlock) }
                .width(pinWidth)
                .height(40.dp)
            // The stick and the base share one theme color, so the pin reads as a single shape.
            val pinColor = ThemeColors.pinColor
            BoxKt.a(pinStickModifier.background(pinColor, RectangleShape), composer, 0)

            composer.startReplaceGroup(1522885985)
            var rememberedPinBaseBlock = composer.rememberedValue()
            if (rememberedPinBaseBlock == Composer.Empty) {
                rememberedPinBaseBlock = PinBaseConstraints
                composer.updateRememberedValue(rememberedPinBaseBlock)
            }
            val pinBaseConstrainBlock = rememberedPinBaseBlock as ConstrainScope.() -> Unit
            composer.endReplaceGroup()
            // The base is clipped to corners at 20 percent of its size before it is sized and
            // filled.
            BoxKt.a(
                with(scope) { Modifier.constrainAs(pinBaseRef, pinBaseConstrainBlock) }
                    .clip(RoundedCornerShape(20))
                    .size(pinWidth)
                    .background(pinColor, RectangleShape),
                composer,
                0
            )
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
