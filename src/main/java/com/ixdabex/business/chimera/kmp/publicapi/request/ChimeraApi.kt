package com.ixdabex.business.chimera.kmp.publicapi.request

interface ChimeraApi {
    suspend fun fetchKeyValue(key: String): String

    /**
     * The lists are untyped, so element types are not checked at compile time.
     */
    suspend fun updateKeyValues(
        keys: ArrayList<*>,
        values: ArrayList<*>,
    ): Any

    suspend fun deleteKeyValues(values: ArrayList<*>): Any

    suspend fun removeKeys(keys: ArrayList<*>): Any
}
