/*
 * Holds a shipping action's identifiers and hands id to the BaseActionData parent as orderId. Two
 * instances are equal when all three fields match.
 */
package com.ixdabex.business.orderdata.kmp.model.action.packed

import com.ixdabex.business.orderdata.kmp.model.action.BaseActionData

class ShippingActionData(
    val id: String,
    val orderVersion: Int,
    val fulfilmentId: String
) : BaseActionData() {

    /**
     * Has no backing field and reads id on each access.
     */
    override val orderId: String
        get() = id

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShippingActionData) return false

        if (id != other.id) return false
        if (orderVersion != other.orderVersion) return false
        if (fulfilmentId != other.fulfilmentId) return false

        return true
    }

    /**
     * Folds the fields with a multiplier of 31, in the same order equals checks them, so equal
     * objects hash alike. orderVersion adds in as its raw Int.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + orderVersion
        result = 31 * result + fulfilmentId.hashCode()
        return result
    }

    override fun toString(): String {
        return "ShippingActionData(id=$id, orderVersion=$orderVersion, fulfilmentId=$fulfilmentId)"
    }
}
