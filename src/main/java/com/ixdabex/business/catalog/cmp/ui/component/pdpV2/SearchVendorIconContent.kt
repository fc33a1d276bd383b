package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.input.TextFieldValue
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.theme.ColorPalette
import com.ixdabex.business.designsystem.theme.ColorPaletteDefaults
import org.jetbrains.compose.resources.ImageResourcesKt

/**
 * Trailing icon of the vendor search field. It draws only while the text is non-empty, and tapping
 * it runs ResetSearchTextAction.
 */
class SearchVendorIconContent(
    val onValueChange: (String) -> Unit,
    val textState: MutableState<TextFieldValue>,
) : (Composer, Int) -> Unit {

    override fun invoke(p1: Composer, p2: Int) {
        // The low two bits equal to 2 mean no input changed. When the composer also allows
        // skipping, the whole body is reused.
        if ((p2 and 3) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(-2034642450, p2, -1, "com.ixdabex.business.catalog.cmp.ui.component.pdpV2.CatalogSearchVendorContent.<anonymous>.<anonymous>.<anonymous> (CatalogSearchVendorContent.kt:115)")
        }
        // With empty text no icon is emitted, so there is no click target either.
        val shouldShowSearchIcon = textState.value.text.length > 0
        if (shouldShowSearchIcon) {
            val searchIcon: Painter = ImageResourcesKt.a(
                com.google.android.gms.measurement.internal.e0.g(),
                p1,
                0,
            )
            val iconModifier = Modifier
            // The replace group keeps the remembered slot stable. The action is rebuilt only on
            // first composition or when onValueChange changes; textState is not a key.
            p1.startReplaceGroup(982660241)
            val invalid = p1.changed(onValueChange)
            var remembered = p1.rememberedValue()
            if (invalid || remembered == Composer.Empty) {
                val bridge = ResetSearchTextAction(0, onValueChange, textState)
                p1.updateRememberedValue(bridge)
                remembered = bridge
            }
            val clickCallback = remembered as (() -> Unit)
            p1.endReplaceGroup()
            val clickableModifier =
                androidx.compose.foundation.k.b(
                    iconModifier,
                    false,
                    null,
                    clickCallback,
                    7,
                )
            // This nested trace pair wraps the theme color read and must stay balanced inside the
            // outer one.
            if (isTraceInProgress()) {
                traceEventStart(-285530723, 0, -1, "com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2.<get-colors> (PincodeBusinessThemeV2.kt:62)")
            }
            val colors: ColorPalette = p1.consume(ColorPaletteDefaults.LocalColorPalette)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            PBIcon(
                searchIcon,
                clickableModifier,
                null,
                colors.iconTint(),
                20,
                p1,
                24576,
                4,
            )
        }
        // Closes the trace opened at the top, whether or not the icon was drawn.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
