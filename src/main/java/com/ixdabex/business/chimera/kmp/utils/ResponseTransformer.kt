/*
 * Turns a batch of evaluation responses into per-key success and failure results, and rebuilds
 * JSON objects from flattened node graphs. evaluateSuccessAndUpdateDB indexes responses by root
 * and encodes each requested key's flat nodes as a JSON string. It lists keys with no response as
 * failures, then passes the whole response list to ChimeraDBUpdater if at least one requested key
 * matched. buildJsonObject walks the FlatNode map recursively from a root id, writing entries into
 * one mutable map that callers share across the recursion.
 */
package com.ixdabex.business.chimera.kmp.utils

import com.ixdabex.business.chimera.kmp.model.ChimeraKeySuccessResponse
import com.ixdabex.business.chimera.kmp.model.ChimeraUseCaseSuccessResponse
import com.ixdabex.business.chimera.kmp.model.network.response.EvaluationResponse
import com.ixdabex.business.chimera.kmp.model.node.BooleanValueNode
import com.ixdabex.business.chimera.kmp.model.node.FlatNode
import com.ixdabex.business.chimera.kmp.model.node.JsonValueNode
import com.ixdabex.business.chimera.kmp.model.node.ListNode
import com.ixdabex.business.chimera.kmp.model.node.MapNode
import com.ixdabex.business.chimera.kmp.model.node.Node
import com.ixdabex.business.chimera.kmp.model.node.NumberValueNode
import com.ixdabex.business.chimera.kmp.model.node.StringValueNode
import com.ixdabex.business.chimera.kmp.model.node.Value
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class ResponseTransformer(private val repository: ChimeraDBUpdater) {
    private val lazyHelper by lazy { KoinLoggerProvider().logger }
    /**
     * Built on first use and reused for every encode that follows.
     */
    private val json: Json by lazy { Json { ignoreUnknownKeys = true } }

    /**
     * Results follow the order of listOfKeysFromDB, so a key listed twice appears twice in
     * whichever list it falls into.
     */
    suspend fun evaluateSuccessAndUpdateDB(
        evaluateApiResponse: ArrayList<EvaluationResponse>,
        listOfKeysFromDB: List<String>,
    ): ChimeraUseCaseSuccessResponse {
        val successResponseList = arrayListOf<ChimeraKeySuccessResponse>()
        val failedResponse = arrayListOf<String>()

        val responseMap = HashMap<String, EvaluationResponse>()
        // A later response with the same root overwrites an earlier one, so only the last response
        // for each root is reported.
        evaluateApiResponse.forEach { evaluationResponse ->
            responseMap[evaluationResponse.root] = evaluationResponse
        }

        listOfKeysFromDB.forEach { key ->
            if (responseMap.containsKey(key)) {
                // A matched response whose flatNodes is null still counts as a success, because
                // the nullable serializer encodes it as the string null.
                successResponseList.add(
                    ChimeraKeySuccessResponse(
                        key = key,
                        response = json.encodeToString(
                            MapSerializer(String.serializer(), FlatNode.serializer()).nullable,
                            responseMap[key]?.flatNodes,
                        ),
                    ),
                )
            } else {
                // Keys with no response under their root end up here, in the failure list.
                failedResponse.add(key)
            }
        }

        // The update runs only when at least one requested key was answered, and it then receives
        // every response, including those for roots that were not requested. Example: with keys
        // [a, b] and responses for a and c, a succeeds, b fails, and both a and c go to
        // updateDatabase.
        val validResponse = responseMap.filterKeys { listOfKeysFromDB.contains(it) }
        when {
            validResponse.isNotEmpty() -> repository.updateDatabase(evaluateApiResponse)
        }

        return ChimeraUseCaseSuccessResponse(successResponseList, failedResponse)
    }

    companion object {
        // Child value nodes are written into the current object under their own key; other children become nested objects.
        @JvmStatic
        fun buildJsonObject(
            values: LinkedHashMap<String, JsonElement>,
            rootToBeEvaluated: String,
            nodes: HashMap<String, FlatNode>,
        ): JsonObject =
            if (nodes.containsKey(rootToBeEvaluated)) {
                // The root entry's node kind decides the shape of the output, and getValue is
                // reached only after containsKey has confirmed the entry exists.
                when (val flatNode: Node? = nodes.getValue(rootToBeEvaluated).flatNode) {
                    is ListNode -> {
                        // Child ids that are missing from nodes are skipped through the safe call.
                        // Example: children s (a string leaf "x") and m (a map node) give {s: "x",
                        // m: {...}}.
                        flatNode.nodes.forEach { node ->
                            nodes[node]?.run {
                                when (this.flatNode) {
                                    is Value -> {
                                        // The recursive call writes the leaf into the same values
                                        // map; its returned object is discarded, because only that
                                        // write matters.
                                        buildJsonObject(values, node, nodes)
                                    }

                                    else -> {
                                        // Each non-leaf child starts from a new empty map, so its
                                        // contents nest under the child's id instead of merging
                                        // into the parent.
                                        values[node] = buildJsonObject(
                                            LinkedHashMap(JsonObject(emptyMap())),
                                            node,
                                            nodes,
                                        )
                                    }
                                }
                            }
                        }
                        // values is a LinkedHashMap, so new entries keep the order of the
                        // children.
                        JsonObject(values)
                    }

                    is MapNode -> {
                        // Output entries are keyed by the child id held as the map value, not by
                        // the map's own key.
                        flatNode.nodeMap.entries.forEach {
                            nodes[it.value]?.run {
                                val key = it.key
                                val value = it.value
                                when (this.flatNode) {
                                    is Value -> {
                                        buildJsonObject(values, value, nodes)
                                    }

                                    else -> {
                                        values[value] = buildJsonObject(
                                            LinkedHashMap(JsonObject(emptyMap())),
                                            value,
                                            nodes,
                                        )
                                    }
                                }
                            }
                        }
                        JsonObject(values)
                    }

                    is Value -> {
                        // A leaf is stored under its own id, rootToBeEvaluated, in the current
                        // map.
                        when (val valueNode = flatNode.value) {
                            is JsonValueNode -> {
                                // JSON and number leaves already hold JsonElement values and are
                                // stored as they are; string and boolean leaves are wrapped in
                                // JsonPrimitive.
                                values[rootToBeEvaluated] = valueNode.value
                                JsonObject(values)
                            }

                            is StringValueNode -> {
                                values[rootToBeEvaluated] = JsonPrimitive(valueNode.value)
                                JsonObject(values)
                            }

                            is BooleanValueNode -> {
                                values[rootToBeEvaluated] = JsonPrimitive(valueNode.value)
                                JsonObject(values)
                            }

                            is NumberValueNode -> {
                                values[rootToBeEvaluated] = valueNode.value
                                JsonObject(values)
                            }

                            else -> {
                                // Any other value kind adds nothing and returns the map unchanged.
                                JsonObject(values)
                            }
                        }
                    }

                    else -> {
                        // Any node kind other than list, map or value also leaves the map
                        // untouched.
                        JsonObject(values)
                    }
                }
            } else {
                // A root id missing from nodes returns the current map as is, which is an empty
                // object when the caller passed an empty map.
                JsonObject(values)
            }
    }
}
