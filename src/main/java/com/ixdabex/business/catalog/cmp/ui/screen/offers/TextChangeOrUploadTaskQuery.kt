/*
 * Packs two unrelated callbacks into one function object chosen by mode: a text-field forwarder
 * and a query for one order's image upload tasks. first and second are untyped and cast inside
 * invoke, so their types must match the mode or a ClassCastException is thrown. For the query, arg
 * must be an open SQLiteConnection, and the rows come back as a list of
 * OrderImageUploadTaskEntity.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.offers

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.ixdabex.business.vault.kmp.dao.OrderImageUploadTaskDaoImpl
import com.ixdabex.business.vault.kmp.entity.OrderImageUploadTaskEntity

/**
 * Mode 0 forwards a text field edit to its listener and state; any other
 * mode reads all upload tasks of one order from the given connection.
 */
class TextChangeOrUploadTaskQuery(
    private val mode: Int,
    private val first: Any?,
    private val second: Any?,
) : (Any?) -> Any? {
    /**
     * Erasure means the casts to the lambda and MutableState types check only the raw type, so a
     * wrong type argument fails later at use, not at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (mode) {
            0 -> {
                // Unlike OfferTextFieldChangeHandler, nothing is validated here: every edit
                // reaches the listener and the state.
                val value = arg as TextFieldValue
                val text = value.annotatedString.text
                (first as (String) -> Unit).invoke(text)
                (second as MutableState<TextFieldValue>).value = value
                return Unit
            }
            else -> {
                val orderId = first as String
                val dao = second as OrderImageUploadTaskDaoImpl
                val connection = arg as SQLiteConnection
                val statement = connection.prepare("SELECT * from orderImageUploadTasks where order_id = ?")
                // The finally block closes the statement whether the rows are read or a lookup
                // throws.
                return try {
                    // Parameter indices are 1-based, so 1 binds the single ? in the query.
                    statement.bindText(1, orderId)
                    // Each column index is looked up by name once, before stepping, and a missing
                    // column throws.
                    val idIndex = getColumnIndexOrThrow(statement, "id")
                    val orderIdIndex = getColumnIndexOrThrow(statement, "order_id")
                    val fulfilmentStateIndex = getColumnIndexOrThrow(statement, "fulfilment_state")
                    val imagesIndex = getColumnIndexOrThrow(statement, "images")
                    val fcIdIndex = getColumnIndexOrThrow(statement, "fc_id")
                    val fulfilmentIdIndex = getColumnIndexOrThrow(statement, "fulfilment_id")
                    val osmosUpdateDoneIndex = getColumnIndexOrThrow(statement, "is_osmos_update_done")
                    val tagTryAttemptCountIndex = getColumnIndexOrThrow(statement, "tag_try_attempt_count")
                    val taskStatusIndex = getColumnIndexOrThrow(statement, "task_status")
                    val result = ArrayList<OrderImageUploadTaskEntity>()
                    while (statement.step()) {
                        val id = statement.getText(idIndex)
                        val taskOrderId = statement.getText(orderIdIndex)
                        val fulfilmentState = statement.getText(fulfilmentStateIndex)
                        val imagesText = statement.getText(imagesIndex)
                        // Images are stored as text and decoded through the DAO's typeConverter.
                        val images = dao.typeConverter.decodeImageList(imagesText)
                        val fcId = statement.getText(fcIdIndex)
                        val fulfilmentId = statement.getText(fulfilmentIdIndex)
                        // The flag is stored as an integer: 0 gives false, and any other value,
                        // such as 1 or 2, gives true.
                        val isOsmosUpdateDone = statement.getLong(osmosUpdateDoneIndex).toInt() != 0
                        // toInt keeps only the low 32 bits, so a stored count above Int.MAX_VALUE
                        // would wrap.
                        val tagTryAttemptCount = statement.getLong(tagTryAttemptCountIndex).toInt()
                        val taskStatus = statement.getText(taskStatusIndex)
                        result.add(
                            OrderImageUploadTaskEntity(
                                id,
                                taskOrderId,
                                fulfilmentState,
                                images,
                                fcId,
                                fulfilmentId,
                                isOsmosUpdateDone,
                                tagTryAttemptCount,
                                taskStatus,
                            )
                        )
                    }
                    // An order with no rows yields an empty list, not null.
                    result
                } finally {
                    statement.close()
                }
            }
        }
    }
}
