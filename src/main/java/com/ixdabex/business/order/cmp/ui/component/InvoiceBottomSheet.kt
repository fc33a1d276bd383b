/*
 * Shows a bottom sheet that asks for an invoice title and offers a continue action and a skip
 * action. The typed text lives in one remembered TextFieldValue state. The text field writes to it
 * on each edit, and the primary button reads it both to choose its style and to pass the text to
 * onContinueClick. The skip button and a dismiss request ignore the text and only call their own
 * callbacks. The layout is a column with a padded input section on top and a shadowed button row
 * below it.
 */
package com.ixdabex.business.order.cmp.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import com.ixdabex.business.designsystem.atom.button.CompactHorizontalComboButton
import com.ixdabex.business.designsystem.atom.button.PBButtonDataV2
import com.ixdabex.business.designsystem.atom.button.PBButtonTypeV2
import com.ixdabex.business.designsystem.atom.button.PBComboButtonDataV2
import com.ixdabex.business.designsystem.atom.dialog.PlatformBottomSheetWrapper
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.atom.textfield.PBTextField
import com.ixdabex.business.designsystem.component.shadow.coloredShadow
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.order.provider.LazyServiceRegistry
import org.jetbrains.compose.resources.stringResource

@Composable
fun InvoiceBottomSheet(onContinueClick: (String) -> Unit, onSkipClick: () -> Unit, onDismiss: () -> Unit){
    // Remembered so the typed value survives recomposition. It starts empty, which keeps the
    // primary button in its disabled style until at least one character is entered.
    val invoiceTitle = remember { mutableStateOf(TextFieldValue("")) }
    // This scope is cancelled when the composable leaves composition, so any coroutine the wrapper
    // launches with it ends along with the sheet.
    val scope = rememberCoroutineScope()
    // A dismiss request only forwards to onDismiss, so any title already typed is dropped without
    // reaching onContinueClick.
    PlatformBottomSheetWrapper(
        scope = scope,
        onDismissRequest = { onDismiss() },
        Modifier,
        Modifier
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(PincodeBusinessThemeV2.colors.background, RectangleShape)
                    .padding(PincodeBusinessThemeV2.spacing.large),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                PBText.themedText(
                    text = stringResource(LazyServiceRegistry.invoiceTitleResource.value),
                    style = PincodeBusinessThemeV2.typography.title
                )
                // The label names the package-level invoiceTitle by its full name because the
                // local state val of the same name shadows it inside this function.
                PBTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = PincodeBusinessThemeV2.spacing.large),
                    value = invoiceTitle.value,
                    onValueChange = { invoiceTitle.value = it },
                    label = com.ixdabex.business.order.cmp.ui.component.invoiceTitle,
                    isError = false,
                    keyboardOptions = KeyboardOptions(autoCorrectEnabled = false, keyboardType = KeyboardType.Text)
                )
            }
            // The primary style depends only on whether the text is non-empty, so a title of only
            // spaces, such as "  ", still gets the default style. That text is passed to
            // onContinueClick unchanged, without trimming.
            CompactHorizontalComboButton(
                modifier = Modifier
                    .coloredShadow(
                        color = PincodeBusinessThemeV2.colors.shadow,
                        blurRadius = PincodeBusinessThemeV2.elevation.medium
                    )
                    .fillMaxWidth()
                    .background(PincodeBusinessThemeV2.colors.background, RectangleShape)
                    .padding(
                        horizontal = PincodeBusinessThemeV2.spacing.large,
                        vertical = PincodeBusinessThemeV2.spacing.medium
                    ),
                data = PBComboButtonDataV2.Horizontal(
                    primaryButtonData = PBButtonDataV2(
                        type = if (invoiceTitle.value.text.isNotEmpty()) PBButtonTypeV2.PRIMARY_DEFAULT else PBButtonTypeV2.PRIMARY_DISABLED,
                        text = stringResource(androidx.room.util.d.d())
                    ),
                    secondaryButtonData = PBButtonDataV2(
                        type = PBButtonTypeV2.SECONDARY_DEFAULT,
                        text = stringResource(LazyServiceRegistry.skipButtonResource.value)
                    )
                ),
                onPrimaryClick = { onContinueClick(invoiceTitle.value.text) },
                onSecondaryClick = { onSkipClick() }
            )
        }
    }
}
