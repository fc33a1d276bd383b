/*
 * Renders a bottom-sheet body for changing a catalog item's stock, choosing one of two screens
 * from the data's view type. In ALTERATION_DETAILS mode, StockAlterationContent collects a count
 * and an edit reason and passes both to onProceedClicked. In any other mode,
 * SelectSellableBatchContent lets the user pick one sellable batch and passes it to
 * onBatchSelected. Each screen keeps its own selection in remembered Compose state and enables its
 * bottom button only once the needed input is present. isValidStockCount drives both the button
 * state and the field's error flag on the count screen.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogRadioOption
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogStockAlterationData
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.SellableBatch
import com.ixdabex.business.designsystem.atom.button.PBButtonTypeV2
import com.ixdabex.business.designsystem.atom.radioselection.PBRadioSelection
import com.ixdabex.business.designsystem.atom.radioselection.RadioItem
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.atom.textInputField.PBTextInputField
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.framework.base.kmp.util.RupeeUtil
import com.ixdabex.business.catalog.cmp.CatalogStrings
import com.ixdabex.business.catalog.cmp.ui.component.common.CatalogDefaultBottomBarForBottomSheetContent
import com.ixdabex.business.catalog.cmp.ui.component.common.CatalogDefaultTopBarForBottomSheetContent
import org.jetbrains.compose.resources.stringResource

/**
 * Routes on viewType alone. Any value other than ALTERATION_DETAILS falls through to batch
 * selection, so a new view type shows the batch list unless it is handled here.
 */
@Composable
fun CatalogStockAlterationContent(
    catalogStockAlterationData: CatalogStockAlterationData,
    onBackIconClicked: () -> Unit,
    onBatchSelected: (SellableBatch) -> Unit,
    onProceedClicked: (stockCount: String, stockEditReason: String) -> Unit
) {
    if (catalogStockAlterationData.viewType == CatalogStockAlterationViewType.ALTERATION_DETAILS) {
        // The trailing lambda forwards the count text and reason name unchanged to the caller's
        // onProceedClicked.
        StockAlterationContent(catalogStockAlterationData, onBackIconClicked) { stockCount, stockEditReason ->
            onProceedClicked(stockCount, stockEditReason)
        }
    } else {
        SelectSellableBatchContent(catalogStockAlterationData, onBatchSelected)
    }
}

/**
 * Shows sellableBatchRadioList as radio rows and, on confirm, returns the entry at the same index
 * in sellableBatchList. The two lists must therefore have the same length and order.
 */
@Composable
fun SelectSellableBatchContent(
    catalogStockAlterationData: CatalogStockAlterationData,
    onBatchSelected: (SellableBatch) -> Unit
) {
    // This only decides whether the button is enabled and whether confirm does anything. The batch
    // that is returned is looked up by selectedIndex.
    var selectedBatch by remember {
        mutableStateOf<RadioItem?>(null)
    }
    // -1 means no row is chosen. No row index equals -1, so every row starts unselected.
    var selectedIndex by remember {
        mutableStateOf(-1)
    }
    val pbButtonType = if (selectedBatch != null) {
        PBButtonTypeV2.PRIMARY_DEFAULT
    } else {
        PBButtonTypeV2.PRIMARY_DISABLED
    }
    Scaffold(
        modifier = Modifier.heightIn(max = 600.dp).background(
            PincodeBusinessThemeV2.colors.color01,
            shape = RectangleShape
        ),
        topBar = {},
        bottomBar = {
            CatalogDefaultBottomBarForBottomSheetContent(
                buttonText = stringResource(androidx.localbroadcastmanager.content.a.q()),
                buttonType = pbButtonType
            ) {
                // The null check blocks the lookup before any row is tapped, when selectedIndex is
                // still -1 and would be out of range.
                selectedBatch?.let {
                    onBatchSelected(catalogStockAlterationData.sellableBatchList[selectedIndex])
                }
            }
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .background(
                    PincodeBusinessThemeV2.colors.color01,
                    shape = RectangleShape
                )
                .padding(paddingValues)
                .fillMaxSize()
                .padding(horizontal = PincodeBusinessThemeV2.spacing.baseSpace)
                .verticalScroll(rememberScrollState())
        ) {
            // The cast requires every entry to be a CatalogRadioOption, or composition throws a
            // ClassCastException. Only the row whose index matches the stored one receives 1. For
            // example, tapping the third row stores 2, and every other row receives 0.
            catalogStockAlterationData.sellableBatchRadioList.forEachIndexed { index, radioItem ->
                PBRadioSelection(
                    modifier = Modifier
                        .padding(top = PincodeBusinessThemeV2.spacing.baseSpace)
                        .padding(bottom = PincodeBusinessThemeV2.spacing.largeSpace),
                    text = radioItem,
                    label = (radioItem as CatalogRadioOption).subText,
                    selectedIndex = if (selectedIndex == index) 1 else 0,
                    onClick = { selectedItem, _ ->
                        selectedIndex = index
                        selectedBatch = selectedItem
                    }
                )
            }
        }
    }
}

/**
 * Collects a typed stock count and a reason chosen from stockEditReason. The count is checked
 * against catalogStockAlterationData.stockCount before the Proceed button is enabled.
 */
@Composable
fun StockAlterationContent(
    catalogStockAlterationData: CatalogStockAlterationData,
    backIconClicked: () -> Unit,
    onProceedClicked: (stockCount: String, stockEditReason: String) -> Unit
) {
    // The field starts empty, so at first the button is disabled and no error is shown.
    var textFieldValue by remember { mutableStateOf(TextFieldValue("")) }
    var selectedReason by remember {
        mutableStateOf<RadioItem?>(null)
    }
    // As on the batch screen, -1 marks that no reason row has been chosen.
    var selectedIndex by remember {
        mutableStateOf(-1)
    }
    // Both conditions are needed. With stockCount 10.0 and a reason chosen, typing "12" keeps the
    // button disabled. Typing "5" enables it, provided parseRupees reads the text as 5.
    val pbButtonType = if (selectedReason != null &&
        isValidStockCount(textFieldValue.text, catalogStockAlterationData.stockCount)) {
        PBButtonTypeV2.PRIMARY_DEFAULT
    } else {
        PBButtonTypeV2.PRIMARY_DISABLED
    }

    Scaffold(
        modifier = Modifier.heightIn(max = 600.dp).background(
            PincodeBusinessThemeV2.colors.color01,
            shape = RectangleShape
        ),
        topBar = {
            CatalogDefaultTopBarForBottomSheetContent(
                stringResource(CatalogStrings.stockAlterationTitle.value),
                { backIconClicked() }
            )
        },
        bottomBar = {
            CatalogDefaultBottomBarForBottomSheetContent(
                buttonText = stringResource(androidx.localbroadcastmanager.content.a.q()),
                buttonType = pbButtonType,
                onButtonClicked = {
                    selectedReason?.let {
                        // The count is passed as the raw typed text, and the reason is the chosen
                        // option's name. Nothing is sent until a reason is selected.
                        onProceedClicked(textFieldValue.text, it.name)
                    }
                })
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .background(
                    PincodeBusinessThemeV2.colors.color01,
                    shape = RectangleShape
                )
                .padding(paddingValues = paddingValues)
                .fillMaxSize()
                .padding(horizontal = PincodeBusinessThemeV2.spacing.baseSpace)
                .verticalScroll(rememberScrollState())
        ) {
            // Shows an error only once something was typed and it is not a valid count
            val isInvalidCount = textFieldValue.text.isNotEmpty() && !isValidStockCount(textFieldValue.text, catalogStockAlterationData.stockCount)
            // The helper text shows the current stock count, which is the upper limit that
            // isValidStockCount accepts.
            PBTextInputField(
                value = textFieldValue,
                onValueChange = {
                    textFieldValue = it
                },
                modifier = (
                    Modifier.fillMaxWidth().wrapContentHeight(Alignment.Top)
                ),
                maxLines = 1,
                labelText = stringResource(CatalogStrings.stockCountLabel.value),
                trailingIcon = {},
                isError = isInvalidCount,
                helperText = stringResource(
                    CatalogStrings.availableStockCountText.value,
                    catalogStockAlterationData.stockCount.toString()
                ),
                keyboardOptions = KeyboardOptions(
                    keyboardType = if (catalogStockAlterationData.allowFractionalQuantity) {
                        // A decimal keyboard is used when fractional quantities are allowed.
                        KeyboardType.Decimal
                    } else {
                        // Otherwise a numeric pad is used. The keyboard type does not filter the
                        // text itself, so isValidStockCount still checks what was typed.
                        KeyboardType.NumberPassword
                    }
                )
            )
            // Heading placed above the list of edit reasons.
            PBText(
                stringResource(CatalogStrings.stockEditReasonTitle.value),
                PincodeBusinessThemeV2.typography.titleSmall,
                Modifier.fillMaxWidth().padding(top = PincodeBusinessThemeV2.spacing.baseSpace),
                color = PincodeBusinessThemeV2.colors.textPrimary
            )
            // Reason rows follow the same index-based selection as the batch rows. Proceed sends
            // the chosen item's name, not its index.
            catalogStockAlterationData.stockEditReason.forEachIndexed { index, radioItem ->
                PBRadioSelection(
                    modifier = Modifier
                        .padding(top = PincodeBusinessThemeV2.spacing.baseSpace)
                        .padding(bottom = PincodeBusinessThemeV2.spacing.largeSpace),
                    text = radioItem,
                    label = radioItem.subText,
                    selectedIndex = if (selectedIndex == index) 1 else 0,
                    onClick = { selectedItem, _ ->
                        selectedIndex = index
                        selectedReason = selectedItem
                    }
                )
            }
        }
    }
}

/**
 * Returns true only for non-empty text whose parsed value is above zero and at most
 * actualStockCount; the upper bound is inclusive. With an actual count of 10.0, "10" passes, while
 * "0" and "10.5" fail.
 */
fun isValidStockCount(stockCountEntered: String, actualStockCount: Double): Boolean {
    // Empty text returns false without being parsed, so a cleared field disables the button.
    if (stockCountEntered.isNotEmpty()) {
        // Conversion is left to RupeeUtil.parseRupees. What comes back for text that is not a
        // number depends on that function.
        val stockCount = RupeeUtil.parseRupees(stockCountEntered)
        return stockCount > 0 && stockCount <= actualStockCount
    }
    return false
}
