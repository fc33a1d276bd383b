/*
 * Checks a text field edit before storing it. Kind 0 applies the 50-character pattern rule to
 * product type. Any other kind accepts only text that RupeeUtil.isValidRupees approves, for
 * purchase price.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.BasicInfoFields
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.StockDetailsFields
import com.ixdabex.business.framework.base.kmp.util.InputValidationUtil
import com.ixdabex.business.framework.base.kmp.util.RupeeUtil

class FieldValidationLambda(
    val onFieldChanged: (Any?, String) -> Unit,
    val fieldState: MutableState<TextFieldValue>,
    val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val textValue = p1 as TextFieldValue
        when (kind) {
            // Empty text passes so the field can be cleared. A rejected edit never reaches
            // fieldState, so the box keeps showing its last accepted text.
            0 -> if (textValue.annotatedString.text.isEmpty() || (textValue.annotatedString.text.length <= 50 &&
                    androidx.camera.core.impl.utils.d.e(
                        textValue.annotatedString.text,
                        InputValidationUtil.allowedTextPattern
                    ))
            ) {
                // The state is written before the callback, so the field already shows the edit
                // when onFieldChanged runs.
                fieldState.value = textValue
                onFieldChanged(BasicInfoFields.PRODUCT_TYPE, textValue.annotatedString.text)
            }

            else -> if (RupeeUtil.isValidRupees(textValue.annotatedString.text)) {
                fieldState.value = textValue
                onFieldChanged(StockDetailsFields.PURCHASE_PRICE, textValue.annotatedString.text)
            }
        }
    }
}
