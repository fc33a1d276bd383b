/*
 * Shows the basic info of the in-store form as a single-line product name input, followed by the
 * price and tax card, in one spaced column. The name lives in local remembered text state. Each
 * edit updates that state first and then sends the plain text to onBasicInfoTextChanged. The error
 * flag is asked of validateBasicInfo on every recomposition, while price edits pass straight
 * through to CatalogPriceAndTaxCard.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.TextFieldValue
import com.ixdabex.business.catalog.cmp.AppRes
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.BasicInfoFields
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogBasicInfoCardData
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogPriceAndTaxesData
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.PriceAndTaxesFields
import com.ixdabex.business.catalog.cmp.product_name
import com.ixdabex.business.designsystem.atom.textInputField.PBTextInputField
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import org.jetbrains.compose.resources.stringResource

/**
 * Basic info of the in-store creation form: the product name only, followed by the price fields.
 */
@Composable
fun CatalogBasicInfoForInStoreCard(
    modifier: Modifier,
    basicInfoCardData: CatalogBasicInfoCardData,
    onBasicInfoTextChanged: (BasicInfoFields, String) -> Unit,
    priceAndTaxesData: CatalogPriceAndTaxesData,
    pricingFromCatalogData: (PriceAndTaxesFields, String) -> Unit,
    validateBasicInfo: (BasicInfoFields) -> Boolean,
) {
    // remember has no key, so the field is seeded from basicInfoCardData.productName only on first
    // composition. A later name in the card data does not replace what is in the field.
    val productNameState = remember {
        // The selection is a collapsed cursor at the end. For "Soap" it sits at index 4, so typing
        // appends to the name instead of starting before it.
        mutableStateOf(TextFieldValue(basicInfoCardData.productName, TextRange(basicInfoCardData.productName.length)))
    }
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.medium)) {
        // The field is marked as an error whenever validateBasicInfo returns true for
        // PRODUCT_NAME, so true from that callback means the name is invalid.
        PBTextInputField(
            value = productNameState.value,
            onValueChange = {
                productNameState.value = it
                onBasicInfoTextChanged(BasicInfoFields.PRODUCT_NAME, it.text)
            },
            modifier = Modifier.fillMaxWidth()
                .background(PincodeBusinessThemeV2.colors.cardBackground, RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.card))
                .padding(PincodeBusinessThemeV2.spacing.cardPadding),
            isError = validateBasicInfo(BasicInfoFields.PRODUCT_NAME),
            labelText = stringResource(AppRes.string.product_name),
            placeholder = {},
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Words, imeAction = ImeAction.Done),
            maxLines = 1,
        )
        // The price data and its callback go to the price card unchanged. This composable keeps no
        // price state of its own.
        CatalogPriceAndTaxCard(Modifier.fillMaxWidth(), priceAndTaxesData, pricingFromCatalogData)
    }
}
