/*
 * Stores and reads image upload tasks for orders in the orderImageUploadTasks table. Each public
 * method runs its SQL through performSuspending: reads run read-only without a transaction, and
 * writes run in a write transaction. The private helpers write and readTasks prepare, bind and
 * close the statements. The images list is written as JSON by the insert adapter and read back
 * through typeConverter. observeTasksByOrderId wraps the same read in a Flow that reruns whenever
 * the table changes.
 */
package com.ixdabex.business.vault.kmp.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.ixdabex.business.vault.kmp.entity.OrderImageUploadTaskEntity
import com.ixdabex.business.vault.kmp.model.order.ImageData
import com.ixdabex.business.vault.kmp.typeconvertor.ImageListConverter
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

internal class OrderImageUploadTaskDaoImpl(
    private val database: RoomDatabase,
) : OrderImageUploadTaskDao {
    /**
     * Decodes the images column back into a list when tasks are read.
     */
    val typeConverter: ImageListConverter = ImageListConverter()
    /**
     * Uses INSERT OR REPLACE, so inserting a task whose key already exists overwrites the stored
     * row instead of failing.
     */
    val insertAdapter: EntityInsertAdapter<OrderImageUploadTaskEntity> =
        object : EntityInsertAdapter<OrderImageUploadTaskEntity>() {
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `orderImageUploadTasks` (`id`,`order_id`,`fulfilment_state`,`images`,`fc_id`,`fulfilment_id`,`is_osmos_update_done`,`tag_try_attempt_count`,`task_status`) VALUES (?,?,?,?,?,?,?,?,?)"

            // Each bind position matches the column order in createQuery. A Boolean is stored as 1
            // or 0, and images is stored as one JSON array of ImageData.
            protected override fun bind(
                statement: SQLiteStatement,
                entity: OrderImageUploadTaskEntity,
            ) {
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.orderId)
                statement.bindText(3, entity.fulfilmentState)
                val _tmpListJson: String =
                    with(typeConverter) {
                        Json.encodeToString(serializer = ListSerializer(ImageData.serializer()), value = entity.images)
                    }
                statement.bindText(4, _tmpListJson)
                statement.bindText(5, entity.fcId)
                statement.bindText(6, entity.fulfilmentId)
                val _tmp: Int = if (entity.isOsmosUpdateDone) 1 else 0
                statement.bindLong(7, _tmp.toLong())
                statement.bindLong(8, entity.tagTryAttemptCount.toLong())
                statement.bindText(9, entity.status)
            }
        }

    public override suspend fun insertTask(entity: OrderImageUploadTaskEntity): Unit =
        performSuspending(database, false, true) { insertAdapter.insert(it, entity) }

    /**
     * Leaves out tasks whose task_status is exactly COMPLETED; every other status, such as
     * UPLOADED, is still returned.
     */
    public override suspend fun getTasksByOrderId(orderId: String): List<OrderImageUploadTaskEntity> =
        performSuspending(database, true, false) { readTasks(it, "SELECT * from orderImageUploadTasks where order_id = ? and task_status != 'COMPLETED'", orderId) }

    /**
     * The false argument runs the read outside a transaction, and the Flow reruns readTasks each
     * time orderImageUploadTasks is written.
     */
    public override fun observeTasksByOrderId(orderId: String): Flow<List<OrderImageUploadTaskEntity>> {
        val _tmpDatabase: RoomDatabase = database
        return createFlow(
            _tmpDatabase,
            false,
            arrayOf("orderImageUploadTasks"),
        ) { readTasks(it, "SELECT * from orderImageUploadTasks where order_id = ? and task_status != 'COMPLETED'", orderId) }
    }

    public override suspend fun getTasksByState(state: String): List<OrderImageUploadTaskEntity> =
        performSuspending(database, true, false) { readTasks(it, "SELECT * from orderImageUploadTasks where task_status = ?", state) }

    /**
     * Arguments are passed as status then id, matching the order of the two placeholders.
     */
    public override suspend fun updateTaskStatus(
        id: String,
        status: String,
    ): Unit = performSuspending(database, false, true) { write(it, "UPDATE orderImageUploadTasks set task_status = ? where id = ?", status, id) }

    public override suspend fun updateImages(
        id: String,
        images: String,
    ): Unit = performSuspending(database, false, true, UpdateImagesUpdate(images, id))

    /**
     * No row is removed here: the task whose id column equals the given value gets
     * is_osmos_update_done set to 1.
     */
    public override suspend fun deleteByOrderId(orderId: String): Unit =
        performSuspending(database, false, true) { write(it, "UPDATE orderImageUploadTasks set is_osmos_update_done = 1 where id = ?", orderId) }

    /**
     * Returns null when no task has this id.
     */
    public override suspend fun getTaskById(id: String): OrderImageUploadTaskEntity? =
        performSuspending(database, true, false) { readTasks(it, "SELECT * from orderImageUploadTasks where id = ?", id).firstOrNull() }

    /**
     * The IN list gets one placeholder per id, so three ids give "where id in (?,?,?)" after the
     * status placeholder.
     */
    public override suspend fun markUploadFailed(ids: List<String>): Unit {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("UPDATE orderImageUploadTasks set task_status = ? where id in (")
        val _inputSize: Int = ids.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        performSuspending(database, false, true, MarkUploadFailedUpdate(_sql, ids))
    }

    /**
     * Writes the literal status UPLOADED, so callers pass only the id.
     */
    public override suspend fun markUploaded(id: String): Unit = performSuspending(database, false, true) { write(it, "UPDATE orderImageUploadTasks set task_status = 'UPLOADED' where id = ?", id) }

    public override suspend fun deleteTask(id: String): Unit = performSuspending(database, false, true) { write(it, "DELETE FROM orderImageUploadTasks where id = ?", id) }

    // Runs one write statement with the given text arguments bound in order.
    private fun write(connection: SQLiteConnection, sql: String, vararg args: String) {
        // use closes the statement even if a bind or step throws. A single step is enough because
        // a write returns no rows.
        connection.prepare(sql).use { statement ->
            args.forEachIndexed { index, arg -> statement.bindText(index + 1, arg) }
            statement.step()
        }
    }

    // Reads every task row the query returns; its one argument is bound as text.
    private fun readTasks(connection: SQLiteConnection, sql: String, arg: String): List<OrderImageUploadTaskEntity> =
        connection.prepare(sql).use { statement ->
            statement.bindText(1, arg)
            // Column indexes are looked up again for every row. A missing column makes
            // getColumnIndexOrThrow throw.
            val result = mutableListOf<OrderImageUploadTaskEntity>()
            while (statement.step()) {
                // A nonzero is_osmos_update_done becomes true. tag_try_attempt_count is read as a
                // Long and narrowed to Int.
                result.add(
                    OrderImageUploadTaskEntity(
                        id = statement.getText(getColumnIndexOrThrow(statement, "id")),
                        orderId = statement.getText(getColumnIndexOrThrow(statement, "order_id")),
                        fulfilmentState = statement.getText(getColumnIndexOrThrow(statement, "fulfilment_state")),
                        images = typeConverter.decodeImageList(statement.getText(getColumnIndexOrThrow(statement, "images"))),
                        fcId = statement.getText(getColumnIndexOrThrow(statement, "fc_id")),
                        fulfilmentId = statement.getText(getColumnIndexOrThrow(statement, "fulfilment_id")),
                        isOsmosUpdateDone = statement.getLong(getColumnIndexOrThrow(statement, "is_osmos_update_done")) != 0L,
                        tagTryAttemptCount = statement.getLong(getColumnIndexOrThrow(statement, "tag_try_attempt_count")).toInt(),
                        status = statement.getText(getColumnIndexOrThrow(statement, "task_status")),
                    )
                )
            }
            // Empty when no row matches.
            result
        }
}
