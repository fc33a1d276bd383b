package com.ixdabex.business.cmp.model

/**
 * Why a user was checked out; its name is sent with the check-out event.
 */
enum class CheckOutReason {
    LOCATION_NOT_AVAILABLE,
    RANGE_OUTSIDE,
    SHIFT_ENDED,
    STORE_SWITCH,
    MANUAL_CHECK_OUT,
    LOG_OUT,
}
