/*
 * Renders the quantity input for a return item: a title, then a bordered rounded row, then a
 * spacer and a divider. The row pairs a numeric text field with a box that shows the item's total
 * quantity as " / total". The typed text is kept in the caller's quantityState, which this
 * composable changes only through the field's change handler. The field carries the caller's
 * FocusRequester so the host can focus it. Whether decimals are accepted and how the total is
 * printed both follow item.itemDetails.allowFractionalQuantity.
 */
package com.ixdabex.business.order.cmp.ui.component.instore

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.atom.textfield.PBTextField
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.order.provider.OrderStrings
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreReturnState.ItemDetails
import org.jetbrains.compose.resources.stringResource

@Composable
internal fun QuantityFieldItem(
    item: ItemDetails,
    focusRequester: FocusRequester,
    quantityState: MutableState<TextFieldValue>,
) {
    PBText.themedText(
        text = stringResource(OrderStrings.quantityTitle),
        style = PincodeBusinessThemeV2.typography.title,
    )
    Spacer(modifier = Modifier.height(PincodeBusinessThemeV2.dimens.itemSpacing))
    // The row is clipped and bordered with the same small rounded shape, so both children are cut
    // to the rounded outline. Its height is fixed to the chip height, which the total box fills.
    Row(
        modifier = Modifier
            .padding(top = PincodeBusinessThemeV2.dimens.itemSpacing)
            .height(PincodeBusinessThemeV2.dimens.chipHeight)
            .clip(RoundedCornerShape(PincodeBusinessThemeV2.radius.small))
            .border(
                PincodeBusinessThemeV2.dimens.borderWidth,
                PincodeBusinessThemeV2.colors.border,
                RoundedCornerShape(PincodeBusinessThemeV2.radius.small),
            )
            .background(PincodeBusinessThemeV2.colors.background, RectangleShape),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Edits are filtered, not corrected. When fractions are not allowed, any new text
        // containing '.' is dropped and the field keeps its previous value, so typing "2." after
        // "2" leaves "2". The numeric keyboard type only selects the soft keyboard and does not
        // check the text.
        PBTextField(
            value = quantityState.value,
            onValueChange = { value ->
                if (item.itemDetails.allowFractionalQuantity || !value.text.contains('.')) {
                    quantityState.value = value
                }
            },
            modifier = Modifier
                .width(PincodeBusinessThemeV2.dimens.chipWidth)
                .background(PincodeBusinessThemeV2.colors.background, RectangleShape)
                .focusRequester(focusRequester),
            textStyle = PincodeBusinessThemeV2.typography.body,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            shape = RoundedCornerShape(PincodeBusinessThemeV2.dimens.cornerRadius),
        )
        // total quantity of the item, shown as a whole number unless fractions are allowed
        val totalQuantity: Number = if (item.itemDetails.allowFractionalQuantity) {
            item.itemDetails.quantity
        } else {
            // toInt truncates toward zero, so a stored 2.7 would print as 2.
            item.itemDetails.quantity.toInt()
        }
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .background(PincodeBusinessThemeV2.colors.background, RectangleShape)
                .border(PincodeBusinessThemeV2.dimens.borderWidth, PincodeBusinessThemeV2.colors.border, RectangleShape)
                .padding(horizontal = PincodeBusinessThemeV2.dimens.itemSpacing),
        ) {
            // The leading space and slash make the text read as a fraction of the total next to
            // the field, for example " / 3".
            PBText.themedText(
                text = " / $totalQuantity",
                style = PincodeBusinessThemeV2.typography.body,
                modifier = Modifier.align(Alignment.Center),
                color = PincodeBusinessThemeV2.colors.secondaryText,
            )
        }
    }
    Spacer(modifier = Modifier.height(PincodeBusinessThemeV2.dimens.sectionSpacing))
    HorizontalDivider(
        thickness = PincodeBusinessThemeV2.dimens.borderWidth,
        color = PincodeBusinessThemeV2.colors.border,
    )
}
