/*
 * Shows only the plain text of a TextFieldValue as body-styled themed text, leaving out its
 * selection and composition ranges.
 */
package com.ixdabex.business.order.cmp.disputes.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue
import com.ixdabex.business.designsystem.atom.text.themedText
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2

@Composable
fun NoRefundReasonText(remarksValue: TextFieldValue) {

    themedText(
        text = remarksValue.text,
        style = PincodeBusinessThemeV2.typography.bodyStyle
    )
}
