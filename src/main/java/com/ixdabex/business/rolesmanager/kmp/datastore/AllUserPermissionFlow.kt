/*
 * Turns a flow of optional JSON strings into a flow of AllUserPermission, decoding each emission
 * in order as it is collected.
 */
package com.ixdabex.business.rolesmanager.kmp.datastore

import com.ixdabex.business.rolesmanager.kmp.model.AllUserPermission
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.Json

class AllUserPermissionFlow(
    private val source: Flow<String?>,
) : Flow<AllUserPermission> {

    override suspend fun collect(
        collector: FlowCollector<AllUserPermission>,
    ) {

        source.collect { jsonString ->

            val permission = jsonString
                ?.let { rawJson ->
                    Json.decodeFromString<AllUserPermission>(rawJson)
                }
                ?: AllUserPermission()

            collector.emit(permission)
        }
    }
}
