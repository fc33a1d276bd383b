/*
 * Wires one MutableState<TextFieldValue> through the vendor search sheet. The field reads it,
 * while the title bar's close action, the change handler and the trailing icon all write it. Text
 * edits reach callers through onValueChange, while onClear fires only from the title bar.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.input.TextFieldValue
import com.ixdabex.business.catalog.cmp.CatalogLazyRegistry
import com.ixdabex.business.catalog.cmp.ui.component.common.CatalogDefaultTopBarForBottomSheetContent
import com.ixdabex.business.designsystem.atom.textfield.PBTextField
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import org.jetbrains.compose.resources.stringResource

/**
 * Bottom-sheet body: a column holding the title bar and the vendor search field. Closing the sheet
 * clears the text and calls onClear, and edits call onValueChange.
 */
@Composable
fun SearchVendorContent(
    textState: MutableState<TextFieldValue>,
    onClear: () -> Unit,
    onValueChange: (String) -> Unit,
) {
    Column {
        // The close action empties the text before calling onClear, so onClear sees the cleared
        // state.
        CatalogDefaultTopBarForBottomSheetContent(
            stringResource(CatalogLazyRegistry.searchVendorTitle.value),
            { textState.value = TextFieldValue(""); onClear() },
            false,
        )
        // onValueChange and textState both go to TextChangeLambda and to the trailing icon. The
        // icon's clear reports an empty string through onValueChange rather than through onClear.
        // The placeholder and the leading icon are shared lambdas from
        // CatalogSearchVendorComposables.
        PBTextField(
            value = textState.value,
            onValueChange = TextChangeLambda(onValueChange, textState),
            modifier = Modifier.fillMaxWidth().padding(horizontal = PincodeBusinessThemeV2.spacing.horizontalPadding)
                .background(PincodeBusinessThemeV2.colors.background, RectangleShape),
            textStyle = PincodeBusinessThemeV2.typography.inputText,
            placeholder = CatalogSearchVendorComposables.vendorTitleLambda,
            leadingIcon = CatalogSearchVendorComposables.vendorIconLambda,
            trailingIcon = { SearchVendorIconContent(onValueChange, textState) },
            singleLine = true,
        )
    }
}
