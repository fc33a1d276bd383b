/*
 * Holds a repository and a task id so that a later suspend call to run can record that task's
 * failure in the upload task table.
 */
package com.ixdabex.business.order.cmp.repository

/**
 * Marks the upload task as `UPLOAD_FAILED`.
 */
internal class GravityUploadFailedAction(
    private val repository: ImageUploadRepository,
    private val taskId: String,
) {
    suspend fun run() {
        repository.uploadTaskDao.updateTaskStatus(taskId, "UPLOAD_FAILED")
    }
}
