/*
 * Shows a full-width button on the theme background whose look follows the shared enabled flag and
 * whose tap runs a CatalogOrderAction built from the given ImageEditCallbacks. Because enabled is
 * a MutableState read during composition, setting its value from outside recomposes the button
 * with the other type.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.border
import com.ixdabex.business.catalog.cmp.actions.ImageEditCallbacks
import com.ixdabex.business.catalog.cmp.CatalogStringResources
import com.ixdabex.business.designsystem.atom.button.PBButtonDataV2
import com.ixdabex.business.designsystem.atom.button.PBButtonTypeV2
import com.ixdabex.business.designsystem.atom.button.PBButtonV2
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import org.jetbrains.compose.resources.stringResource

class PreviewImagesButton(
    val enabled: MutableState<Boolean>,
    val actions: ImageEditCallbacks
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Kept in a variable so the Box below can add the container padding on top of the full
        // width and background.
        val backgroundModifier = Modifier
            .fillMaxWidth()
            .background(PincodeBusinessThemeV2.colors.background, RectangleShape)
        // The returned modifier is not applied to the container.
        backgroundModifier.border(
            PincodeBusinessThemeV2.spacing.borderWidth,
            Color.Transparent,
        )
        Box(modifier = backgroundModifier.padding(PincodeBusinessThemeV2.spacing.containerPadding)) {
            // The enabled flag only picks the button type, PRIMARY_DEFAULT when true and
            // PRIMARY_DISABLED when false; the onClick passed below is the same in both cases.
            val removeBtn = PBButtonDataV2(
                type = if (enabled.value) PBButtonTypeV2.PRIMARY_DEFAULT else PBButtonTypeV2.PRIMARY_DISABLED,
                text = stringResource(CatalogStringResources.previewImagesButtonLabel.value)
            )
            // Remembered with actions as the key, so the same handler survives recomposition and
            // is rebuilt only when another ImageEditCallbacks instance is passed in.
            val onClick: () -> Unit = remember(actions) {
                CatalogOrderAction(actions, 0) as () -> Unit
            }

            PBButtonV2(
                data = removeBtn,
                modifier = Modifier.fillMaxWidth(),
                onClick = onClick
            )
        }
    }
}
