/*
 * Draws the preview-images top bar: an app bar whose title comes from a catalog string resource,
 * followed by a themed divider. Back presses go to the image-edit callbacks, and the subtitle
 * reports how many items were given.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import com.ixdabex.business.catalog.cmp.actions.ImageEditCallbacks
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsFormImageState
import com.ixdabex.business.catalog.cmp.CatalogStrings
import com.ixdabex.business.designsystem.atom.appbar.BaseAppBar
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import org.jetbrains.compose.resources.stringResource

class PreviewImagesAppBarContent(
    private val actions: ImageEditCallbacks,
    private val items: List<ProductDetailsFormImageState>
) {

    @Composable
    fun Content() {
        Column {
            BaseAppBar(
                onBackClick = { actions.onBackButtonClicked() },
                title = stringResource(CatalogStrings.previewImagesTitle.value),
                subtitle = if (items.isNotEmpty()) {
                    "${items.size}/10 added"
                } else null
            )

            HorizontalDivider(
                thickness = PincodeBusinessThemeV2.spacing.dividerThickness,
                color = PincodeBusinessThemeV2.colors.divider
            )
        }
    }
}
