package com.ixdabex.business.order.cmp.disputes.model.network

/** Why a dispute's details could not be shown. */
enum class DisputeDetailException {
    API_FAILURE,
    NO_DISPUTE_FOUND,
}
