/*
 * Binds a ShownNotificationEntity into an INSERT OR REPLACE on shown_notifications, so an existing
 * id is overwritten. Bind indexes 1 and 2 follow the column order in the query.
 */
package com.ixdabex.business.vault.kmp.dao

import com.ixdabex.business.vault.kmp.entity.ShownNotificationEntity

class ShownNotificationInsertAdapter : androidx.room.EntityInsertAdapter<ShownNotificationEntity>() {
    override fun createQuery(): String = "INSERT OR REPLACE INTO `shown_notifications` (`id`,`created_at`) VALUES (?,?)"
    override fun bind(statement: androidx.sqlite.SQLiteStatement, `value`: ShownNotificationEntity) {
        statement.bindText(1, `value`.id)
        statement.bindLong(2, `value`.createdAt)
    }
}
