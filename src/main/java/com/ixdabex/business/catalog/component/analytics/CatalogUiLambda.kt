/*
 * Dispatches one nullable argument to one of six unrelated actions chosen by branch. The captured
 * values first and second also change type with branch. The branches cover analytics fields, lazy
 * list rows for unit-of-measure choices, text field updates, store selection, dispute actions and
 * a database insert. Each call casts the argument and both captured values to its branch's types,
 * so a mismatched combination throws a ClassCastException.
 */
package com.ixdabex.business.catalog.component.analytics

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.sqlite.SQLiteConnection
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.application.base.cmp.navigation.NavigationHandler
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsDropdownFieldItem
import com.ixdabex.business.catalog.cmp.ui.bottomsheet.CatalogSelectUOMItemContent
import com.ixdabex.business.cmp.vm.RootComposeViewViewModel
import com.ixdabex.business.home.cmp.model.SelectFCRenderData
import com.ixdabex.business.order.cmp.disputes.model.display.DisputeDetailsActions
import com.ixdabex.business.order.cmp.disputes.model.enums.DisputeNoResolutionType
import com.ixdabex.business.vault.kmp.dao.OrderDaoImpl

class CatalogUiLambda(
    private val branch: Int,
    private val first: Any?,
    private val second: Any?,
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(interactionState: Any?) {
        when (branch) {
            0 -> {
                interactionState as AnalyticsInfoBuilder
                interactionState.putString(StringAnalyticsConstants.pageId, first as String?)
                interactionState.putString(StringAnalyticsConstants.source, second as String?)
            }
            // Emits one row per item; each row gets the whole list, the shared selection state and
            // its own index, so the row looks up its item itself.
            1 -> {
                val scope = interactionState as LazyListScope
                val items = first as List<ProductDetailsDropdownFieldItem>
                val selectedState = second as MutableState<ProductDetailsDropdownFieldItem?>
                scope.itemsIndexed(items) { index, _ ->
                    CatalogSelectUOMItemContent(items, selectedState)(this, index)
                }
            }
            // The callback receives only the text and runs before the state is replaced; the state
            // then keeps the full TextFieldValue, selection included.
            2 -> {
                interactionState as TextFieldValue
                (first as (String) -> Unit).invoke(interactionState.text)
                (second as MutableState<TextFieldValue>).value = interactionState
            }
            // Selection mode is switched off on every call, even when the chosen row is null;
            // navigation happens only for a non-null row.
            3 -> {
                val rowDetails = interactionState as SelectFCRenderData?
                (first as RootComposeViewViewModel).storeSelecting.value = false
                if (rowDetails != null) {
                    val handler = second as NavigationHandler
                    handler.navigateTo(null)
                }
            }
            // The chosen resolution type goes to the dispute actions first, then to the callback
            // paired with true.
            4 -> {
                val sec = interactionState as DisputeNoResolutionType
                (first as DisputeDetailsActions).onDisputeActionClicked(sec)
                (second as (Pair<Boolean, DisputeNoResolutionType>) -> Unit).invoke(true to sec)
            }
            else -> {
                // Any other branch inserts the captured list through the DAO's insertion adapter
                // on the connection passed in.
                val connection = interactionState as SQLiteConnection
                (first as OrderDaoImpl).insertionAdapter.insert(connection, second as List<Nothing>)
            }
        }
    }
}
