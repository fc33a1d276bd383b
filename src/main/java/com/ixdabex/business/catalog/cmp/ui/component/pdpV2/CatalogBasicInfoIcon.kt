/*
 * Draws the basic info card's info icon, tinted with the palette's contentPrimary, and makes it
 * clickable. The click handler is kept in the composition and is built only on first composition
 * or when onValueChange changes, so other recompositions reuse the same instance.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.theme.ColorPaletteDefaults.LocalColorPalette
import org.jetbrains.compose.resources.painterResource

/**
 * Clickable info icon of the basic info card; a click runs [CatalogClickHandler]
 * with [onValueChange] and [isExpanded].
 */
class CatalogBasicInfoIcon(
    val onValueChange: (String) -> Unit,
    val isExpanded: MutableState<Boolean>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // When the low two bits of changed equal 2 and the composer permits skipping, the previous
        // output is kept and the icon is not drawn again.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val colors = composer.consume(LocalColorPalette)
            // The fixed-key group around the remembered handler keeps its slot stable. It must be
            // closed by endReplaceGroup before PBIcon is emitted.
            composer.startReplaceGroup(-1151889224)
            val callbackChanged = composer.changed(onValueChange)
            var onClick = composer.rememberedValue()
            if (callbackChanged || onClick === Composer.Empty) {
                onClick = CatalogClickHandler(0, onValueChange, isExpanded)
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceGroup()
            PBIcon(
                painter = painterResource(
                    com.google.android.gms.measurement.internal.e0.d(),
                ),
                modifier =
                Modifier.clickable(
                    onClick = onClick as () -> Unit,
                ),
                tint =
                colors.contentPrimary,
            )
        }
    }
}
