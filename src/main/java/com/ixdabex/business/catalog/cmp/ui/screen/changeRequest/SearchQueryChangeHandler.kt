package com.ixdabex.business.catalog.cmp.ui.screen.changeRequest

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.ixdabex.business.catalog.cmp.vm.changeRequest.CatalogSearchRequestsViewModel

/**
 * Pushes each edit of the search field to the view model and to the local text state.
 */
internal class SearchQueryChangeHandler(
    private val viewModel: CatalogSearchRequestsViewModel,
    private val textState: MutableState<TextFieldValue>,
) : (TextFieldValue) -> Unit {
    override fun invoke(newValue: TextFieldValue) {
        // The view model gets only the text. The local state keeps the full value, including
        // selection and composition.
        viewModel.onSearchQueryChanged(newValue.text)
        textState.value = newValue
    }
}
