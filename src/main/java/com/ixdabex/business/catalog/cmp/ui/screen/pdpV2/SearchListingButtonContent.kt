/*
 * Draws the bottom bar of the search listing screen: a full-width divider above a padded surface
 * box that holds one primary button. The button starts the save flow through onSaveClick. Its
 * enabled look depends on whether the item is empty, and its loading flag depends on the action
 * state. The expanded layout calls the compact one with the same arguments, so both layouts always
 * match.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogSearchListingViewModel
import com.ixdabex.business.designsystem.atom.button.PBButtonDataV2
import com.ixdabex.business.designsystem.atom.button.PBButtonTypeV2
import com.ixdabex.business.designsystem.atom.button.PBButtonV2
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.framework.base.kmp.action.Action2
import org.jetbrains.compose.resources.stringResource

@Composable
fun CatalogSearchListingCompactContent(
    itemData: CatalogItemRenderData,
    action: Action2,
    viewModel: CatalogSearchListingViewModel,
    onSaveClick: () -> Unit
) {
    // The Column places the divider directly above the button area.
    Column {
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = PincodeBusinessThemeV2.spacing.dividerThickness,
            color = PincodeBusinessThemeV2.colors.divider
        )
        // The background is applied before the padding, so the surface colour also fills the
        // padded margin around the button.
        Box(
            modifier =
                Modifier.fillMaxWidth()
                    .background(PincodeBusinessThemeV2.colors.surface, RectangleShape)
                    .padding(PincodeBusinessThemeV2.spacing.contentPadding)
        ) {
            // On click, the caller is asked to confirm; saving happens after the confirmation.
            PBButtonV2(
                data =
                    PBButtonDataV2(
                        type =
                            when (itemData) {
                                // The when branch compares itemData with a newly created empty
                                // item using equals. A match shows the disabled primary style, and
                                // any other item shows the default primary style.
                                CatalogItemRenderData.createEmpty() -> PBButtonTypeV2.PRIMARY_DISABLED
                                else -> PBButtonTypeV2.PRIMARY_DEFAULT
                            },
                        text = stringResource(androidx.localbroadcastmanager.content.a.F()),
                        isLoading = action is Action2.Idle
                    ),
                modifier = Modifier.height(PincodeBusinessThemeV2.spacing.xxLarge),
                onClick = onSaveClick
            )
        }
    }
}

/** The expanded layout shows the same bottom bar as the compact one. */
@Composable
fun CatalogSearchListingExpandedContent(
    itemData: CatalogItemRenderData,
    action: Action2,
    viewModel: CatalogSearchListingViewModel,
    onSaveClick: () -> Unit
) = CatalogSearchListingCompactContent(itemData, action, viewModel, onSaveClick)
