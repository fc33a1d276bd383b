/*
 * Lays out a card column with a title, an MRP field and, when shouldShowSellingPrice is set, a
 * selling-price field. Each field keeps its own TextFieldValue state, seeded once from
 * priceAndTaxesData. Each field passes edits to a handler that validates the text, updates that
 * state and reports accepted text through onPriceChange. The MRP helper text comes from the
 * optional nudge config flow, with a string resource as the fallback.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import com.ixdabex.business.catalog.cmp.CatalogLazyRegistry
import com.ixdabex.business.catalog.cmp.chimera.CatalogProductActionMrpNudgeConfig
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogPriceAndTaxesData
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.PriceAndTaxesFields
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.atom.textInputField.PBTextInputField
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import kotlinx.coroutines.flow.StateFlow
import org.jetbrains.compose.resources.stringResource

/**
 * Price & Taxes card shown on the catalog product detail page (PDP v2).
 *
 * Displays the MRP input field, with an optional MRP nudge message, and the
 * selling price input field when enabled. Valid input is reported via [onPriceChange].
 */
@Composable
public fun CatalogPriceAndTaxCard(
    modifier: Modifier,
    priceAndTaxesData: CatalogPriceAndTaxesData,
    onPriceChange: (PriceAndTaxesFields, String) -> Unit,
    nudgeConfigFlow: StateFlow<CatalogProductActionMrpNudgeConfig?>? = null,
) {
    // The flow is collected only when one is given. With no flow, mrpNudgeConfig stays null and
    // the nudge text falls back to mrpNudgeMessage.
    val mrpNudgeConfig = nudgeConfigFlow?.collectAsState()

    // Background is applied before padding, so the surface colour and rounded shape also cover the
    // padded area.
    Column(
        modifier =
        modifier
            .fillMaxWidth()
            .background(
                PincodeBusinessThemeV2.colors.surface,
                RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.card),
            )
            .padding(PincodeBusinessThemeV2.spacing.cardPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        PBText(
            text = stringResource(CatalogLazyRegistry.priceAndTaxesTitle.value),
            style = PincodeBusinessThemeV2.typography.cardTitle,
            color = PincodeBusinessThemeV2.colors.contentPrimary,
        )

        // remember has no keys, so later changes to priceAndTaxesData.mrp do not reset the field
        // while it stays in composition. The selection is a collapsed cursor at the end; for
        // example, an mrp of "499" gives TextRange(3).
        var mrpState =
            remember {
                mutableStateOf(
                    TextFieldValue(
                        priceAndTaxesData.mrp,
                        TextRange(priceAndTaxesData.mrp.length),
                    ),
                )
            }

        // isError is true for an MRP error or a shown nudge. Helper text is null unless the nudge
        // is shown. When it is shown, the text is the config message or, if that is absent, the
        // resource string.
        PBTextInputField(
            value = mrpState.value,
            onValueChange =
            remember(
                onPriceChange,
            ) {
                // The handler is rebuilt only when onPriceChange changes. mrpState is the same
                // remembered object across recompositions, so the handler writes to the state this
                // field reads.
                MrpInputChangeHandler(mrpState, onPriceChange)
            },
            modifier = Modifier.fillMaxWidth().wrapContentHeight(Alignment.Top),
            showInfoIcon = true,
            labelText =
            stringResource(CatalogLazyRegistry.mrpLabel.value),
            prefix = CatalogPriceAndTaxCardLambdas.taxLabelLambda,
            isError = priceAndTaxesData.hasErrorInMrp || priceAndTaxesData.shouldShowMRPPriceNudge,
            helperText =
            if (priceAndTaxesData.shouldShowMRPPriceNudge) mrpNudgeConfig?.value?.message ?: stringResource(CatalogLazyRegistry.mrpNudgeMessage.value) else null,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
            maxLines = 1,
        )

        // The selling-price state exists only while this branch is composed. If the flag turns off
        // and then on again, the state is created anew from the current sellingPrice.
        if (priceAndTaxesData.shouldShowSellingPrice) {
            var sellingPriceState =
                remember {
                    mutableStateOf(
                        TextFieldValue(
                            priceAndTaxesData.sellingPrice,
                            TextRange(priceAndTaxesData.sellingPrice.length),
                        ),
                    )
                }

            // An empty errorMessage becomes null, so no helper text is shown. ImeAction.Done is
            // used here, where the MRP field uses Next.
            PBTextInputField(
                value = sellingPriceState.value,
                onValueChange =
                remember(
                    onPriceChange,
                ) {
                    // Branch 0 accepts an edit only when RupeeUtil.isValidRupees passes. It then
                    // stores the edit and reports it as SELLING_PRICE.
                    SellingPriceActionHandler(0, onPriceChange, sellingPriceState)
                },
                modifier = Modifier.fillMaxWidth().wrapContentHeight(Alignment.Top),
                showInfoIcon = true,
                labelText =
                stringResource(CatalogLazyRegistry.sellingPriceLabel.value),
                prefix = CatalogPriceAndTaxCardLambdas.priceLabelLambda,
                isError = priceAndTaxesData.hasErrorInSellingPrice,
                helperText = priceAndTaxesData.errorMessage.ifEmpty { null },
                keyboardOptions =
                KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done,
                ),
                maxLines = 1,
            )
        }
    }
}
