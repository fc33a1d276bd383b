package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.input.TextFieldValue
import com.ixdabex.business.catalog.cmp.CatalogLazyRegistry
import com.ixdabex.business.catalog.cmp.ui.component.common.CatalogDefaultTopBarForBottomSheetContent
import com.ixdabex.business.designsystem.atom.textfield.PBTextField
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import org.jetbrains.compose.resources.StringResourcesKt

/**
 * Bottom-sheet body: a layout node holding the title bar and the vendor search field. Clearing
 * calls onClear, and edits call onValueChange.
 */
class SearchVendorContent(
    val textState: MutableState<TextFieldValue>,
    val onClear: () -> Unit,
    val onValueChange: (String) -> Unit,
) : (Composer, Int) -> Unit {

    override fun invoke(p1: Composer, p2: Int) {
        // Skips the whole body when nothing changed and the composer allows it.
        if ((p2 and 3) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(-798368641, p2, -1, "com.ixdabex.business.catalog.cmp.ui.component.pdpV2.CatalogSearchVendorContent.<anonymous> (CatalogSearchVendorContent.kt:83)")
        }
        val columnModifier = Modifier
        val measurePolicy = androidx.compose.foundation.layout.k.a(
            androidx.compose.foundation.layout.d.c,
            androidx.compose.ui.c.a.m,
            p1,
            0,
        )
        val compositeHash = p1.compositeKeyHash
        val compositionLocalMap = p1.currentCompositionLocalMap
        val materializedModifier = ComposedModifierKt.c(p1, columnModifier)
        val nodeConstructor = ComposeUiNode.Constructor
        // The layout node can only be emitted through an Applier. Otherwise composition stops with
        // invalidApplier.
        if (p1.applier !is Applier<*>) {
            ComposablesKt.invalidApplier()
        }
        // Must pair with endNode at the bottom. Everything emitted in between becomes a child of
        // this node.
        p1.startReusableNode()
        // The node is created on first insertion. Later recompositions reuse the existing node.
        if (p1.inserting) {
            p1.createNode(nodeConstructor)
        } else {
            p1.useNode()
        }
        val updater = Updater<ComposeUiNode>(p1)
        updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        updater.set(compositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The composite key hash is pushed only on insertion or when it differs from the
        // remembered one, which avoids a node update on every pass.
        if (p1.inserting || p1.rememberedValue() != compositeHash) {
            androidx.compose.animation.d.c(compositeHash, p1, compositeHash, setCompositeKeyHash)
        }
        updater.set(materializedModifier, ComposeUiNode.SetModifier)
        val titleResource = CatalogLazyRegistry.searchVendorTitle.value as org.jetbrains.compose.resources.StringResource
        val title = StringResourcesKt.d(titleResource, p1, 0)
        // The clear action is keyed on onClear only. A new onClear rebuilds it; a new textState
        // alone does not.
        p1.startReplaceGroup(39718334)
        val invalidate = p1.changed(onClear)
        var rememberedClear = p1.rememberedValue()
        if (invalidate || rememberedClear == Composer.Empty) {
            val action = ClearSearchAction(0, onClear, textState)
            p1.updateRememberedValue(action)
            rememberedClear = action
        }
        val clearCallback = rememberedClear as (() -> Unit)
        p1.endReplaceGroup()
        CatalogDefaultTopBarForBottomSheetContent(title, clearCallback, false, p1, 0, 4)
        // Weight 1f lets the field take the space left after the title bar.
        val colFillWeight = androidx.compose.foundation.layout.Y.e(columnModifier, 1.0f)
        val paddedModifier = PaddingKt.h(
            colFillWeight,
            PincodeBusinessThemeV2.getSpacing(p1, 0).horizontalPadding,
            0.0f,
            2,
        )
        val colorPalette = PincodeBusinessThemeV2.getColors(p1, 0)
        val backgroundColor = colorPalette.fieldBackground()
        val backgroundShape = androidx.compose.ui.graphics.O1.a
        val fieldModifier = com.google.android.gms.common.internal.b.a(
            androidx.compose.foundation.b.b(
                paddedModifier,
                backgroundColor,
                backgroundShape,
            ),
        )
        // Reading textState.value during composition means each edit recomposes this body.
        val textFieldValue = textState.value
        val typography = PincodeBusinessThemeV2.getTypography(p1, 0).inputText
        // The text-change callback is remembered and keyed on onValueChange only, like the clear
        // action.
        p1.startReplaceGroup(39785303)
        val invalid1 = p1.changed(onValueChange)
        var onTextChange = p1.rememberedValue()
        if (invalid1 || onTextChange == Composer.Empty) {
            val textChangeCallback = TextChangeLambda(onValueChange, textState)
            p1.updateRememberedValue(textChangeCallback)
            onTextChange = textChangeCallback
        }
        val valueChangeCallback = onTextChange as (String) -> Unit
        p1.endReplaceGroup()
        val titleLambda = CatalogSearchVendorComposables.vendorTitleLambda
        val iconLambda = CatalogSearchVendorComposables.vendorIconLambda
        // This uses the same key as the trace key in SearchVendorIconContent. Changing one without
        // the other splits the trace from the lambda it names.
        val trailingIconLambda = ComposableLambdaKt.rememberComposableLambda(
            -2034642450,
            true,
            SearchVendorIconContent(
                textState =
                    textState,
                onValueChange =
                    onValueChange,
            ),
            p1,
            54,
        )
        PBTextField(
            textFieldValue,
            valueChangeCallback,
            fieldModifier,
            false,
            false,
            typography,
            null,
            null,
            titleLambda,
            iconLambda,
            trailingIconLambda,
            false,
            null,
            null,
            null,
            null,
            null,
            true,
            0,
            0,
            null,
            null,
            0,
            p1,
            905969664,
            12582918,
            0,
            8255704,
        )
        // Closes the node opened by startReusableNode. It must come after the top bar and the
        // field.
        p1.endNode()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
