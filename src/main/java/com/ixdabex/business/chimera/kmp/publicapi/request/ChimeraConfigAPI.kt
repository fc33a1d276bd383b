/*
 * Refreshes configuration keys from the network, compares them with the locally stored values, and
 * publishes an event for each key whose value is new or has changed. Each public call builds a
 * ChimeraRequest from what is stored for the keys and sends it through the repository. Keys the
 * server leaves unevaluated are requested again, and the evaluations from every round are gathered
 * into one list. fetchConfigs reads the stored values both before and after the transformer
 * processes the evaluations, so that it can tell which keys changed. fetchKeys only encodes the
 * evaluations it received and does not read the stored values afterwards.
 */
package com.ixdabex.business.chimera.kmp.publicapi.request

import com.ixdabex.business.chimera.kmp.exception.UnSupportedJsonException
import com.ixdabex.business.chimera.kmp.model.ChimeraKeySuccessResponse
import com.ixdabex.business.chimera.kmp.model.ChimeraUseCaseSuccessResponse
import com.ixdabex.business.chimera.kmp.model.ConfigUseCaseResponse
import com.ixdabex.business.chimera.kmp.model.network.request.ChimeraRequest
import com.ixdabex.business.chimera.kmp.model.network.request.EvaluateRequest
import com.ixdabex.business.chimera.kmp.model.network.response.EvaluationResponse
import com.ixdabex.business.chimera.kmp.model.node.FlatNode
import com.ixdabex.business.chimera.kmp.model.node.JsonValueNode
import com.ixdabex.business.chimera.kmp.model.node.Value
import com.ixdabex.business.chimera.kmp.publicapi.ChimeraApiClient
import com.ixdabex.business.chimera.kmp.publicapi.ChimeraEvent
import com.ixdabex.business.chimera.kmp.publicapi.ChimeraEventBus
import com.ixdabex.business.chimera.kmp.repository.ChimeraRepository
import com.ixdabex.business.chimera.kmp.utils.ResponseTransformer
import com.ixdabex.business.utility.logger.Logger
import com.ixdabex.business.utility.taskmanager.TaskManager
import com.ixdabex.business.vault.kmp.dao.ChimeraKeyValueDao
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

class ChimeraConfigAPI(
    private val json: Json,
    private val networkRepository: ChimeraRepository,
    private val keyDao: ChimeraKeyValueDao,
    private val jsonProvider: ChimeraApiClient,
    private val jsonUtils: ResponseTransformer,
    private val logger: Logger,
    private val taskManager: TaskManager
) : ChimeraApi {
    /**
     * Reads only the local store and makes no network call; returns null when nothing is stored
     * for the key.
     */
    override suspend fun fetchNodes(key: String): String? {
        return keyDao.getChimeraKeyValue(key)?.response
    }

    override suspend fun fetchConfigs(
        keys: ArrayList<String>,
        updatedKeys: ArrayList<String>
    ): ConfigUseCaseResponse {

        logger.logDebug("ChimeraConfigAPI", "Refreshing chimera keys for $keys")
        // This snapshot is compared with the second read further down; taking it after the network
        // round would hide changes.
        val valuesBefore = keyDao.getChimeraKeyValues(keys)
        val allSuccessProcessedResponses = ArrayList<EvaluationResponse>()
        val allRequests = ArrayList<EvaluateRequest>()
        getChimeraNetworkResponseForAllKeys(
            keys,
            allSuccessProcessedResponses,
            allRequests
        )

        // The success and failure keys come from the transformer's result, not from the raw
        // evaluations.
        val processedResponses = jsonUtils
            .evaluateSuccessAndUpdateDB(
                allSuccessProcessedResponses,
                keys
            )
        val failureResponses = processedResponses.keyFailureResponses
        val successKeys = ArrayList(processedResponses.keySuccessResponses.map { it.key })

        // This read has to follow the transformer call so that it sees whatever values processing
        // left in the store.
        val valuesAfter = keyDao.getChimeraKeyValues(keys)

        for (key in successKeys) {
            val oldValue = valuesBefore.find { it.keyId == key }
            val newValue = valuesAfter.find { it.keyId == key }
            // An event is sent when the key had no stored value before, when its stored response
            // string changed, or when the caller listed it in updatedKeys; an unchanged key that
            // is not listed is skipped.
            if (oldValue == null || (newValue != null && newValue.response != oldValue.response) || updatedKeys.contains(
                    key
                )
            ) {
                val evaluatedJsonObject = newValue!!.run {
                    // A null decode becomes an empty map; if the key is not a node in the map, the
                    // event carries the empty object "{}".
                    val afterKeyNode = json.decodeFromString<HashMap<String, FlatNode>?>(this.response) ?: HashMap()

                    val emptyJsonObject = JsonObject(hashMapOf())
                    var jsonObject: JsonElement = emptyJsonObject
                    if (afterKeyNode.containsKey(key)) {
                        val rootNode = afterKeyNode.getValue(key)
                        // A root Value must wrap a JsonValueNode, whose element is sent as it is;
                        // any other wrapped value throws UnSupportedJsonException and ends the
                        // whole loop; roots of other kinds are assembled from the flat map by
                        // buildJsonObject.
                        when (val root = rootNode.flatNode) {
                            is Value -> {
                                val node = root.value as? JsonValueNode
                                    ?: throw UnSupportedJsonException()
                                jsonObject = node.value
                            }

                            else -> jsonObject = ResponseTransformer.buildJsonObject(
                                LinkedHashMap(emptyJsonObject),
                                key,
                                afterKeyNode
                            )
                        }
                    }
                    jsonObject
                }
                logger.logDebug("ChimeraConfigAPI","sending chimera update event for $key")
                // The event is emitted inside a task started through taskManager, not directly in
                // this suspend function.
                taskManager.launchDefault {
                    ChimeraEventBus.emit(ChimeraEvent(key, evaluatedJsonObject.toString()))
                }

            }

        }
        // Full success means the counts match: with keys [a, b, c] and successes [a, b], the flag
        // is false.
        return ConfigUseCaseResponse(
            successKeys,
            failureResponses,
            successKeys.size == keys.size
        )
    }

    /**
     * Keys are deleted one by one, and an empty list deletes nothing.
     */
    override suspend fun clearConfigs(keys: ArrayList<String>) {
        keys.forEach { keyDao.deleteChimeraKeyValue(it) }
    }

    override suspend fun fetchKeys(keys: ArrayList<String>): ChimeraUseCaseSuccessResponse {
        val allSuccessProcessedResponses = ArrayList<EvaluationResponse>()
        val allRequests = ArrayList<EvaluateRequest>()
        getChimeraNetworkResponseForAllKeys(
            keys,
            allSuccessProcessedResponses,
            allRequests
        )
        // A key without an evaluation in the response counts as a failure
        val successKeyValues = arrayListOf<ChimeraKeySuccessResponse>()
        val failureKeys = arrayListOf<String>()
        val responseMap = hashMapOf<String, EvaluationResponse>()
        // If two evaluations share a root, for example one from a retry round, the later one
        // replaces the earlier one.
        for (response in allSuccessProcessedResponses) {
            responseMap[response.root] = response
        }
        for (key in keys) {
            if (responseMap.containsKey(key)) {
                successKeyValues.add(
                    ChimeraKeySuccessResponse(
                        key,
                        json.encodeToString<Map<String, FlatNode>?>(
                            responseMap[key]?.flatNodes
                        )
                    )
                )
            } else {
                failureKeys.add(key)
            }
        }

        return ChimeraUseCaseSuccessResponse(successKeyValues, failureKeys)
    }

    private suspend fun getChimeraNetworkResponseForAllKeys(
        keys: List<String>,
        allSuccessProcessedResponses: ArrayList<EvaluationResponse>,
        allRequests: ArrayList<EvaluateRequest>,
    ) {

        val chimeraRequest = getChimeraRequest(keys)

        // A null response ends the recursion; evaluations collected in earlier rounds stay in the
        // list, and the keys still missing count as failures in the callers.
        val response = networkRepository.getChimeraResponse(chimeraRequest) ?: return

        // Evaluations from every round are appended to the same list owned by the caller.
        allSuccessProcessedResponses.addAll(response.evaluations)
        if (response.unevaluated.isEmpty())
            return

        // Keys the server left unevaluated are requested again
        getChimeraNetworkResponseForAllKeys(
            response.unevaluated.map { it.key },
            allSuccessProcessedResponses,
            allRequests
        )
    }

    private suspend fun getChimeraRequest(keys: List<String>): ChimeraRequest {
        // A key with a stored value sends its stored crisp and version. For example, "a" stored at
        // version 3 gives EvaluateRequest(crisp, 3, "a"), while an unstored "b" gives version 0
        // with the default crisp.
        val requests = keys.map {
            keyDao.getChimeraKeyValue(it)?.run {
                EvaluateRequest(
                    crisp,
                    version,
                    it
                )
            } ?: EvaluateRequest(version = 0, key = it)
        }
        // The count is the number of keys in this round, which is smaller in retry rounds.
        return ChimeraRequest(keys.size, requests, jsonProvider.getChimeraContext())
    }

}
