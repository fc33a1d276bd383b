package com.ixdabex.business.vault.kmp.dao

import com.ixdabex.business.vault.kmp.entity.ShownNotificationEntity

class ShownNotificationInsertAdapter : androidx.room.e<ShownNotificationEntity>() {
    /**
     * When an insert conflicts on a unique key, the stored row is replaced, including its
     * created_at.
     */
    override fun c(): String = "INSERT OR REPLACE INTO `shown_notifications` (`id`,`created_at`) VALUES (?,?)"
    override fun b(statement: androidx.sqlite.d, `value`: ShownNotificationEntity) {
        statement.v(1, `value`.id)
        statement.q(2, `value`.createdAt)
    }
}
