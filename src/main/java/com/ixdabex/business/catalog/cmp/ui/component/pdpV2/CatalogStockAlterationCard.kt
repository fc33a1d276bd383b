/*
 * Shows a tappable stock-alteration card whose tap sets a remembered flag, and hands three layout
 * lambdas to AdaptiveViewWrapper that each react to that flag. The compact lambda shows
 * CatalogStockAlterationBottomSheet wired to PDPV2ScreenActions. The expanded lambda clears the
 * flag and navigates to a separate stock alteration screen. The medium lambda renders nothing.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ixdabex.business.catalog.cmp.Res
import com.ixdabex.business.catalog.cmp.catalog_stock_alteration_item_title
import com.ixdabex.business.catalog.cmp.right_arrow
import com.ixdabex.business.catalog.cmp.actions.ClearStateAction
import com.ixdabex.business.catalog.cmp.actions.CatalogMultiAction
import com.ixdabex.business.catalog.cmp.actions.PDPV2ScreenActions
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.PDPV2UiState
import com.ixdabex.business.catalog.cmp.ui.screen.pdpV2.CatalogStockAlterationBottomSheet
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.themedText
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.framework.base.kmp.compose.AdaptiveViewWrapper
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

@Composable
fun CatalogStockAlterationCard(
    uiState: PDPV2UiState.Success,
    actions: PDPV2ScreenActions
) {
    // The flag survives recomposition through remember but is not saved across configuration
    // changes; false means no sheet or navigation is pending.
    val showBottomSheetState = remember { mutableStateOf(false) }
    AdaptiveViewWrapper(
        compactView = {
            if(showBottomSheetState.value){
                // With null data the flag stays true and nothing renders, so the sheet appears on
                // a later recomposition once the data becomes non-null.
                uiState.catalogStockAlterationData?.let {
                    // Dismissing and proceeding both clear the flag, and proceeding then forwards
                    // the count and reason to alterStock. The back icon only calls its action and
                    // leaves the flag unchanged.
                    CatalogStockAlterationBottomSheet(
                        catalogStockAlterationData = it,
                        dismissBottomSheet = {
                            showBottomSheetState.value = false
                        },
                        onBackIconClicked = {
                            actions.onStockAlterationBsBackIconClicked()
                        },
                        onBatchSelected = { batch ->
                            actions.onStockAlterationBatchSelected(batch)
                        },
                        onProceedClicked = { updatedStockCount ,editReason ->
                            showBottomSheetState.value = false
                            actions.alterStock(updatedStockCount ,editReason)
                        }
                    )
                }
            }
        },
        expandedView = {
            if(showBottomSheetState.value){
                // Clearing the flag before navigating makes the navigation fire once per tap
                // instead of on every recomposition while the flag is true.
                showBottomSheetState.value = false
                actions.navigateToStockAlterationScreen()
            }
        },
        mediumView = {}
    )
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                shape = RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.card),
                color = PincodeBusinessThemeV2.colors.color01
            )
            .padding(PincodeBusinessThemeV2.spacing.cardPadding)
            .clickable {
                // This is the only place the card sets the flag, so the sheet or navigation starts
                // only from a tap on the card.
                showBottomSheetState.value = true
            }
    ) {
        Row(
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the title the row's remaining width, which keeps the arrow at the
            // end of the row.
            themedText(
                text = stringResource(Res.string.catalog_stock_alteration_item_title),
                style = PincodeBusinessThemeV2.typography.cardTitle,
                modifier = Modifier.weight(1f)
            )
            PBIcon(
                painter = painterResource(Res.drawable.right_arrow),
                tint = PincodeBusinessThemeV2.colors.color52,
                size = 20
            )
        }
    }
}
