/*
 * Shows a bottom sheet where the user types a barcode by hand, starting from an optional value
 * passed in. The raw barcode string and a text-field value sit in remembered state and both go to
 * the body content. The submit button reads the same barcode state and an enable flag. A launched
 * effect recomputes that flag whenever the barcode or the source value changes, and the title
 * bar's close calls onDismissRequest.
 */
package com.ixdabex.business.catalog.cmp.ui.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

import androidx.compose.ui.unit.dp
import com.ixdabex.business.designsystem.atom.dialog.PlatformBottomSheetWrapper
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2

@Composable
fun EnterBarcodeManuallyBottomSheet(
    barcodeValueFromSource: String?,
    onDismissRequest: () -> Unit,
    onProceedClicked: (String) -> Unit
) {
    // A null source becomes an empty string, so the field starts blank and Proceed stays disabled.
    val barcodeValueState = remember {
        mutableStateOf(barcodeValueFromSource ?: "")
    }
    val barcodeValue by barcodeValueState

    // A collapsed selection at the text length puts the cursor after any prefilled text, so
    // "12345" gives TextRange(5, 5). With no remember keys, a later change of
    // barcodeValueFromSource does not reset either state.
    val textFieldValueState = remember {
        mutableStateOf(
            TextFieldValue(
                text = barcodeValue,
                selection = barcodeValue.length.let { TextRange(it, it) }
            )
        )
    }

    // Starts false, and the effect below sets the real value after the first composition.
    val enableProceedButton = remember {
        mutableStateOf(false)
    }

    // Proceed is enabled only for a non-empty barcode that differs from the source value
    LaunchedEffect(barcodeValue, barcodeValueFromSource) {
        // A source of "123" with typed "123" gives false, and typed "1234" gives true.
        enableProceedButton.value =
            barcodeValue.isNotEmpty() && barcodeValueFromSource != barcodeValue
    }

    val coroutineScope = rememberCoroutineScope()
    // The sheet asks for half the available height, while the next modifier caps it at 600dp tall
    // and 360dp wide.
    val fractionModifier = Modifier.fillMaxHeight(0.5f)
    val sizeLimitModifier = Modifier.heightIn(max = 600.dp).widthIn(max = 360.dp)
    PlatformBottomSheetWrapper(
        scope = coroutineScope,
        onDismissRequest = { onDismissRequest() },
        sizeLimitModifier,
        fractionModifier,
    ) { dismiss ->
        Scaffold(
            modifier = Modifier.background(
                PincodeBusinessThemeV2.colors.color01,
                RectangleShape
            ),
            topBar = {
                EnterBarcodeTitleBarContent(onClose = onDismissRequest)()
            },
            bottomBar = {
                EnterBarcodeSubmitButtonContent(
                    onValueChange = onProceedClicked,
                    isValid = enableProceedButton,
                    textState = barcodeValueState,
                )()
            },
            containerColor = PincodeBusinessThemeV2.colors.color01,
            content = {
                EnterBarcodeBodyContent(textFieldValueState, barcodeValueState)(it)
            }
        )
    }
}
