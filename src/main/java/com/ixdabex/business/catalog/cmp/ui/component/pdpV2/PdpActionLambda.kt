/*
 * Implements one-argument callbacks, each picked by caseIndex, each using two stored objects,
 * captured and target, cast per case. Case 0 updates a seller code text state and reports the new
 * text. Case 1 records an order id and a status on an analytics builder. Case 2 reacts to an
 * activity result. Any other index queries the upload tasks for one order on a SQLite connection
 * and returns them as a list of entities.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.OtherDetailsFields
import com.ixdabex.business.storeonboarding.cmp.vm.address.FCAddressScreenStepViewModel
import com.ixdabex.business.vault.kmp.dao.OrderImageUploadTaskDaoImpl
import com.ixdabex.business.vault.kmp.entity.OrderImageUploadTaskEntity

/**
 * Here caseIndex comes first in the constructor. The roles of captured and target change per case,
 * and a pairing that does not match caseIndex fails with ClassCastException when invoked.
 */
internal class PdpActionLambda(
    private val caseIndex: Int,
    private val captured: Any,
    private val target: Any
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val textFieldValue = p1 as TextFieldValue
                (target as MutableState<TextFieldValue>).value = textFieldValue
                (captured as Function2<OtherDetailsFields, String, Unit>).invoke(OtherDetailsFields.SELLER_CODE, textFieldValue.text)
                return Unit
            }
            1 -> {
                val builder = p1 as AnalyticsInfoBuilder
                builder.put(StringAnalyticsConstants.orderId, captured as String)
                builder.put(StringAnalyticsConstants.status, target as String)
                return Unit
            }
            2 -> {
                val activityResult = p1 as ActivityResult
                // -1 is Android's Activity.RESULT_OK. Any other code, including a cancel, sets the
                // boolean state to true instead of moving to the current location.
                if (activityResult.resultCode == -1) {
                    (captured as FCAddressScreenStepViewModel).moveToCurrentLocation()
                } else {
                    (target as MutableState<Boolean>).value = true
                }
                return Unit
            }
            else -> {
                val orderId = captured as String
                val dao = target as OrderImageUploadTaskDaoImpl
                val connection = p1 as SQLiteConnection
                // The statement is prepared outside try, so a failing prepare has nothing to
                // close. Once prepared, finally closes it on every path.
                val statement = connection.prepare("SELECT * from orderImageUploadTasks where order_id = ?")
                val result = mutableListOf<OrderImageUploadTaskEntity>()
                try {
                    // SQLite parameter indices start at 1, so 1 binds the single placeholder.
                    statement.bindText(1, orderId)
                    // All column indices are looked up by name once, before any row is read. A
                    // missing column throws here, and the statement is still closed.
                    val idIndex = getColumnIndexOrThrow(statement, "id")
                    val orderIdIndex = getColumnIndexOrThrow(statement, "order_id")
                    val fulfillmentStateIndex = getColumnIndexOrThrow(statement, "fulfilment_state")
                    val imagesIndex = getColumnIndexOrThrow(statement, "images")
                    val fcIdIndex = getColumnIndexOrThrow(statement, "fc_id")
                    val fulfillmentIdIndex = getColumnIndexOrThrow(statement, "fulfilment_id")
                    val isOsmosUpdateDoneIndex = getColumnIndexOrThrow(statement, "is_osmos_update_done")
                    val tagTryAttemptCountIndex = getColumnIndexOrThrow(statement, "tag_try_attempt_count")
                    val taskStatusIndex = getColumnIndexOrThrow(statement, "task_status")
                    // step returns true for each row. If no rows match the order id, the result is
                    // an empty list.
                    while (statement.step()) {
                        val id = statement.getText(idIndex)
                        val localOrderId = statement.getText(orderIdIndex)
                        val fulfillmentState = statement.getText(fulfillmentStateIndex)
                        // The images column is stored as text and turned back into a list by the
                        // dao's typeConverter.
                        val images = dao.typeConverter.decodeImageList(statement.getText(imagesIndex))
                        val fcId = statement.getText(fcIdIndex)
                        val fulfillmentId = statement.getText(fulfillmentIdIndex)
                        // The flag is stored as an integer, and any nonzero value counts as true.
                        // For example, 1 gives true and 0 gives false.
                        val isOsmosUpdateDone = statement.getLong(isOsmosUpdateDoneIndex).toInt() != 0
                        val tagTryAttemptCount = statement.getLong(tagTryAttemptCountIndex).toInt()
                        val taskStatus = statement.getText(taskStatusIndex)
                        result.add(
                            OrderImageUploadTaskEntity(
                                id = id,
                                orderId = localOrderId,
                                fulfilmentState = fulfillmentState,
                                images = images,
                                fcId = fcId,
                                fulfilmentId = fulfillmentId,
                                isOsmosUpdateDone = isOsmosUpdateDone,
                                tagTryAttemptCount = tagTryAttemptCount,
                                status = taskStatus
                            )
                        )
                    }
                } finally {
                    statement.close()
                }
                // The declared return type is Any?, so the caller must cast this back to a list of
                // OrderImageUploadTaskEntity.
                return result
            }
        }
    }
}
