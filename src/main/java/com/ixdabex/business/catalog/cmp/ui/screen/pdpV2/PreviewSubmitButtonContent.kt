/*
 * Draws the preview screen's bottom bar: a full-width divider above a surface-colored box that
 * holds one submit button aligned to the end. Because enabled is a MutableState and invoke reads
 * enabled.value, a change to that state restyles the button on the next recomposition without
 * building a new instance. The button's click is wired directly to the shared ImageEditCallbacks.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.ixdabex.business.catalog.cmp.CatalogStringResources
import com.ixdabex.business.catalog.cmp.actions.ImageEditCallbacks
import com.ixdabex.business.designsystem.atom.button.PBButtonDataV2
import com.ixdabex.business.designsystem.atom.button.PBButtonTypeV2
import com.ixdabex.business.designsystem.atom.button.PBButtonV2
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import org.jetbrains.compose.resources.stringResource

/**
 * The same ImageEditCallbacks handler that backs the back button is reused as the submit action,
 * so both actions run one shared code path.
 */
class PreviewSubmitButtonContent(
    private val enabled: MutableState<Boolean>,
    private val callbacks: ImageEditCallbacks,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Column {
            // Uses the same theme divider tokens as the edit batch bar, so the two bottom bars
            // share one top edge style.
            androidx.compose.material3.HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = PincodeBusinessThemeV2.spacing.dividerThickness,
                color = PincodeBusinessThemeV2.colors.divider
            )
            // Unlike the edit batch bar, this box has no shadow. Padding is applied after the
            // background, so the surface color fills the full width while the xxLarge-wide button
            // sits inset at the trailing edge.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(PincodeBusinessThemeV2.colors.surface, RectangleShape)
                    .padding(PincodeBusinessThemeV2.spacing.largeMedium),
                contentAlignment = Alignment.CenterEnd
            ) {
                // enabled only picks the button type here. The click always saves and leaves (onBackButtonClicked).
                PBButtonV2(
                    data = PBButtonDataV2(
                        text = stringResource(CatalogStringResources.submitButtonLabel.value),
                        type = if (enabled.value) PBButtonTypeV2.PRIMARY_DEFAULT
                        else PBButtonTypeV2.PRIMARY_DISABLED
                    ),
                    modifier = Modifier.width(PincodeBusinessThemeV2.spacing.xxLarge),
                    onClick = callbacks.onBackButtonClicked
                )
            }
        }
    }
}
