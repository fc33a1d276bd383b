/*
 * Submits the current query and category, reading both holders only when invoked.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.runtime.MutableState

class SearchQuerySubmitAction(private val queryState: MutableState<String?>, private val categoryIdState: MutableState<String>, private val onSubmit: (String, String?) -> Unit): () -> Unit {
    override fun invoke() {
        val queryText = queryState.value.let { it ?: return }
        // An empty category becomes null, so query "rice" with category "" submits ("rice", null);
        // a null query submits nothing.
        val categoryIdText = categoryIdState.value.takeIf { it.isNotEmpty() }
        onSubmit(queryText, categoryIdText)
    }
}
