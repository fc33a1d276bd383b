/*
 * Picks the id and version of each order, dispute and pay-bill view for the current environment.
 * Under STAGE it reads each view's STAGE entry, and under any other environment its PROD entry.
 * Callers get the environment-specific values only through these function pairs.
 */
package com.ixdabex.business.orderdata.kmp.impl

import com.ixdabex.pincode.core.kmm.variant.AppVariant
import com.ixdabex.pincode.core.kmm.variant.Environment

/**
 * Every value is a function, so AppVariant.environment is read on each access rather than once. A
 * change of environment is seen by the next read. Any environment other than STAGE resolves to the
 * PROD view.
 */
object ServiceConfig {
    /**
     * Id and version are separate calls that each read the environment. If the environment changes
     * between the two calls, a caller reading both can get an id from one environment and a
     * version from the other.
     */
    fun orderGistId() = if (AppVariant.environment == Environment.STAGE) TStoreOrderGistView.STAGE.id else TStoreOrderGistView.PROD.id
    fun orderGistVersion() = if (AppVariant.environment == Environment.STAGE) TStoreOrderGistView.STAGE.version else TStoreOrderGistView.PROD.version

    fun disputeGistId() = if (AppVariant.environment == Environment.STAGE) TStoreDisputeGistView.STAGE.id else TStoreDisputeGistView.PROD.id
    fun disputeGistVersion() = if (AppVariant.environment == Environment.STAGE) TStoreDisputeGistView.STAGE.version else TStoreDisputeGistView.PROD.version

    fun orderDetailId() = if (AppVariant.environment == Environment.STAGE) TStoreOrderDetailView.STAGE.id else TStoreOrderDetailView.PROD.id
    fun orderDetailVersion() = if (AppVariant.environment == Environment.STAGE) TStoreOrderDetailView.STAGE.version else TStoreOrderDetailView.PROD.version

    fun payBillGistId() = if (AppVariant.environment == Environment.STAGE) TStorePayBillGistView.STAGE.id else TStorePayBillGistView.PROD.id
    fun payBillGistVersion() = if (AppVariant.environment == Environment.STAGE) TStorePayBillGistView.STAGE.version else TStorePayBillGistView.PROD.version

    fun inStoreOrderGistId() = if (AppVariant.environment == Environment.STAGE) TStoreInStoreOrderGistView.STAGE.id else TStoreInStoreOrderGistView.PROD.id
    fun inStoreOrderGistVersion() = if (AppVariant.environment == Environment.STAGE) TStoreInStoreOrderGistView.STAGE.version else TStoreInStoreOrderGistView.PROD.version

    /**
     * These two pairs read ViewInfo types rather than TStore view types, but use the same STAGE or
     * PROD choice.
     */
    fun disputeDetailsId() = if (AppVariant.environment == Environment.STAGE) ViewInfoForDisputeDetails.STAGE.id else ViewInfoForDisputeDetails.PROD.id
    fun disputeDetailsVersion() = if (AppVariant.environment == Environment.STAGE) ViewInfoForDisputeDetails.STAGE.version else ViewInfoForDisputeDetails.PROD.version

    /**
     * The order details shown for a dispute come from a different type than orderDetailId, so
     * changing one does not change the other.
     */
    fun orderDisputeDetailsId() = if (AppVariant.environment == Environment.STAGE) ViewInfoForOrderDetailsForDispute.STAGE.id else ViewInfoForOrderDetailsForDispute.PROD.id
    fun orderDisputeDetailsVersion() = if (AppVariant.environment == Environment.STAGE) ViewInfoForOrderDetailsForDispute.STAGE.version else ViewInfoForOrderDetailsForDispute.PROD.version

}
