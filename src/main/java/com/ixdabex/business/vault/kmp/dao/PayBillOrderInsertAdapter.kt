package com.ixdabex.business.vault.kmp.dao

import com.ixdabex.business.vault.kmp.entity.PayBillOrderEntity

class PayBillOrderInsertAdapter : androidx.room.e<PayBillOrderEntity>() {
    override fun c(): String = "INSERT OR REPLACE INTO `pay_bill` (`id`,`fc_id`,`be_id`,`order_state`,`updated_at`,`total_amount`,`refunded_amount`) VALUES (?,?,?,?,?,?,?)"
    /**
     * Bind indexes are 1-based and follow the column order in c(); reorder both together or values
     * land in the wrong columns.
     */
    override fun b(statement: androidx.sqlite.d, `value`: PayBillOrderEntity) {
        statement.v(1, `value`.id)
        statement.v(2, `value`.fulfilmentCentreId)
        statement.v(3, `value`.businessEntityId)
        statement.v(4, `value`.orderState)
        statement.q(5, `value`.updatedAt)
        statement.v(6, `value`.totalAmount)
        statement.v(7, `value`.refundedAmount)
    }
}
