/*
 * Renders the scrollable body of the barcode entry sheet as a class that implements a composable
 * function type and takes the sheet's padding as its argument. The caller shares both constructor
 * states: inputState holds the full field value shown in the input, and labelState holds only its
 * plain text. Each keystroke updates both states through a mode-0 BottomSheetCallback, and the
 * placeholder comes from EnterBarcodeSingletons.
 */
package com.ixdabex.business.catalog.cmp.ui.bottomsheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import com.ixdabex.business.catalog.cmp.CatalogStringResources
import com.ixdabex.business.designsystem.atom.textInputField.PBTextInputField
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import org.jetbrains.compose.resources.stringResource

// Scrollable body of the enter-barcode-manually bottom sheet with the barcode input field.
class EnterBarcodeBodyContent(
    private val inputState: MutableState<TextFieldValue>,
    private val labelState: MutableState<String>,
) : @Composable (PaddingValues) -> Unit {
    /**
     * The enclosing layout calls this with the sheet's PaddingValues. Because it reads
     * inputState.value, any change to that state recomposes this body.
     */
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // Modifier order matters here. verticalScroll comes before the padding calls, so the
        // padding lies inside the scrolling content and scrolls with it. The three padding calls
        // add up rather than replace each other, so the bottom inset is the one from paddingValues
        // plus spacing.large.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(paddingValues)
                .padding(horizontal = PincodeBusinessThemeV2.spacing.smaller)
                .padding(bottom = PincodeBusinessThemeV2.spacing.large),
        ) {
            // The remember call has no keys, so the callback is created once at this position in
            // the composition and reused on later recompositions.
            PBTextInputField(
                modifier = Modifier.fillMaxWidth(),
                labelText = stringResource(resource = CatalogStringResources.barcodeFieldLabel.value),
                value = inputState.value,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
                // Keeps the entered text and the full field value in sync
                onValueChange = remember { BottomSheetCallback(0, labelState, inputState) },
                placeholder = EnterBarcodeSingletons.barcodeLabelLambda,
                maxLines = 1,
            )
        }
    }
}
