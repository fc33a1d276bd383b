/*
 * An update log entry for a listing, stamped with its creation time in epoch milliseconds.
 */
package com.ixdabex.business.catalog.cmp.actions.updateitem

import kotlinx.datetime.Clock

data class UpdateItemLogData(
        val listingId: String,
        val updateTimestamp: Long = Clock.System.now().toEpochMilliseconds()
)
