/*
 * Packs three unrelated callbacks into one function object, choosing the behaviour by an integer
 * mode. The two values each behaviour needs travel in the untyped argument and receiver fields.
 * Callers must give mode, argument, receiver and the invoke input matching types, because every
 * branch casts them without checks and a mismatch throws ClassCastException. The secondary
 * constructor fixes mode 1 for dispute actions; the other modes are built through the primary
 * constructor.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.offers

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.ixdabex.business.order.cmp.disputes.model.display.DisputeDetailsActions
import com.ixdabex.business.order.cmp.disputes.model.enums.DisputeNoResolutionType
import com.ixdabex.business.vault.kmp.dao.OrderImageUploadTaskDaoImpl
import com.ixdabex.business.vault.kmp.entity.OrderImageUploadTaskEntity

/**
 * Shared callback that dispatches on [mode]: 0 forwards a text field edit, 1 forwards a dispute
 * resolution choice, any other value loads the image upload tasks of one fulfilment centre.
 */
internal class OfferSwitchAction(
    val mode: Int,
    val argument: Any?,
    val receiver: Any?
) : (Any?) -> Any? {

    /**
     * The parameters are stored in reverse order: the selection callback becomes argument and the
     * actions object becomes receiver, which is what the casts in branch 1 expect.
     */
    constructor(
        actions: DisputeDetailsActions,
        onSelectionChanged: (Pair<Boolean, DisputeNoResolutionType>) -> Unit
    ) : this(1, onSelectionChanged, actions)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                // The edited text is reported to the string callback first, and then the state
                // holder receives the full value, including its selection.
                val value = p1 as TextFieldValue
                (argument as (String) -> Unit).invoke(value.text)
                (receiver as MutableState<TextFieldValue>).value = value
                return Unit
            }
            1 -> {
                // The dispute action is notified first, and then the selection callback receives
                // the type paired with true.
                val type = p1 as DisputeNoResolutionType
                (receiver as DisputeDetailsActions).onDisputeActionClicked.invoke(type)
                (argument as (Pair<Boolean, DisputeNoResolutionType>) -> Unit).invoke(
                    Pair(true, type)
                )
                return Unit
            }
            else -> {
                // Here argument is the fulfilment centre id used as the query filter, receiver
                // supplies the type converter, and p1 must be an open connection. This branch
                // returns a list of entities instead of Unit.
                val fcId = argument as String
                val dao = receiver as OrderImageUploadTaskDaoImpl
                val connection = p1 as SQLiteConnection
                val statement = connection.prepare("SELECT * from orderImageUploadTasks where fc_id = ?")
                try {
                    statement.bindText(1, fcId)
                    // Column positions are looked up by name once, before stepping, so a missing
                    // column fails here before any row is read.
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
                        val orderId = statement.getText(orderIdIndex)
                        val fulfilmentState = statement.getText(fulfilmentStateIndex)
                        val imagesText = statement.getText(imagesIndex)
                        // The images column holds text, which the DAO's converter turns into a
                        // list.
                        val images = dao.typeConverter.decodeImageList(imagesText)
                        val rowFcId = statement.getText(fcIdIndex)
                        val fulfilmentId = statement.getText(fulfilmentIdIndex)
                        // The stored integer becomes a boolean: any non-zero value reads as true
                        // and 0 as false.
                        val isOsmosUpdateDone = statement.getLong(osmosUpdateDoneIndex).toInt() != 0
                        val tagTryAttemptCount = statement.getLong(tagTryAttemptCountIndex).toInt()
                        val taskStatus = statement.getText(taskStatusIndex)
                        result.add(
                            OrderImageUploadTaskEntity(
                                id,
                                orderId,
                                fulfilmentState,
                                images,
                                rowFcId,
                                fulfilmentId,
                                isOsmosUpdateDone,
                                tagTryAttemptCount,
                                taskStatus
                            )
                        )
                    }
                    // An fc_id with no matching rows yields an empty list.
                    return result
                } finally {
                    // The statement is closed both on return and on any exception thrown while
                    // reading.
                    statement.close()
                }
            }
        }
    }
}
