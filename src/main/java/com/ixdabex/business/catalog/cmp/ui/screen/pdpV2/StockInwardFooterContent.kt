/*
 * Renders a full-width footer for stock inward: a divider above a padded box that holds one submit
 * button at its end. The enabled flag picks the button style, and the action state drives the
 * loading spinner. A click calls submit on the view model.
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogStockInwardViewModel
import com.ixdabex.business.designsystem.atom.button.PBButtonDataV2
import com.ixdabex.business.designsystem.atom.button.PBButtonTypeV2
import com.ixdabex.business.designsystem.atom.button.PBButtonV2
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.framework.base.kmp.action.Action2
import org.jetbrains.compose.resources.stringResource

@Composable
internal fun StockInwardFooterContent(
    enabled: Boolean,
    action: Action2,
    viewModel: CatalogStockInwardViewModel,
) {
    val buttonData = PBButtonDataV2(
        type = if (enabled) {
            PBButtonTypeV2.PRIMARY_DEFAULT
        } else {
            PBButtonTypeV2.PRIMARY_DISABLED
        },
        text = stringResource(androidx.localbroadcastmanager.content.a.F()),
        isLoading = action is Action2.Idle,
    )
    // The lambda is remembered per view model, so PBButtonV2 gets the same instance on each
    // recomposition.
    val handleSubmit = remember(viewModel) { { viewModel.submit() } }

    Column {
        // A thin full-width line is drawn above the button row.
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = PincodeBusinessThemeV2.spacing.dividerThickness,
            color = PincodeBusinessThemeV2.colors.color37,
        )
        // CenterEnd places the button at the trailing edge and centres it vertically.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(PincodeBusinessThemeV2.colors.color01, RectangleShape)
                .padding(PincodeBusinessThemeV2.spacing.largeMedium),
            contentAlignment = Alignment.CenterEnd,
        ) {
            PBButtonV2(
                data = buttonData,
                onClick = handleSubmit,
                modifier = Modifier.height(PincodeBusinessThemeV2.spacing.xxLarge),
            )
        }
    }
}
