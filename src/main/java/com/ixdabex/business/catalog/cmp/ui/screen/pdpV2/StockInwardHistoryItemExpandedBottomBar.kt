/*
 * Draws a bottom bar for an expanded stock inward history item: a full-width divider above a
 * themed box that holds one fixed-width button at the trailing edge. The button's type comes from
 * isInward, its loading flag from the current Action2 state, and its tap runs an
 * AttendanceMultiPartAction built from the view model. The class is a composable function value
 * that is laid out when invoked.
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
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogStockInwardHistoryViewModel
import com.ixdabex.business.designsystem.atom.button.PBButtonDataV2
import com.ixdabex.business.designsystem.atom.button.PBButtonTypeV2
import com.ixdabex.business.designsystem.atom.button.PBButtonV2
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.framework.base.kmp.action.Action2
import com.ixdabex.business.attendance.cmp.ui.screen.AttendanceMultiPartAction
import org.jetbrains.compose.resources.stringResource
import androidx.localbroadcastmanager.content.a

internal class StockInwardHistoryItemExpandedBottomBar(
    val isInward: Boolean,
    val action: Action2,
    val viewModel: CatalogStockInwardHistoryViewModel
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Divider and box stack vertically with no extra spacing, so the divider sits directly on
        // top of the bar.
        Column(
            modifier = Modifier
        ) {
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = PincodeBusinessThemeV2.spacing.dividerThickness,
                color = PincodeBusinessThemeV2.colors.divider
            )
            // CenterEnd places the button at the trailing edge, vertically centred within the
            // padded box.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(PincodeBusinessThemeV2.colors.background, RectangleShape)
                    .padding(PincodeBusinessThemeV2.spacing.containerPadding),
                contentAlignment = Alignment.CenterEnd
            ) {
                // When isInward is true the type is PRIMARY_DEFAULT, and when it is false the type
                // is PRIMARY_DISABLED; isLoading is true exactly when action is Action2.Idle.
                val confirmBtn = PBButtonDataV2(
                    type = if (isInward) PBButtonTypeV2.PRIMARY_DEFAULT else PBButtonTypeV2.PRIMARY_DISABLED,
                    text = stringResource(a.F()),
                    isLoading = action is Action2.Idle
                )
                // Remembered with viewModel as key1, so recomposition reuses one handler and
                // builds another only when the view model instance changes.
                val onClick: () -> Unit = remember(key1 = viewModel) {
                    AttendanceMultiPartAction(viewModel, 2) as () -> Unit
                }

                // The width is fixed to the xxxtraLarge spacing token instead of filling the box,
                // which leaves empty space before the button at the start edge.
                PBButtonV2(
                    data = confirmBtn,
                    onClick = onClick,
                    modifier = Modifier
                        .width(PincodeBusinessThemeV2.spacing.xxxtraLarge),
                )
            }
        }
    }
}
