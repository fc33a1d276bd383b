/*
 * Routes a one-argument callback by kind. Kind 0 filters brand text before storing and reporting
 * it. Kind 1 copies a search edit into both the view model's query and the field state. Any other
 * kind fills an analytics builder with an id and a page source. In the text kinds the state is
 * what the text box shows, so a skipped write leaves the old text on screen.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.BasicInfoFields
import com.ixdabex.business.catalog.cmp.vm.listings.CatalogListingSearchViewModel
import com.ixdabex.business.framework.base.kmp.util.InputValidationUtil
import com.ixdabex.business.home.compose.ui.component.FromSheetSource

class FieldChangeLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val textValue = p1 as TextFieldValue
                val text = textValue.annotatedString.text
                // Empty text is always accepted so the field can be cleared. Otherwise text over
                // 50 characters is rejected outright and the pattern check decides the rest; for
                // example, 51 letters leave both the state and the brand unchanged.
                if (text.isEmpty() || (text.length <= 50 && androidx.camera.core.impl.utils.d.e(
                        text,
                        InputValidationUtil.allowedTextPattern
                    ))
                ) {
                    (second as MutableState<TextFieldValue>).value = textValue
                    (first as (BasicInfoFields, String) -> Unit).invoke(
                        BasicInfoFields.BRAND,
                        text
                    )
                }
            }

            1 -> {
                val textValue = p1 as TextFieldValue
                (first as CatalogListingSearchViewModel).searchQuery.value = textValue.annotatedString.text
                (second as MutableState<TextFieldValue>).value = textValue
            }

            else -> {
                (p1 as AnalyticsInfoBuilder).apply {
                    put(StringAnalyticsConstants.bid, first as String)
                    // The page source is sent as the enum's ordinal, so reordering FromSheetSource
                    // constants changes the reported value.
                    put(
                        StringAnalyticsConstants.previousPageId,
                        (second as FromSheetSource).ordinal.toString()
                    )
                }
            }
        }
    }
}
