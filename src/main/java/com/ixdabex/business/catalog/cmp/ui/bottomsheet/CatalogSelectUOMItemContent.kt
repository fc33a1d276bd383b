/*
 * Draws one row of a unit-of-measure picker list. For a lazy-list index it reads the matching item
 * and highlights the row when that item's key equals the key in the shared selection state. The
 * row shows the item's text with a checked or unchecked icon. Tapping a row hands the item and
 * that same state to SelectUomAction, so the selection lives outside this class and is shared by
 * every row.
 */
package com.ixdabex.business.catalog.cmp.ui.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.google.android.gms.measurement.internal.e0
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsDropdownFieldItem
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import org.jetbrains.compose.resources.painterResource

/**
 * The class itself is the composable item lambda, so a lazy list can take an instance directly as
 * its per-index content.
 */
public class CatalogSelectUOMItemContent(
    private val items: List<ProductDetailsDropdownFieldItem>,
    private val selectUOMDelegate: MutableState<ProductDetailsDropdownFieldItem?>,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
    ) {
        // An index outside items throws here, before anything is drawn.
        val item = this.items[index]
        val modifier = Modifier.fillMaxWidth(1f)
        // Selection is matched by key, not by object identity. With no selection (a null value) no
        // row matches, and two items sharing a key would both show as selected. The two branches
        // differ only in background colour.
        val conditionalModifier =
            if (this.selectUOMDelegate.value?.key == item.key) {
                modifier.then(
                    modifier
                        .background(
                            PincodeBusinessThemeV2.colors.selectedBackground,
                            RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.medium),
                        ).clip(RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.medium))
                        .clickable(onClick = remember(item) { SelectUomAction(item, this.selectUOMDelegate) }),
                )
            } else {
                modifier.then(
                    modifier
                        .background(
                            PincodeBusinessThemeV2.colors.background,
                            RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.medium),
                        ).clip(RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.medium))
                        .clickable(onClick = remember(item) { SelectUomAction(item, this.selectUOMDelegate) }),
                )
            }
        // Padding comes after background and clip, so it lies inside the coloured, clickable area
        // rather than around it.
        val paddedModifier = conditionalModifier.padding(PincodeBusinessThemeV2.spacing.itemSpacing)
        Row(
            modifier = paddedModifier,
            horizontalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.itemSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1 lets the text take the leftover width, which pushes the icon to the end of
            // the row.
            PBText.themedText(
                item.value,
                PincodeBusinessThemeV2.typography.body,
                Modifier.weight(1f),
                color = PincodeBusinessThemeV2.colors.textPrimary,
            )
            // The same key test chooses the icon and its tint, so the icon always agrees with the
            // row highlight.
            val (iconPainter, tintColor) =
                if (selectUOMDelegate.value?.key == item.key) {
                    painterResource(e0.q()) to CatalogSheetColors.sheetContentColor()
                } else {
                    painterResource(e0.s()) to PincodeBusinessThemeV2.colors.iconSecondary
                }
            // Screen readers hear the selection state through this label, which follows the same
            // key test.
            val description = if (selectUOMDelegate.value?.key == item.key) "checked" else "unchecked"
            PBIcon(iconPainter, contentDescription = description, tint = tintColor, size = 20)
        }
    }
}
