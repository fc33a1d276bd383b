/*
 * Wraps one of two operations in a single (Any) -> Unit function. The operation is chosen by kind
 * when the object is built, target and payload are fixed at that point, and only the argument
 * changes per call.
 */
package com.ixdabex.business.order.cmp.actions

import androidx.navigation.NavController
import androidx.sqlite.SQLiteConnection
import com.ixdabex.business.order.cmp.vm.OrderDetailsScreenViewModel
import com.ixdabex.business.vault.kmp.dao.PayBillOrderDaoImpl

// kind 0 opens a terms link, any other kind inserts a list of rows through the DAO
internal class InsertAllAction(
    private val kind: Int,
    private val target: Any,
    private val payload: Any?
) : (Any) -> Unit {
    /**
     * The casts are not checked until runtime, so a value, target or payload that does not match
     * the kind fails when this runs.
     */
    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                (target as OrderDetailsScreenViewModel).openTermsAndConditions(
                    value as String,
                    payload as NavController
                )
            }
            else -> {
                (target as PayBillOrderDaoImpl).insertAdapter.insert(
                    value as SQLiteConnection,
                    payload as List<Nothing>
                )
            }
        }
    }
}
