/*
 * Rebuilds a nested kotlinx JSON tree from a flat table in which every node is stored under a
 * string key. toJsonElement looks the key up and dispatches on the node's type. The map and list
 * helpers call toJsonElement again for each child key, so nesting comes only from entries pointing
 * to other keys in the same shared table. A missing key or an unhandled value kind yields null,
 * and the parent then leaves that child out.
 */
package com.ixdabex.business.chimera.template.kmp.model

import com.ixdabex.business.chimera.kmp.model.node.BooleanValueNode
import com.ixdabex.business.chimera.kmp.model.node.FlatNode
import com.ixdabex.business.chimera.kmp.model.node.JsonValueNode
import com.ixdabex.business.chimera.kmp.model.node.ListNode
import com.ixdabex.business.chimera.kmp.model.node.MapNode
import com.ixdabex.business.chimera.kmp.model.node.NumberValueNode
import com.ixdabex.business.chimera.kmp.model.node.StringValueNode
import com.ixdabex.business.chimera.kmp.model.node.Value
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

object FlatNodeJsonConverter {

    /**
     * Builds a JSON element from the flat node stored under [key], resolving child keys
     * recursively. Maps and lists without any resolvable children yield null.
     */
    @JvmStatic
    fun toJsonElement(key: String, flatNodeMap: HashMap<String, FlatNode>): JsonElement? {
        if (!flatNodeMap.containsKey(key)) {
            return null
        }
        val flatNode = flatNodeMap[key] ?: return null
        // The wrapped node is checked, not the FlatNode itself; any node type other than Value,
        // MapNode or ListNode throws rather than returning null.
        return when (flatNode.flatNode) {
            is Value -> getJsonPrimitiveFromValueNode(key, flatNodeMap)
            is MapNode -> getJsonObjectFromMapNode(
                key,
                flatNodeMap
            )

            is ListNode -> getJsonArrayFromListNode(
                key,
                flatNodeMap
            )

            else -> throw RuntimeException("unsupported node type")
        }
    }

    /**
     * Each helper re-reads the entry by key instead of taking the node, so its own type check only
     * matters if it is reached other than through toJsonElement.
     */
    private fun getJsonPrimitiveFromValueNode(
        key: String,
        flatNodeMap: HashMap<String, FlatNode>
    ): JsonElement? {
        var jsonElement: JsonElement? = null
        flatNodeMap[key]?.let {
            if (it.flatNode !is Value) {
                throw RuntimeException("$it type must be of value type")
            }
            // Strings and booleans are wrapped in new primitives, while number and JSON value
            // nodes already hold a JsonElement and are returned as stored; any other value kind
            // leaves the result null.
            when (val valueNode = (it.flatNode as Value).value) {
                is StringValueNode -> jsonElement =
                    JsonPrimitive(valueNode.value)

                is BooleanValueNode -> jsonElement =
                    JsonPrimitive(valueNode.value)

                is NumberValueNode -> jsonElement =
                    valueNode.value

                is JsonValueNode -> jsonElement =
                    valueNode.value

                else -> Unit
            }
        }
        return jsonElement
    }

    private fun getJsonObjectFromMapNode(
        key: String,
        flatNodeMap: HashMap<String, FlatNode>
    ): JsonElement? {
        var jsonElement: JsonElement? = null
        val jsonObjectMap = HashMap<String, JsonElement>()
        flatNodeMap[key]?.let {
            if (it.flatNode !is MapNode) {
                throw RuntimeException("$it type must be of map node type")
            }
            val mapNode = (it.flatNode as MapNode)
            // Each entry maps an output field name to a child's key, so mapping "a" to a present
            // key and "b" to a missing one yields an object with only "a".
            mapNode.nodeMap.forEach { mutableEntry ->
                val nodeValue = toJsonElement(mutableEntry.value, flatNodeMap)
                nodeValue?.let {
                    jsonObjectMap[mutableEntry.key] = it
                }
            }
            // An empty object becomes null, so the parent map or list drops it in turn; emptiness
            // propagates upward.
            if (jsonObjectMap.entries.isNotEmpty()) {
                jsonElement = JsonObject(jsonObjectMap)
            }
        }
        return jsonElement
    }

    private fun getJsonArrayFromListNode(
        key: String,
        flatNodeMap: HashMap<String, FlatNode>
    ): JsonElement? {
        var jsonElement: JsonElement? = null
        val jsonElements = ArrayList<JsonElement>()
        flatNodeMap[key]?.let {
            if (it.flatNode !is ListNode) {
                throw RuntimeException("$it type must be of array node type")
            }
            val listNode = (it.flatNode as ListNode)
            // Order follows the key list, but null children are skipped, so keys [k1, missing, k3]
            // produce a two-element array and later indices shift.
            listNode.nodes.forEach { listElementKey ->
                val element = toJsonElement(listElementKey, flatNodeMap)
                element?.let {
                    jsonElements.add(element)
                }
            }
            if (jsonElements.isNotEmpty()) {
                jsonElement = JsonArray(jsonElements)
            }
        }
        return jsonElement
    }
}
