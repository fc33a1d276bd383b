/*
 * Two-purpose callback chosen by kind. With 0 it writes value as the page id into an
 * AnalyticsInfoBuilder. With any other kind it treats the argument as an SQLiteConnection and sets
 * is_osmos_update_done to 1 on the orderImageUploadTasks row whose id equals value.
 */
package com.ixdabex.business.catalog.component.analytics

import androidx.sqlite.SQLiteConnection
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder

class OsmosUploadDoneUpdater(
    val value: String,
    // 0 records the page id, anything else marks the upload task as done
    val kind: Int,
) : (Any) -> Unit {
    override fun invoke(arg: Any) {
        when (kind) {
            0 -> {
                val info = arg as AnalyticsInfoBuilder
                info.putString(StringAnalyticsConstants.pageId, value)
            }

            else -> {
                val connection = arg as SQLiteConnection
                // The statement has one placeholder, filled at index 1. If no row has that id,
                // nothing is updated.
                val stmt = connection.prepare("UPDATE orderImageUploadTasks set is_osmos_update_done = 1 where id = ?")
                try {
                    stmt.bindText(1, value)
                    stmt.step()
                } finally {
                    stmt.close()
                }
            }
        }
    }
}
