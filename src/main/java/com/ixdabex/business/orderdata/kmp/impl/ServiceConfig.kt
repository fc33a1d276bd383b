package com.ixdabex.business.orderdata.kmp.impl

import com.ixdabex.pincode.core.kmm.variant.AppVariant
import com.ixdabex.pincode.core.kmm.variant.Environment

/**
 * Every value is a getter, so AppVariant.environment is read on each access rather than once. A
 * change of environment is seen by the next read. Any environment other than STAGE resolves to the
 * PROD view.
 */
internal object ServiceConfig {
    /**
     * Each id and version pair must come from the same environment, so edit both lines of a pair
     * together.
     */
    val orderGistId get() = if (AppVariant.environment == Environment.STAGE) TStoreOrderGistView.STAGE.id else TStoreOrderGistView.PROD.id
    val orderGistVersion get() = if (AppVariant.environment == Environment.STAGE) TStoreOrderGistView.STAGE.version else TStoreOrderGistView.PROD.version

    val disputeGistId get() = if (AppVariant.environment == Environment.STAGE) TStoreDisputeGistView.STAGE.id else TStoreDisputeGistView.PROD.id
    val disputeGistVersion get() = if (AppVariant.environment == Environment.STAGE) TStoreDisputeGistView.STAGE.version else TStoreDisputeGistView.PROD.version

    val orderDetailId get() = if (AppVariant.environment == Environment.STAGE) TStoreOrderDetailView.STAGE.id else TStoreOrderDetailView.PROD.id
    val orderDetailVersion get() = if (AppVariant.environment == Environment.STAGE) TStoreOrderDetailView.STAGE.version else TStoreOrderDetailView.PROD.version

    val payBillGistId get() = if (AppVariant.environment == Environment.STAGE) TStorePayBillGistView.STAGE.id else TStorePayBillGistView.PROD.id
    val payBillGistVersion get() = if (AppVariant.environment == Environment.STAGE) TStorePayBillGistView.STAGE.version else TStorePayBillGistView.PROD.version

    val inStoreOrderGistId get() = if (AppVariant.environment == Environment.STAGE) TStoreInStoreOrderGistView.STAGE.id else TStoreInStoreOrderGistView.PROD.id
    val inStoreOrderGistVersion get() = if (AppVariant.environment == Environment.STAGE) TStoreInStoreOrderGistView.STAGE.version else TStoreInStoreOrderGistView.PROD.version

    val disputeDetailsId get() = if (AppVariant.environment == Environment.STAGE) ViewInfoForDisputeDetails.STAGE.id else ViewInfoForDisputeDetails.PROD.id
    val disputeDetailsVersion get() = if (AppVariant.environment == Environment.STAGE) ViewInfoForDisputeDetails.STAGE.version else ViewInfoForDisputeDetails.PROD.version

    val orderDisputeDetailsId get() = if (AppVariant.environment == Environment.STAGE) ViewInfoForOrderDetailsForDispute.STAGE.id else ViewInfoForOrderDetailsForDispute.PROD.id
    val orderDisputeDetailsVersion get() = if (AppVariant.environment == Environment.STAGE) ViewInfoForOrderDetailsForDispute.STAGE.version else ViewInfoForOrderDetailsForDispute.PROD.version

}
