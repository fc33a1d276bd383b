/*
 * Fills an in-memory map of catalog creation API error mappings from a JSON string in the
 * preference store. The load runs on a coroutine started at construction, so readers may see an
 * empty map until it finishes.
 */
package com.ixdabex.business.catalog.cmp.util

import com.ixdabex.business.catalog.cmp.chimera.CatalogChimeraPreferenceStore
import com.ixdabex.business.catalog.cmp.chimera.CatalogCreationApiErrorMappingValue
import com.ixdabex.business.utility.taskmanager.TaskManager
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import java.util.concurrent.ConcurrentHashMap

class CatalogApiErrorMappingUtil(
    private val preferenceStore: CatalogChimeraPreferenceStore,
    private val taskManager: TaskManager,
    private val json: Json,
) {

    /**
     * A concurrent map, because the launched task writes to it while other threads may already be
     * reading it.
     */
    val errorMappings: MutableMap<String, CatalogCreationApiErrorMappingValue> =
        ConcurrentHashMap()

    init {
        taskManager.defaultScope().launch {
            try {
                val mappingJson =
                    preferenceStore.readValue<String>(CatalogChimeraPreferenceStore.catalogCreationApiErrorMappingConfig)

                // A missing stored value leaves the map untouched. Decoded entries are added with
                // putAll, so any existing key is overwritten.
                if (mappingJson != null) {
                    errorMappings.putAll(json.decodeFromString<Map<String, CatalogCreationApiErrorMappingValue>>(mappingJson))
                }
            } catch (e: Exception) {
                // A missing or malformed mapping leaves the map empty.
            }
        }
    }
}
