/*
 * Shows a title and a multi-line free-text field for explaining the return, but only when the
 * currently selected ReturnReason has showElaborateReason set. The field reads and writes the
 * caller's userReasonState and attaches the caller's FocusRequester.
 */
package com.ixdabex.business.order.cmp.ui.component.instore

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.TextFieldValue
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.atom.textfield.PBTextField
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.order.provider.OrderStrings
import com.ixdabex.business.order.cmp.model.config.ReturnReason
import org.jetbrains.compose.resources.stringResource

@Composable
internal fun LazyItemScope.ElaborateReasonItem(
    focusRequester: FocusRequester,
    reasonState: MutableState<ReturnReason?>,
    userReasonState: MutableState<TextFieldValue>,
) {
    val reason = reasonState.value
    // A null reason means nothing is selected yet and counts as false, so the item composes
    // nothing and takes no space.
    val showElaborateReason = reason?.showElaborateReason ?: false
    if (showElaborateReason) {
        PBText.themedText(
            text = stringResource(OrderStrings.elaborateReasonTitle),
            style = PincodeBusinessThemeV2.typography.title,
        )
        // fillParentMaxWidth needs the LazyItemScope receiver. Every edit is stored unfiltered,
        // and the field grows from two lines to five.
        PBTextField(
            value = userReasonState.value,
            onValueChange = {
                userReasonState.value = it
            },
            modifier = Modifier
                .fillParentMaxWidth()
                .padding(top = PincodeBusinessThemeV2.spacing.medium)
                .focusRequester(focusRequester),
            textStyle = PincodeBusinessThemeV2.typography.body,
            minLines = 2,
            maxLines = 5,
        )
    }
}
