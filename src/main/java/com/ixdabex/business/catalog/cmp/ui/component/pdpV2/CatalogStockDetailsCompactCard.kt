/*
 * Renders a stock-count card: a title label above a single-line input field whose text lives in
 * local Compose state. The field is seeded once from stockDetailsData.stockCount. Each edit first
 * updates that local state, then hands the same stockDetailsData and the field's new raw text to
 * onStockChanged. The keyboard type follows allowFractionalQuantity, and the trailing icon is
 * StockDetailsSingletons.stockDetailsTextLambda.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import com.ixdabex.business.catalog.cmp.CatalogStringResources
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogStockDetailsData
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.atom.textInputField.PBTextInputField
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.framework.base.kmp.util.RupeeUtil
import org.jetbrains.compose.resources.stringResource

@Composable
fun CatalogStockDetailsCompactCard(
    stockDetailsData: CatalogStockDetailsData,
    onStockChanged: (CatalogStockDetailsData, String) -> Unit,
) {
    // remember has no key, so this state is built only on first composition; a later
    // stockDetailsData with a different stockCount does not reset the text already shown.
    var stockCount by remember {
        // Only this initial text goes through RupeeUtil.trimTrailingZeros; later edits are kept
        // and reported exactly as typed.
        val trimmed = RupeeUtil.trimTrailingZeros(stockDetailsData.stockCount)
        mutableStateOf(
            TextFieldValue(
                text = trimmed,
                // Cursor is placed at the length of the raw stock count.
                selection = TextRange(stockDetailsData.stockCount.length),
            )
        )
    }

    // The horizontal padding comes before fillMaxWidth, so the card fills the width left after the
    // inset rather than the full parent width.
    Column(
        modifier = Modifier
            .padding(horizontal = PincodeBusinessThemeV2.spacing.medium)
            .fillMaxWidth()
            .wrapContentHeight(),
    ) {
        // Background is applied before padding, so the rounded surface colour covers the padded
        // area and the content sits inside it.
        Column(
            modifier = Modifier
                .background(
                    PincodeBusinessThemeV2.colors.surface,
                    RoundedCornerShape(PincodeBusinessThemeV2.spacing.medium),
                )
                .padding(PincodeBusinessThemeV2.spacing.medium),
        ) {
            PBText.themedText(
                text = stringResource(CatalogStringResources.stockDetailsTitle.value),
                style = PincodeBusinessThemeV2.typography.labelMedium,
                color = PincodeBusinessThemeV2.colors.textSecondary,
            )
            // The local state is written before the callback runs, so the field shows each
            // keystroke whatever the caller does. The callback gets the stockDetailsData given to
            // this composition, unchanged, plus the new text, which may be empty or non-numeric.
            PBTextInputField(
                value = stockCount,
                onValueChange = { newValue ->
                    stockCount = newValue
                    onStockChanged(stockDetailsData, newValue.annotatedString.text)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(Alignment.Top)
                    .background(PincodeBusinessThemeV2.colors.surface, RectangleShape),
                maxLines = 1,
                labelText = stringResource(CatalogStringResources.stockCountLabel.value),
                keyboardOptions = KeyboardOptions(
                    keyboardType = if (stockDetailsData.allowFractionalQuantity) {
                        // Fractional quantities get the Decimal keyboard, and whole counts get
                        // NumberPassword's digit keypad. This is only a keyboard hint: pasted or
                        // typed text is not filtered.
                        KeyboardType.Decimal
                    } else {
                        KeyboardType.NumberPassword
                    }
                ),
                trailingIcon = StockDetailsSingletons.stockDetailsTextLambda,
            )
        }
    }
}
