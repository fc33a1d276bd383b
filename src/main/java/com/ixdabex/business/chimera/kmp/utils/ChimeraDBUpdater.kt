/*
 * Merges a batch of evaluation responses with the rows already stored for their roots. Stored rows
 * are read in one DAO query, indexed by key and paired with each response by root. A root with no
 * stored row gets a fresh row, and a response without flat nodes keeps the stored row as it is.
 * Otherwise the stored and new flat node maps are merged. All resulting rows go to the DAO in a
 * single call at the end.
 */
package com.ixdabex.business.chimera.kmp.utils

import com.ixdabex.business.chimera.kmp.model.network.response.EvaluationResponse
import com.ixdabex.business.chimera.kmp.model.node.FlatNode
import com.ixdabex.business.vault.kmp.dao.ChimeraKeyValueDao
import com.ixdabex.business.vault.kmp.entity.ChimeraKeyValue
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

class ChimeraDBUpdater(
    private val jsonHolder: JsonHolder,
    private val chimeraKeyValueDao: ChimeraKeyValueDao
) {

    suspend fun updateDatabase(chimeraResponse: ArrayList<EvaluationResponse>) {
        val chimeraRequestKeys = chimeraResponse.map { it.root }

        val roots =
        chimeraRequestKeys.let { rootKeys ->
            chimeraKeyValueDao.getChimeraKeyValues(rootKeys)
        }
        val updatedRoots = ArrayList<String>()
        // This map is keyed by root, so when a root appears twice the later response wins.
        // updatedRoots keeps both entries, which yields two rows built from that later response.
        val responseMap = HashMap<String, EvaluationResponse>()

        chimeraResponse.forEach { evaluationResponse ->
            updatedRoots.add(evaluationResponse.root) // get Updated Roots
            // from the response
            responseMap[evaluationResponse.root] = evaluationResponse // get
            // Updated Roots Response Mapper
        }
        val keyRootMap = roots.associateBy { it.keyId }
        val chimeraKeyValues = ArrayList<ChimeraKeyValue>()
        updatedRoots.forEach { node ->
            val chimera = keyRootMap[node]
            // This is never null, because every root in updatedRoots was also put into responseMap
            // above.
            val response = responseMap[node]!!
            if (chimera == null) {
                // For a new root, the flat nodes are encoded with a nullable map serializer, so
                // null nodes become JSON null, and a missing crisp becomes an empty string.
                val chimeraKeyValue = ChimeraKeyValue(
                    keyId = response.root,
                    response = jsonHolder.json.value.encodeToString(
                        MapSerializer(
                            String.serializer(),
                            FlatNode.serializer()
                        ).nullable, response.flatNodes
                    ),
                    crisp = response.rootCrisp.orEmpty(),
                    version = response.version
                )
                chimeraKeyValues.add(chimeraKeyValue)
            } else {
                val chimeraKeyValue: ChimeraKeyValue
                // A response without flat nodes has nothing to merge, so the stored row's content,
                // crisp and version are carried over unchanged.
                if (response.flatNodes.isNullOrEmpty() ||
                    response.flatNodes?.size == 0
                ) {
                    chimeraKeyValue = ChimeraKeyValue(
                        keyId = chimera.keyId,
                        response = chimera.response,
                        crisp = chimera.crisp,
                        version = chimera.version
                    )
                    chimeraKeyValues.add(chimeraKeyValue)
                } else {
                    // Stored JSON that decodes to null falls back to an empty map, so the merge
                    // below still works.
                    val map = jsonHolder.json.value.decodeFromString<HashMap<String, FlatNode>?>(
                        chimera.response
                    ) ?: HashMap()
                    // Response nodes overwrite stored nodes with the same key: stored {a:1, b:2}
                    // plus response {b:3, c:4} gives {a:1, b:3, c:4}.
                    response.flatNodes?.forEach {
                        map[it.key] = it.value
                    }
                    val concatedjson = jsonHolder.json.value.encodeToString(map)
                    chimeraKeyValue = ChimeraKeyValue(
                        keyId = response.root,
                        response = concatedjson,
                        crisp = response.rootCrisp,
                        version = response.version
                    )
                    chimeraKeyValues.add(chimeraKeyValue)
                }
            }
        }

        chimeraKeyValueDao.deleteChimeraKeyValues(chimeraKeyValues)
    }
}
