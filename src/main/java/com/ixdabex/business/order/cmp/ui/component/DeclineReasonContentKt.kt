/*
 * Shows a bottom sheet where the user picks one decline reason from a radio list, and returns the
 * chosen item through onContinueClick. DeclineReasonBottomSheet puts the content inside
 * PlatformBottomSheetWrapper, along with a coroutine scope and the dismiss callback.
 * DeclineReasonContent keeps the selection in remembered state, so it survives recomposition but
 * starts empty again when the content leaves composition. The continue button is shown in its
 * disabled style until a reason is picked.
 */
@file:JvmName("DeclineReasonContentKt")
package com.ixdabex.business.order.cmp.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.atom.button.PBButton
import com.ixdabex.business.designsystem.atom.button.PBButtonDataV2
import com.ixdabex.business.designsystem.atom.button.PBButtonTypeV2
import com.ixdabex.business.designsystem.atom.dialog.PlatformBottomSheetWrapper
import com.ixdabex.business.designsystem.atom.radioselection.RadioItem
import com.ixdabex.business.designsystem.atom.radioselection.PBRadioSelection
import com.ixdabex.business.designsystem.atom.text.themedText
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.order.provider.LazyServiceRegistry
import com.ixdabex.business.order.cmp.model.ui.orderdetails.ItemDeclineReason
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

@Composable
fun DeclineReasonBottomSheet(
    reasonList: List<RadioItem>,
    onContinueClick: (RadioItem) -> Unit,
    dismissBottomSheet: () -> Unit
) {
    // The scope belongs to this composable's lifetime and is passed to the wrapper together with
    // the dismiss callback.
    val coroutineScope = rememberCoroutineScope()
    PlatformBottomSheetWrapper(
        coroutineScope,
        dismissBottomSheet,
        Modifier,
        Modifier
    ) {
        DeclineReasonContent(
            reasonList = reasonList,
            onContinueClick = onContinueClick
        )
    }
}

@Composable
internal fun DeclineReasonContent(
    reasonList: List<RadioItem>,
    onContinueClick: (RadioItem) -> Unit
) {
    // The selection is stored twice: the chosen item drives the button style and the continue
    // callback, and its index marks the selected row. An index of -1 means nothing is chosen, so
    // no row matches it.
    val selectedTextState = remember { mutableStateOf<RadioItem?>(null) }
    val selectedIndexState = remember { mutableStateOf(-1) }

    // Only a non-null selected item switches the button to the enabled primary style. On first
    // display the value is null, so the button renders as PRIMARY_DISABLED.
    val buttonType = if (selectedTextState.value != null) {
        PBButtonTypeV2.PRIMARY_DEFAULT
    } else {
        PBButtonTypeV2.PRIMARY_DISABLED
    }

    Column(
        modifier = Modifier.navigationBarsPadding()
            .background(PincodeBusinessThemeV2.colors.background)
            .padding(PincodeBusinessThemeV2.spacing.baseSpace)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title depends on the type of the first list element: ItemDeclineReason entries get
        // the item title and anything else gets the general one. The list must therefore hold at
        // least one reason.
        themedText(
            text = stringResource(
                if (reasonList[0] is ItemDeclineReason) {
                    LazyServiceRegistry.itemDeclineReasonTitle.value as StringResource
                } else {
                    LazyServiceRegistry.declineReasonTitle.value as StringResource
                }
            ),
            style = PincodeBusinessThemeV2.typography.title,
            color = PincodeBusinessThemeV2.colors.text
        )
        Spacer(modifier = Modifier.height(PincodeBusinessThemeV2.spacing.mediumSpace))
        // Each row is marked selected when its index equals the stored index. For example, if
        // selectedIndexState is 2, row 2 gets selectedIndex 1 and every other row gets 0.
        reasonList.forEachIndexed { index, item ->
            PBRadioSelection(
                modifier = Modifier
                    .padding(vertical = PincodeBusinessThemeV2.spacing.smallSpace),
                text = item,
                selectedIndex = if (selectedIndexState.value == index) 1 else 0,
                onClick = remember(index) {
                    // Keyed on index, so each row keeps the same callback object across
                    // recompositions; the callback receives the row index and both selection state
                    // holders.
                    ReasonSelectionCallback(index, selectedIndexState, selectedTextState)
                }
            )
        }
        Spacer(modifier = Modifier.height(PincodeBusinessThemeV2.spacing.mediumSpace))
        PBButton(
            PBButtonDataV2(
                type = buttonType,
                text = stringResource(androidx.room.util.d.d()).uppercase()
            ),
            Modifier.fillMaxWidth(),
            onClick = {
                onContinueClick.invoke(selectedTextState.value!!)
            }
        )
    }
}
