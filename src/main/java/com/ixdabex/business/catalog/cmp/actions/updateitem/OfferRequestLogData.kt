/*
 * An offer request for a listing; the timestamp defaults to the creation time in epoch
 * milliseconds.
 */
package com.ixdabex.business.catalog.cmp.actions.updateitem

import kotlinx.datetime.Clock

data class OfferRequestLogData(
        val listingId: String,
        val updateTimestamp: Long = Clock.System.now().toEpochMilliseconds()
)
