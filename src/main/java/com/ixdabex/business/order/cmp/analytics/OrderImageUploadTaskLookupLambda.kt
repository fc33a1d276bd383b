/*
 * Either writes an order id and status into an analytics builder, or loads one upload-task row by
 * id from a SQLite connection and maps it to an OrderImageUploadTaskEntity. kind chooses the path.
 * The third constructor argument serves both paths: it is a status String for kind 0 and the DAO
 * for any other kind. The lookup path prepares a parameterised query, resolves each column index
 * by name, steps at most once and closes the statement in finally.
 */
package com.ixdabex.business.order.cmp.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.vault.kmp.dao.OrderImageUploadTaskDaoImpl
import com.ixdabex.business.vault.kmp.entity.OrderImageUploadTaskEntity

// Handles several callbacks, selected by [kind].
class OrderImageUploadTaskLookupLambda(
    val id: String,
    val kind: Int,
    val dao: Any?,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        if (kind == 0) {
            p1 as AnalyticsInfoBuilder
            p1.putString(StringAnalyticsConstants.orderId, id)
            // On this path dao holds the status text, and a value that is not a String throws
            // ClassCastException.
            p1.putString(StringAnalyticsConstants.status, dao as String)
            return Unit
        }
        // The DAO is needed only for its typeConverter, which turns the stored images text into a
        // list of ImageData.
        val dao = this.dao as OrderImageUploadTaskDaoImpl
        val _connection = p1 as androidx.sqlite.SQLiteConnection
        // The id is bound to the placeholder instead of being concatenated into the SQL, so its
        // content is treated as data and never as query text.
        val _sql: String = "SELECT * from orderImageUploadTasks where id = ?"
        val _stmt: androidx.sqlite.SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, id)
            // Looking columns up by name keeps the mapping correct if the column order changes,
            // and a missing column throws instead of yielding an unusable index.
            val _columnIndexOfId: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfOrderId: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "order_id")
            val _columnIndexOfFulfilmentState: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "fulfilment_state")
            val _columnIndexOfImages: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "images")
            val _columnIndexOfFcId: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "fc_id")
            val _columnIndexOfFulfilmentId: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "fulfilment_id")
            val _columnIndexOfIsOsmosUpdateDone: Int =
                androidx.room.util.getColumnIndexOrThrow(_stmt, "is_osmos_update_done")
            val _columnIndexOfTagTryAttemptCount: Int =
                androidx.room.util.getColumnIndexOrThrow(_stmt, "tag_try_attempt_count")
            val _columnIndexOfTaskStatus: Int = androidx.room.util.getColumnIndexOrThrow(_stmt, "task_status")
            val _result: OrderImageUploadTaskEntity?
            if (_stmt.step()) {
                val _tmpId: String
                _tmpId = _stmt.getText(_columnIndexOfId)
                val _tmpOrderId: String
                _tmpOrderId = _stmt.getText(_columnIndexOfOrderId)
                val _tmpFulfilmentState: String
                _tmpFulfilmentState = _stmt.getText(_columnIndexOfFulfilmentState)
                val _tmp: String
                _tmp = _stmt.getText(_columnIndexOfImages)
                val _tmpImages: List<com.ixdabex.business.vault.kmp.model.order.ImageData>
                _tmpImages = dao.typeConverter.decodeImageList(_tmp)
                val _tmpFcId: String
                _tmpFcId = _stmt.getText(_columnIndexOfFcId)
                val _tmpFulfilmentId: String
                _tmpFulfilmentId = _stmt.getText(_columnIndexOfFulfilmentId)
                val _tmpIsOsmosUpdateDone: Boolean
                val _tmp_1: Int
                // The flag is read as an integer, so any non-zero value, for example 1 or 2,
                // becomes true and only 0 becomes false.
                _tmp_1 = _stmt.getLong(_columnIndexOfIsOsmosUpdateDone).toInt()
                _tmpIsOsmosUpdateDone = _tmp_1 != 0
                val _tmpTagTryAttemptCount: Int
                // The count is read as a Long and narrowed to Int, so a stored value above
                // Int.MAX_VALUE would wrap on conversion.
                _tmpTagTryAttemptCount = _stmt.getLong(_columnIndexOfTagTryAttemptCount).toInt()
                val _tmpTaskStatus: String
                _tmpTaskStatus = _stmt.getText(_columnIndexOfTaskStatus)
                _result =
                    OrderImageUploadTaskEntity(_tmpId,
                        _tmpOrderId,
                        _tmpFulfilmentState,
                        _tmpImages,
                        _tmpFcId,
                        _tmpFulfilmentId,
                        _tmpIsOsmosUpdateDone,
                        _tmpTagTryAttemptCount,
                        _tmpTaskStatus)
            } else {
                // No matching row gives null instead of an exception, so callers must handle a
                // missing task.
                _result = null
            }
            return _result
        } finally {
            // Closing in finally releases the statement whether mapping succeeds or a column
            // lookup throws.
            _stmt.close()
        }
    }
}
