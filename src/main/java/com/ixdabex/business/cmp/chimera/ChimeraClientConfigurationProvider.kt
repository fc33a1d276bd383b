/*
 * Builds the JSON context object the Chimera API client asks for by merging current fulfilment
 * centre data, fixed platform and app version fields, and the encrypted user id into one map.
 * getChimeraContext fills a HashMap through two suspend extension helpers, each of which adds
 * nothing when its source returns null, and then wraps the map in a JsonObject.
 */
package com.ixdabex.business.cmp.chimera

import com.ixdabex.business.chimera.kmp.publicapi.ChimeraApiClient
import com.ixdabex.business.deviceinformation.contract.DeviceInformationContract
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.pincode.core.kmm.CorePreferenceStore
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class ChimeraClientConfigurationProvider(
    private val userIdProvider: CorePreferenceStore,
    private val fulfilmentCentreStore: CurrentFulfilmentCentreDataStore,
    private val deviceInfo: DeviceInformationContract,
) : ChimeraApiClient {

    override suspend fun getChimeraContext(): JsonObject = JsonObject(
        HashMap<String, JsonElement>().apply {
            addFulfilmentCentreData()
            put("platformType", JsonPrimitive("ANDROID"))
            put("appversion", JsonPrimitive(deviceInfo.versionName))
            put("versionCode", JsonPrimitive(deviceInfo.versionCode))
            addUserData()
        }
    )

    suspend fun HashMap<String, JsonElement>.addFulfilmentCentreData() {
        // With no current fulfilment centre, fcId, cityCode and storeCategoryId are all left out
        // rather than sent as null.
        val fc = fulfilmentCentreStore.getCurrentFulfilmentCentreDetailsSafely() ?: return
        put("fcId", JsonPrimitive(fc.id))
        put("cityCode", JsonPrimitive(fc.address.cityCode))
        // Unlike the other keys, storeCategoryId is written even when the list is null or empty,
        // and then it holds JSON null.
        put(
            "storeCategoryId",
            JsonPrimitive(fc.storeCategoryIds?.firstOrNull())
        )
    }

    suspend fun HashMap<String, JsonElement>.addUserData() {
        val userId = userIdProvider.getEncryptedUserId() ?: return
        put("userId", JsonPrimitive(userId))
    }
}
