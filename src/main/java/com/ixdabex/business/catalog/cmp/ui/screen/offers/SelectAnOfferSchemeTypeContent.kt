/*
 * Emits a column containing a full-width element sized and coloured from the theme's divider
 * values, then a full-width padded box on the theme background holding a single fixed-width
 * button. The button's type follows isEnabled, its loading flag follows whether action is
 * ActionState.Loading, and its label comes from a string resource. Its click handler is a
 * SchemeTypeButtonClickHandler built from renderData, viewModel and the shared MutableState
 * holders. The handler is remembered in a replace group and rebuilt only when renderData or
 * viewModel change. The holders are passed as objects, not values, so edits to them do not by
 * themselves rebuild the handler.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.offers

import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.O1
import androidx.compose.ui.node.ComposeUiNode

import com.ixdabex.business.catalog.cmp.CatalogStringResources
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData
import com.ixdabex.business.designsystem.atom.button.PBButtonTypeV2
import com.ixdabex.business.designsystem.atom.button.PBButtonV2Data
import com.ixdabex.business.designsystem.atom.button.PBButtonV2Kt
import com.ixdabex.business.designsystem.theme.PBPaddings
import com.ixdabex.business.designsystem.theme.PBTheme
import com.ixdabex.business.framework.base.kmp.action.ActionState

import org.jetbrains.compose.resources.StringResourcesKt

// Footer of the selected scheme type view: a divider followed by a box holding the action button.
internal class SelectAnOfferSchemeTypeContent(
    val action: ActionState,
    val renderData: CatalogItemRenderData,
    val viewModel: PDPSelectAnOfferActions,
    val isEnabled: MutableState<Boolean>,
    val startTime: MutableState<Long?>,
    val endTime: MutableState<Long?>,
    val codeState: MutableState<String?>,
    val nameState: MutableState<String?>,
    val vendorState: MutableState<String?>,
    val descriptionState: MutableState<String?>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips the whole body and keeps the previous output when the low two change bits equal 2
        // and the composer permits skipping; any other combination runs the body again.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Tracing runs only while a trace is active, and this start must stay paired with the
            // traceEventEnd at the bottom.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(133320643, changed, -1, "com.ixdabex.business.catalog.cmp.ui.screen.offers.SelectAnOfferCommonSelectedSchemeTypeView.<anonymous>.<anonymous> (SelectAnOfferCommonSelectedSchemeTypeView.kt:181)")
            }
            val modifier = Modifier
            // Outer column node
            val columnMeasurePolicy = androidx.compose.foundation.layout.k.a(
                androidx.compose.foundation.layout.d.c, androidx.compose.ui.c.a.m, composer, 0)
            val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val columnModifier = ComposedModifierKt.c(composer, modifier)
            val constructor = ComposeUiNode.Constructor
            // Emitting a UI node needs an Applier; without one, invalidApplier reports the misuse
            // instead of building a broken tree.
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            // On first composition the node is created; on recomposition the existing node is
            // reused, so the setters below only update it.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val columnComposer = Updater.`constructor-impl`(composer)
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater.`set-impl`(columnComposer, columnMeasurePolicy, setMeasurePolicy)
            val setResolvedCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater.`set-impl`(columnComposer, currentCompositionLocalMap, setResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only on insertion or when the stored value differs, which
            // avoids a redundant update on every recomposition.
            if (columnComposer.inserting || columnComposer.rememberedValue() != currentCompositeKeyHash) {
                androidx.compose.animation.d.c(currentCompositeKeyHash, columnComposer, currentCompositeKeyHash, setCompositeKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            Updater.`set-impl`(columnComposer, columnModifier, setModifier)

            // Full width so the element spans the footer edge to edge; its thickness and colour
            // are read from PBTheme on each composition.
            val dividerModifier = modifier.fillMaxWidth(1.0f)
            androidx.compose.material3.B.a(PBTheme.dimensions(composer, 0).dividerThickness, 6, 0,
                PBTheme.colors(composer, 0).divider(), composer, dividerModifier)

            // Box node around the button
            val backgroundModifier = androidx.compose.foundation.b.b(modifier.fillMaxWidth(1.0f),
                PBTheme.colors(composer, 0).background(), O1.a)
            val boxModifier = PaddingKt.f(backgroundModifier, PBPaddings.buttonContainer)
            val boxMeasurePolicy = BoxKt.e(androidx.compose.ui.c.a.f, false)
            // The box repeats the column's create-or-reuse sequence with its own key hash,
            // composition locals and materialized modifier.
            val boxCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val boxCompositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val materializedBoxModifier = ComposedModifierKt.c(composer, boxModifier)
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val boxComposer = androidx.compose.foundation.contextmenu.i.a(composer, boxMeasurePolicy, setMeasurePolicy,
                boxCompositionLocalMap, setResolvedCompositionLocals)
            if (boxComposer.inserting || boxComposer.rememberedValue() != boxCompositeKeyHash) {
                androidx.compose.animation.d.c(boxCompositeKeyHash, boxComposer, boxCompositeKeyHash, setCompositeKeyHash)
            }
            Updater.`set-impl`(boxComposer, materializedBoxModifier, setModifier)

            val buttonModifier = modifier.width(
                PBTheme.dimensions(composer, 0).buttonWidth)
            val isEnabled = this.isEnabled
            // For example, isEnabled.value true gives SECONDARY_DEFAULT and false gives
            // SECONDARY_DISABLED; because the state is read during composition, a change to it
            // recomposes this body.
            val buttonType = if (isEnabled.value) PBButtonTypeV2.SECONDARY_DEFAULT
            else PBButtonTypeV2.SECONDARY_DISABLED
            val buttonText = StringResourcesKt.stringResource(CatalogStringResources.schemeTypeButtonText.value, composer, 0)
            // Only ActionState.Loading sets the loading flag; every other state leaves it false.
            val isLoading = action is ActionState.Loading
            val buttonData = PBButtonV2Data(buttonType, buttonText, null, null, null, isLoading, false, null, 444)
            // The group keeps the remembered handler's slot aligned across recompositions.
            composer.startReplaceGroup(-1718835705)
            val renderData = this.renderData
            val viewModel = this.viewModel
            // Uses a non-short-circuit or so both changed checks run every time; each one records
            // its argument in the slot table, and skipping one would misalign later reads.
            val anyChanged = composer.changed(renderData) or composer.changed(viewModel)
            var rememberedValue = composer.rememberedValue()
            // Composer.Empty marks the first composition, when nothing has been remembered yet.
            if (anyChanged || rememberedValue === Composer.Empty) {
                rememberedValue = SchemeTypeButtonClickHandler(renderData, viewModel, isEnabled, startTime, endTime,
                    codeState, nameState, vendorState, descriptionState)
                composer.updateRememberedValue(rememberedValue)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = rememberedValue as Function0<Unit>
            composer.endReplaceGroup()
            PBButtonV2Kt.PBButtonV2(buttonData, buttonModifier, onClick, composer, 0, 0)
            if (androidx.compose.material3.b.b(composer)) {
                // Closes the trace section begun at the top.
                ComposerKt.traceEventEnd()
            }
        }
    }
}
