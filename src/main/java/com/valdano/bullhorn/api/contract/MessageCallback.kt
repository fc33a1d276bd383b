package com.valdano.bullhorn.api.contract

import com.valdano.bullhorn.api.datasource.network.model.message.Message
import com.valdano.bullhorn.api.datasource.network.model.message.enums.SubsystemType

/**
 * The sync API: syncs the signed-in user's topics and downloads the subsystem's new messages.
 */
interface MessageCallback {
    /** The messages downloaded, or null when the topic sync failed (nobody signed in, kill switch, server error). */
    suspend fun sync(subsystemType: SubsystemType): List<Message>?
}
