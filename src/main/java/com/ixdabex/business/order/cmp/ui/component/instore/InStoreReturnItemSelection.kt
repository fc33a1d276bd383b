/*
 * Shows the items of an in-store return as a scrollable list where one item at a time can be
 * chosen, followed by an apply footer. The chosen id lives in local state. A tap stores it and
 * reports it through onItemSelect. The footer hands the same id to onNextClick and stays disabled
 * until something is picked.
 */
package com.ixdabex.business.order.cmp.ui.component.instore

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.atom.text.themedText
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.order.provider.Res
import com.ixdabex.business.order.provider.apply_lable
import com.ixdabex.business.order.provider.item_name_label
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreReturnItemUIState
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreReturnState
import org.jetbrains.compose.resources.stringResource

@Composable
fun InStoreReturnItemSelection(
    displayData: InStoreReturnState.ItemSelection,
    onNextClick: (returnReason: String) -> Unit,
    contentModifier: Modifier,
    onItemSelect: (String) -> Unit,
) {
    // An empty string means nothing is selected yet. The state is not keyed to displayData, so a
    // choice survives recomposition with a new item list.
    var selectedItem by remember { mutableStateOf("") }
    Column(
        modifier = contentModifier
            .background(PincodeBusinessThemeV2.colors.background)
            .verticalScroll(rememberScrollState())
            .padding(vertical = PincodeBusinessThemeV2.spacing.contentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        themedText(
            text = stringResource(Res.string.item_name_label),
            textStyle = PincodeBusinessThemeV2.typography.sectionTitle,
        )

        Spacer(modifier = Modifier.height(PincodeBusinessThemeV2.spacing.xSmall))

        displayData.itemList.forEach { item ->
            InStoreReturnItemUI(
                data = item,
                onClick = remember(item, onItemSelect) {
                    {
                        // Setting this state recomposes the list, so the tapped row turns SELECTED
                        // and the previous one UNSELECTED.
                        selectedItem = item.id
                        onItemSelect(item.id)
                    }
                },
                state = when (selectedItem == item.id) {
                    // Only rows whose id equals the stored id are selected, so rows that share an
                    // id would all show as selected.
                    true -> InStoreReturnItemUIState.SELECTED
                    else -> InStoreReturnItemUIState.UNSELECTED
                },
            )
        }
    }

    // This is emitted after the Column rather than inside it, so the caller's layout places it.
    // The remembered lambda reads selectedItem at click time, so it sends the current choice even
    // though it is rebuilt only when onNextClick changes.
    InStoreRefundDialogFooter(
        text = stringResource(Res.string.apply_lable),
        action = remember(onNextClick) {
            { onNextClick(selectedItem) }
        },
        disabled = selectedItem.isBlank(),
    )
}
