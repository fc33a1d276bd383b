/*
 * Forwards text field edits to the search view model, passing only the text and dropping selection
 * and composition details.
 */
package com.ixdabex.business.order.cmp.ui.screen

import androidx.compose.ui.text.input.TextFieldValue
import com.ixdabex.business.order.cmp.vm.SearchLandingScreenViewModel

private class SearchQueryHandler(private val viewModel: SearchLandingScreenViewModel) :
    (TextFieldValue) -> Unit {
    override fun invoke(it: TextFieldValue) {
        viewModel.updateSearchQuery(it.text)
    }
}
