/*
 * Looks up the UI text for a dispute issue code by reading a saved JSON string from
 * DisputeConfigPreferences and decoding it into a map of DisputeTypeUnit entries. Every call reads
 * and decodes again.
 */
package com.ixdabex.business.order.cmp.disputes.repository

import com.ixdabex.business.order.cmp.disputes.config.DisputeConfigPreferences
import com.ixdabex.business.order.cmp.disputes.model.config.DisputeTypeUnit
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json

class DisputeConfigRepository(val config: DisputeConfigPreferences) {

    fun getUiTextForIssueCode(issueCode: String): String? {
        var disputeMapping: HashMap<String, DisputeTypeUnit>? = null
        // runBlocking lets this non-suspending function wait for readValue, blocking the caller's
        // thread until it returns.
        runBlocking {
            val savedDisputesStr = config.readValue(DisputeConfigPreferences.disputeTypeInfoKey)
            if (disputeMapping == null && savedDisputesStr != null) {
                disputeMapping = try {
                    Json.decodeFromString<HashMap<String, DisputeTypeUnit>>(savedDisputesStr)
                } catch (e: Exception) {
                    null
                }
            }
        }
        // Null when nothing is saved, the JSON fails to decode, or the code has no entry.
        return disputeMapping?.get(issueCode)?.uiText
    }
}
