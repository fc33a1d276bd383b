package com.ixdabex.business.orderdata.kmp.model.details

/** Cancellation reasons a cancellation view can carry; compared by name with its cancellationReason. */
enum class OrderCancellationReason {
    INTERNAL_LOGISTICS_UNSERVICEABLE,
}
