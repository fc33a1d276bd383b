/*
 * Shows a card whose body can collapse under a clickable title. The body holds a seller code input
 * and an optional description. The mandatory flag and uniqueness state are StateFlows collected
 * during composition, so each new value recomposes the card and re-derives the field's status text
 * and error flag. Seller code edits go through local text state before reaching fieldUpdater. The
 * title and description toggles flip local flags and report each change to their callbacks.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.ixdabex.business.catalog.cmp.CatalogLazyRegistry
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogOtherDetailsData
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.HsnListState
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.OtherDetailsFields
import com.ixdabex.business.designsystem.atom.text.themedText
import com.ixdabex.business.designsystem.atom.textInputField.PBTitledTextInputField
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.framework.base.kmp.action.Action2
import kotlinx.coroutines.flow.StateFlow
import org.jetbrains.compose.resources.stringResource

/**
 * Other-details card of the item details screen: the title toggles the card open, the seller code
 * is edited in place (its trailing icon adds one by scan), and the description toggles between
 * one line and all lines. Each toggle is reported to its callback with the new state.
 */
@Composable
internal fun CatalogOtherDetailsCard(
    modifier: Modifier,
    isPreview: Boolean,
    itemData: CatalogOtherDetailsData?,
    fieldUpdater: (OtherDetailsFields, String) -> Unit,
    sellerCodeMandatory: StateFlow<Boolean>,
    sellerCodeUniquenessState: StateFlow<Action2>,
    onAddSellerCodeClicked: () -> Unit,
    hsnState: StateFlow<HsnListState?>,
    onShowMoreClicked: (Any?) -> Unit,
    onShowLessClicked: (Any?) -> Unit,
    onExpandToggleClicked: (Any?) -> Unit,
) {
    val isMandatory = sellerCodeMandatory.collectAsState().value
    val uniqueState = sellerCodeUniquenessState.collectAsState().value
    // In preview the card starts expanded, so the body shows without a tap. The state is not
    // keyed, so a later change of isPreview does not reset it.
    var expanded by remember { mutableStateOf(isPreview) }
    var showMore by remember { mutableStateOf(false) }
    Column(
        modifier = modifier
            .background(PincodeBusinessThemeV2.colors.cardBackground, RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.card))
            .padding(PincodeBusinessThemeV2.spacing.cardPadding),
    ) {
        // Only an explicit false hides the heading. A null itemData or a true flag both show it.
        if (itemData?.shouldShowHeading != false) {
            themedText(
                stringResource(CatalogLazyRegistry.otherDetailsTitle.value),
                style = PincodeBusinessThemeV2.typography.title,
                modifier = Modifier.clickable {
                    expanded = !expanded
                    // The callback gets the new expanded Boolean, not the item.
                    onExpandToggleClicked(expanded)
                },
            )
        }
        // The body is skipped when it is collapsed under a visible heading, or when itemData is
        // null. With shouldShowHeading false the body always shows, whatever expanded holds, since
        // there is no title to tap. Past this return, itemData is smart-cast to non-null.
        if ((!expanded && itemData?.shouldShowHeading != false) || itemData == null) return@Column
        // Keyed on the item's seller code. Edits persist while that value stays the same, and a
        // different value rebuilds the field with the cursor at its end.
        val sellerCode = remember(itemData.sellerCode) {
            mutableStateOf(TextFieldValue(itemData.sellerCode, TextRange(itemData.sellerCode.length)))
        }
        // Status text comes from the uniqueness state. Failure shows its value's string, which is
        // null when the value is null. Idle and Success show fixed labels, and any other Action2
        // shows the default label. Only Failure sets the error flag.
        PBTitledTextInputField(
            value = sellerCode.value,
            onValueChange = { value: TextFieldValue ->
                sellerCode.value = value
                fieldUpdater(OtherDetailsFields.SELLER_CODE, value.text)
            },
            isMandatory = isMandatory,
            modifier = Modifier.fillMaxWidth(),
            title = stringResource(CatalogLazyRegistry.sellerCodeLabel),
            status = when (uniqueState) {
                is Action2.Failure -> uniqueState.value?.toString()
                is Action2.Idle -> stringResource(CatalogLazyRegistry.sellerCodeIdleStatus)
                is Action2.Success -> stringResource(CatalogLazyRegistry.sellerCodeSuccessStatus)
                else -> stringResource(CatalogLazyRegistry.sellerCodeDefaultStatus)
            },
            isError = uniqueState is Action2.Failure,
            titleTextLambda = ProductCodesCardLambdas.subtitleTextLambda,
            bottomBar = { OtherDetailsIconContent(onAddSellerCodeClicked)() },
            maxLines = 1,
        )
        // An empty description leaves out the whole text block.
        if (itemData.productDescription.isNotEmpty()) {
            themedText(
                itemData.productDescription,
                style = PincodeBusinessThemeV2.typography.body,
                maxLines = if (showMore) Int.MAX_VALUE else 1,
                modifier = Modifier.clickable {
                    // showMore is not keyed on itemData, so the expanded or collapsed state
                    // carries over when a different item is passed in.
                    showMore = !showMore
                    // Unlike the title toggle, these callbacks receive itemData rather than the
                    // new flag. Which one fires tells the direction.
                    if (showMore) onShowMoreClicked(itemData) else onShowLessClicked(itemData)
                },
            )
        }
    }
}
