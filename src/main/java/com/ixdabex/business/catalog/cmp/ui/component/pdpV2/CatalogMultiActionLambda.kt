/*
 * Packs three unrelated callbacks behind one function object. Its integer kind picks the branch,
 * and its two untyped fields are cast to whatever that branch needs. Kind 0 reports a picked
 * category, kind 1 fills analytics fields, and every other kind inserts a list through a DAO's
 * insertion adapter.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.runtime.MutableState
import androidx.sqlite.SQLiteConnection
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.catalog.cmp.model.ui.categorytree.CategoryItem
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.BasicInfoFields
import com.ixdabex.business.vault.kmp.dao.ChimeraKeyValueDaoImpl

// Shared lambda body; `kind` selects which variant runs.
class CatalogMultiActionLambda(val kind: Int, val first: Any, val second: Any) :
    (Any?) -> Any {
    /**
     * The casts happen only inside invoke. A kind that does not match the field types is therefore
     * not caught at construction and fails on the first call.
     */
    override fun invoke(p1: Any?): Any =
        when (kind) {
            // Passes the chosen CategoryItem as the SUB_CATEGORY field first, then sets the
            // boolean state to false.
            0 -> {
                (first as (BasicInfoFields, CategoryItem) -> Unit).invoke(
                    BasicInfoFields.SUB_CATEGORY,
                    p1 as CategoryItem
                )
                (second as MutableState<Boolean>).value = false
                Unit
            }

            // Writes first as the analytic name and second as its value.
            1 -> {
                val builder = p1 as AnalyticsInfoBuilder
                builder.put(StringAnalyticsConstants.analyticName, first as String)
                builder.put(StringAnalyticsConstants.analyticValue, second as String)
                Unit
            }

            else -> {
                (first as ChimeraKeyValueDaoImpl).insertionAdapter.insert(
                    p1 as SQLiteConnection,
                    second as List<Nothing>
                )
                Unit
            }
        }
}
