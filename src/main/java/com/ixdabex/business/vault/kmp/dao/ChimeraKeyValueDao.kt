/*
 * Declares Room access to chimera_key_value rows keyed by keyId: fetch one or many, and delete.
 */
package com.ixdabex.business.vault.kmp.dao

import com.ixdabex.business.vault.kmp.entity.ChimeraKeyValue

interface ChimeraKeyValueDao {
    suspend fun getChimeraKeyValue(keyId: String): ChimeraKeyValue?

    suspend fun getChimeraKeyValues(keyIds: List<String>): List<ChimeraKeyValue>

    suspend fun deleteChimeraKeyValue(keyId: String)

    suspend fun deleteChimeraKeyValues(values: List<ChimeraKeyValue>)
}
