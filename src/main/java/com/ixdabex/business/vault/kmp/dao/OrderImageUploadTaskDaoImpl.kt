package com.ixdabex.business.vault.kmp.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import coil3.compose.e
import com.ixdabex.business.camera.cmp.contract.CallbackAdapter
import com.ixdabex.business.catalog.component.analytics.OsmosUploadDoneUpdater
import com.ixdabex.business.catalog.cmp.ui.component.pdpV2.CatalogActionHandler
import com.ixdabex.business.catalog.cmp.ui.component.pdpV2.PdpActionLambda
import com.ixdabex.business.catalog.cmp.ui.component.pdpV2.PriceAndTaxesActionHandler
import com.ixdabex.business.catalog.cmp.ui.screen.offers.OfferSwitchAction
import com.ixdabex.business.catalog.cmp.ui.screen.offers.OrderImageUploadTaskLoader
import com.ixdabex.business.order.cmp.analytics.OrderImageUploadTaskLookupLambda
import com.ixdabex.business.vault.kmp.entity.OrderImageUploadTaskEntity
import com.ixdabex.business.vault.kmp.model.order.ImageData
import com.ixdabex.business.vault.kmp.typeconvertor.ImageListConverter
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.json.Json

internal class OrderImageUploadTaskDaoImpl(
    private val database: RoomDatabase,
) : OrderImageUploadTaskDao {
    val typeConverter: ImageListConverter = ImageListConverter()
    val insertAdapter: EntityInsertAdapter<OrderImageUploadTaskEntity> =
        object : EntityInsertAdapter<OrderImageUploadTaskEntity>() {
            // The column order here fixes the bind indices below, so adding a column means
            // shifting every index after it.
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `orderImageUploadTasks` (`id`,`order_id`,`fulfilment_state`,`images`,`fc_id`,`fulfilment_id`,`is_osmos_update_done`,`tag_try_attempt_count`,`task_status`) VALUES (?,?,?,?,?,?,?,?,?)"

            protected override fun bind(
                statement: SQLiteStatement,
                entity: OrderImageUploadTaskEntity,
            ) {
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.orderId)
                statement.bindText(3, entity.fulfilmentState)
                // The image list is stored as one JSON array string in the images column.
                val _tmpListJson: String =
                    with(typeConverter) {
                        Json.encodeToString(serializer = ArrayListSerializer(ImageData.serializer()), value = entity.images)
                    }
                statement.bindText(4, _tmpListJson)
                statement.bindText(5, entity.fcId)
                statement.bindText(6, entity.fulfilmentId)
                // SQLite has no boolean type, so the flag is stored as 1 or 0.
                val _tmp: Int = if (entity.isOsmosUpdateDone) 1 else 0
                statement.bindLong(7, _tmp.toLong())
                statement.bindLong(8, entity.tagTryAttemptCount.toLong())
                statement.bindText(9, entity.status)
            }
        }

    /**
     * Writes run with read-only off and inside a transaction.
     */
    public override suspend fun insertTask(entity: OrderImageUploadTaskEntity): Unit =
        performSuspending(database, false, true, PriceAndTaxesActionHandler(1, this, entity))

    /**
     * Reads run read-only and outside a transaction.
     */
    public override suspend fun getTasksByOrderId(orderId: String): List<OrderImageUploadTaskEntity> =
        performSuspending(database, true, false, OfferSwitchAction(2, orderId, this))

    public override fun observeTasksByOrderId(orderId: String): Flow<List<OrderImageUploadTaskEntity>> {
        val _tmpDatabase: RoomDatabase = database
        // The flow queries again whenever orderImageUploadTasks is written to.
        return createFlow(
            _tmpDatabase,
            false,
            arrayOf("orderImageUploadTasks"),
            PdpActionLambda(3, orderId, this),
        )
    }

    public override suspend fun getTasksByState(state: String): List<OrderImageUploadTaskEntity> =
        performSuspending(database, true, false, OrderImageUploadTaskLoader(1, state, this))

    public override suspend fun updateTaskStatus(
        id: String,
        status: String,
    ): Unit = performSuspending(database, false, true, CatalogActionHandler(3, id, status))

    public override suspend fun updateImages(
        id: String,
        images: String,
    ): Unit = performSuspending(database, false, true, UpdateImagesUpdate(images, id))

    public override suspend fun deleteByOrderId(orderId: String): Unit =
        performSuspending(database, false, true, OsmosUploadDoneUpdater(orderId, 1))

    public override suspend fun getTaskById(id: String): OrderImageUploadTaskEntity? =
        performSuspending(database, true, false, OrderImageUploadTaskLookupLambda(id, 1, this))

    public override suspend fun deleteByIds(ids: List<String>): Unit {
        val _stringBuilder: StringBuilder = StringBuilder()
        // The first placeholder holds the new status, so the list placeholders start at index 2.
        // For example, three ids give "in (?,?,?)" and four arguments in all.
        _stringBuilder.append("UPDATE orderImageUploadTasks set task_status = ? where task_status in (")
        val _inputSize: Int = ids.size
        // This adds one placeholder per list element, and that count must equal the number of
        // values bound later.
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        performSuspending(database, false, true, MarkUploadFailedUpdate(_sql, ids))
    }

    public override suspend fun markUploaded(id: String): Unit = performSuspending(database, false, true, CallbackAdapter(id, 3))

    public override suspend fun deleteTask(id: String): Unit = performSuspending(database, false, true, e(id, 5))
}
