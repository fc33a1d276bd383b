/*
 * Draws a card with a header and two single-line inputs, one for the barcode and one for the
 * seller code. Each field holds its own TextFieldValue state, seeded from the card data with the
 * caret at the end. Every edit updates that local state and then reports the field and its new
 * text through onFieldChanged. Three collected StateFlows only shape how the fields look: the
 * barcode search state sets the barcode status and error, and the other two set the seller code's
 * mandatory flag, status and error. onCodeChange is passed to both fields' bottom bars.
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
import com.ixdabex.business.catalog.cmp.actions.CustomCreationBarcodeNavAction
import com.ixdabex.business.catalog.cmp.actions.RootDismissAction
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogProductCodesCardData
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.OtherDetailsFields
import com.ixdabex.business.catalog.cmp.vm.creation.SearchState
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.atom.textInputField.PBTitledTextInputField
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.framework.base.kmp.action.Action2
import kotlinx.coroutines.flow.StateFlow
import org.jetbrains.compose.resources.stringResource

/**
 * The flows are only read here and never written. Edits leave only through onFieldChanged, and the
 * bottom-bar actions go through barcodeAction, dismissAction and onCodeChange.
 */
@Composable
internal fun CatalogProductCodesCard(
    modifier: Modifier,
    productCodesCardData: CatalogProductCodesCardData,
    onFieldChanged: (OtherDetailsFields, String) -> Unit,
    barcodeAction: CustomCreationBarcodeNavAction,
    barcodeRelatedProductsStateFlow: StateFlow<SearchState>,
    isSellerCodeMandatoryFlow: StateFlow<Boolean>,
    sellerCodeUniquenessCheck: StateFlow<Action2>,
    dismissAction: RootDismissAction,
    onCodeChange: (String) -> Unit
) {

    // Each collectAsState subscribes for as long as this composable stays in the composition.
    // Reading .value here means any emission recomposes the whole card.
    val sellerCodeUniqueState = sellerCodeUniquenessCheck.collectAsState().value
    val isSellerCodeMandatory = isSellerCodeMandatoryFlow.collectAsState().value
    val barcodeRelatedProductSearchState =
        barcodeRelatedProductsStateFlow.collectAsState().value

    Column(
        modifier = modifier.fillMaxWidth().wrapContentHeight()
    ) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = PincodeBusinessThemeV2.colors.cardBackground,
                    shape = RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.card)
                )
                .padding(
                    PincodeBusinessThemeV2.spacing.cardPadding
                )
        ) {
            // Header
            PBText.themedText(
                text = stringResource(CatalogLazyRegistry.productCodesHeader),
                style = PincodeBusinessThemeV2.typography.cardTitle,
                color = PincodeBusinessThemeV2.colors.textPrimary
            )

            // Barcode
            val barcode = remember(productCodesCardData.barcode) {
                // Because remember is keyed on the incoming barcode, a new value from the data
                // replaces the local state. While that value stays the same, typed text survives
                // recomposition. TextRange(length) puts the caret after the last character: for
                // "8901" the caret sits at 4.
                mutableStateOf(
                    TextFieldValue(
                        text = productCodesCardData.barcode,
                        selection = TextRange(productCodesCardData.barcode.length)
                    )
                )
            }

            // The change handler is remembered with barcode and onFieldChanged as keys. The same
            // lambda instance is reused until one of them changes.
            PBTitledTextInputField(
                value = barcode.value,
                onValueChange = remember(barcode, onFieldChanged) {
                    { value: TextFieldValue ->
                        barcode.value = value
                        // Only the plain text is reported. Selection and composition stay inside
                        // the local state.
                        onFieldChanged(OtherDetailsFields.BARCODE, value.text)
                    }
                },
                modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(Alignment.Top),
                title = stringResource(CatalogLazyRegistry.barcodeLabel.value),
                titleTextLambda = ProductCodesCardLambdas.titleTextLambda,
                bottomBar = {
                    BarcodeFieldBottomBar(
                        copyAction = barcodeAction,
                        onCopyCode = onCodeChange
                    )
                },
                isError = barcodeRelatedProductSearchState is SearchState.ErrorState,
                status = run {
                    // Only ErrorState sets isError. NoProductFoundState and LoadingState show a
                    // status text without error styling, and any other state shows no status at
                    // all.
                    when (barcodeRelatedProductSearchState) {
                        SearchState.ErrorState -> stringResource(CatalogLazyRegistry.barcodeErrorStatus)
                        SearchState.NoProductFoundState -> stringResource(CatalogLazyRegistry.barcodeNoProductStatus)
                        SearchState.LoadingState -> stringResource(CatalogLazyRegistry.barcodeLoadingStatus)
                        else -> null
                    }
                },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done
                ),
                maxLines = 1
            )


            // Seller Code
            val sellerCode = remember(productCodesCardData.sellerCode) {
                // Same keying as the barcode: a new sellerCode from the data resets the text and
                // puts the caret at its end.
                mutableStateOf(
                    TextFieldValue(
                        text = productCodesCardData.sellerCode,
                        selection = TextRange(productCodesCardData.sellerCode.length)
                    )
                )
            }

            // For the seller code status, a Failure shows its value as text (none if that value is
            // null) and is the only state that marks the field as an error. Idle and Success show
            // fixed strings, and any other Action2 shows a default string. The bottom bar receives
            // dismissAction as its click action.
            PBTitledTextInputField(
                value = sellerCode.value,
                onValueChange = remember(sellerCode, onFieldChanged) {
                    { value: TextFieldValue ->
                        sellerCode.value = value
                        // The local state is written first, so the field shows the keystroke
                        // before the caller hears about it.
                        onFieldChanged(OtherDetailsFields.SELLER_CODE, value.text)
                    }
                },
                isMandatory = isSellerCodeMandatory,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(Alignment.Top),
                title = stringResource(CatalogLazyRegistry.sellerCodeLabel),
                status = when(sellerCodeUniqueState) {
                    is Action2.Failure -> sellerCodeUniqueState.value?.toString()
                    is Action2.Idle -> stringResource(CatalogLazyRegistry.sellerCodeIdleStatus)
                    is Action2.Success -> stringResource(CatalogLazyRegistry.sellerCodeSuccessStatus)
                    else -> stringResource(CatalogLazyRegistry.sellerCodeDefaultStatus)
                },
                isError = sellerCodeUniqueState is Action2.Failure,
                titleTextLambda = ProductCodesCardLambdas.subtitleTextLambda,
                bottomBar = {
                    SellerCodeFieldBottomBar(
                        onClick = dismissAction,
                        onCodeChange = onCodeChange
                    )
                },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done
                ),
                maxLines = 1
            )
        }

    }

}
