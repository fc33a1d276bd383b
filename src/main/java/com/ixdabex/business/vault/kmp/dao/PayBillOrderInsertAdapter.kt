package com.ixdabex.business.vault.kmp.dao

import com.ixdabex.business.vault.kmp.entity.PayBillOrderEntity

class PayBillOrderInsertAdapter : androidx.room.EntityInsertAdapter<PayBillOrderEntity>() {
    override fun createQuery(): String = "INSERT OR REPLACE INTO `pay_bill` (`id`,`fc_id`,`be_id`,`order_state`,`updated_at`,`total_amount`,`refunded_amount`) VALUES (?,?,?,?,?,?,?)"
    /**
     * Bind indexes are 1-based and follow the column order in createQuery(); reorder both together or values
     * land in the wrong columns.
     */
    override fun bind(statement: androidx.sqlite.SQLiteStatement, `value`: PayBillOrderEntity) {
        statement.bindText(1, `value`.id)
        statement.bindText(2, `value`.fulfilmentCentreId)
        statement.bindText(3, `value`.businessEntityId)
        statement.bindText(4, `value`.orderState)
        statement.bindLong(5, `value`.updatedAt)
        statement.bindText(6, `value`.totalAmount)
        statement.bindText(7, `value`.refundedAmount)
    }
}
