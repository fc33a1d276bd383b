/*
 * Declares the Room queries for orderImageUploadTasks: inserting, reading, observing, deleting,
 * and updating the state and images of tasks. State is a plain string column compared against the
 * literals used in these queries.
 */
package com.ixdabex.business.vault.kmp.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixdabex.business.vault.kmp.entity.OrderImageUploadTaskEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface OrderImageUploadTaskDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public suspend fun insertTask(task: OrderImageUploadTaskEntity)

    /**
     * Removes only the order's tasks whose state is UPLOADED or COMPLETED, and tasks in any other
     * state stay.
     */
    @Query(
            "DELETE FROM orderImageUploadTasks WHERE orderId = :orderId AND state IN ('UPLOADED', 'COMPLETED')"
    )
    public suspend fun deleteByOrderId(orderId: String)

    /**
     * Finished tasks are left out, so a COMPLETED task that has not been deleted does not appear
     * here or in the Flow below.
     */
    @Query("SELECT * FROM orderImageUploadTasks WHERE orderId = :orderId AND state != 'COMPLETED'")
    public suspend fun getTasksByOrderId(orderId: String): List<OrderImageUploadTaskEntity>

    @Query(
            "SELECT * FROM orderImageUploadTasks WHERE orderId = :orderId AND state != 'COMPLETED'"
    )
    public fun observeTasksByOrderId(orderId: String): Flow<List<OrderImageUploadTaskEntity>>
    @Query("SELECT * FROM orderImageUploadTasks WHERE state = :state")
    public suspend fun getTasksByState(state: String): List<OrderImageUploadTaskEntity>

    @Query("UPDATE orderImageUploadTasks SET state = :state WHERE id = :id")
    public suspend fun updateTaskStatus(id: String, state: String)

    @Query("UPDATE orderImageUploadTasks SET state = 'UPLOADED' WHERE id = :id")
    public suspend fun markUploaded(id: String)

    /**
     * Returns null when no task has that id.
     */
    @Query("SELECT * FROM orderImageUploadTasks WHERE id = :id")
    public suspend fun getTaskById(id: String): OrderImageUploadTaskEntity?

    @Query("DELETE FROM orderImageUploadTasks where id = :id")
    public suspend fun deleteTask(id: String)

    @Query("UPDATE orderImageUploadTasks set images = :images where id = :id")
    public suspend fun updateImages(id: String, images: String)

    /**
     * Room expands :ids into one placeholder per element.
     */
    @Query("UPDATE orderImageUploadTasks SET state = 'UPLOAD_FAILED' WHERE id IN (:ids)")
    public suspend fun markUploadFailed(ids: List<String>)
}
