/*
 * Draws the edit batch screen's bottom submit bar as a composable function object: the constructor
 * captures the enabled flag and the view model, and invoke lays out a full-width divider above a
 * surface-colored box holding one update button. Because enabled is a plain Boolean val read
 * inside invoke, a new flag value only shows when the caller builds a new instance.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogEditBatchScreenViewModel
import com.ixdabex.business.camera.component.ui.ViewModelActionRouter
import com.ixdabex.business.designsystem.atom.button.PBButtonDataV2
import com.ixdabex.business.designsystem.atom.button.PBButtonTypeV2
import com.ixdabex.business.designsystem.atom.button.PBButtonV2
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import androidx.compose.ui.draw.shadow
import org.jetbrains.compose.resources.stringResource

class EditBatchSubmitButtonContent(
    private val enabled: Boolean,
    private val viewModel: CatalogEditBatchScreenViewModel,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Bottom bar of the edit batch screen: a divider above the end-aligned submit button
        Column {
            // The thickness and color come from the theme's divider tokens, so this line matches
            // other dividers drawn with the same tokens.
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = PincodeBusinessThemeV2.spacing.dividerThickness,
                color = PincodeBusinessThemeV2.colors.divider,
            )
            // Padding is the last modifier, so the background and shadow span the whole full-width
            // box while only the button inside is inset by largeMedium; CenterEnd then pins the
            // fixed-width button to the trailing edge.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(PincodeBusinessThemeV2.colors.surface, RectangleShape)
                    .shadow(PincodeBusinessThemeV2.spacing.smaller)
                    .padding(PincodeBusinessThemeV2.spacing.largeMedium),
                contentAlignment = Alignment.CenterEnd,
            ) {
                // The enabled flag only picks the PRIMARY_DEFAULT or PRIMARY_DISABLED style. onClick
                // is passed either way. Keying remember on viewModel keeps one click action across
                // recompositions and rebuilds it only when the view model instance changes.
                PBButtonV2(
                    data = PBButtonDataV2(
                        type = if (enabled) PBButtonTypeV2.PRIMARY_DEFAULT else PBButtonTypeV2.PRIMARY_DISABLED,
                        text = stringResource(PBUIR.string.update),
                    ),
                    onClick = remember(viewModel) { ViewModelActionRouter(viewModel, 1) as () -> Unit },
                    modifier = Modifier.width(PincodeBusinessThemeV2.spacing.xxxtraLarge),
                )
            }
        }
    }
}
