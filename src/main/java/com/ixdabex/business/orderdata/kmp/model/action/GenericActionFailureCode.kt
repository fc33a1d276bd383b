package com.ixdabex.business.orderdata.kmp.model.action

/** Failures found on the app's side after an order action, sent as GenericActionFailureResponse codes. */
enum class GenericActionFailureCode {
    ORDER_NOT_PRESENT_IN_DB,
    ORDER_STATE_UPDATE_TIMEOUT,
}
