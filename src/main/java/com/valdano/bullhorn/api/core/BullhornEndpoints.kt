package com.valdano.bullhorn.api.core

import com.valdano.bullhorn.api.datasource.network.model.message.enums.SubsystemType

/**
 * Sync endpoints, set once for the entity type when Bullhorn is initialised.
 */
object BullhornEndpoints {
    var basePath: String = ""
    var syncUrl: String = ""
    var topicSyncUrl: String = ""
    var messageSyncUrl: String = ""
    var restoreUrl: String = ""
    var pathParamKey: String = ""
    var usesPathParam: Boolean = false
    var subsystemTypes: Array<SubsystemType> = emptyArray()
}
