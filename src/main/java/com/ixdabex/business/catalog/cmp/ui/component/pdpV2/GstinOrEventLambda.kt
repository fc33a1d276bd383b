/*
 * Serves two unrelated callbacks chosen by kind. Kind 0 stores an edited GSTIN field and reports
 * its text to a (StockDetailsFields, String) handler. Any other kind receives a SQLiteConnection
 * and inserts the captured AnalyticsEventEntity. handler and event change meaning with kind, so
 * they must match it.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.sqlite.SQLiteConnection
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.StockDetailsFields
import com.ixdabex.business.vault.kmp.dao.AnalyticsEventDaoImpl
import com.ixdabex.business.vault.kmp.entity.AnalyticsEventEntity

class GstinOrEventLambda(
    val kind: Int,
    val handler: Any?,
    val event: Any?,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // No length or pattern check runs here, so every GSTIN edit is stored and reported
                // as typed.
                val textFieldValue = p1 as TextFieldValue
                (event as MutableState<TextFieldValue>).value = textFieldValue
                val function = handler as (StockDetailsFields, String) -> Unit
                val field = StockDetailsFields.GSTIN
                val annotatedString = textFieldValue.annotatedString
                function.invoke(field, annotatedString.text)
            }
            else -> {
                // Inserts the analytics event through the DAO's insert adapter.
                val connection = p1 as SQLiteConnection
                (handler as AnalyticsEventDaoImpl).__insertAdapterOfAnalyticsEventEntity.insert(connection, event as AnalyticsEventEntity)
            }
        }
    }
}
