/*
 * Plain value type holding a key id, response, crisp value and numeric version.
 */
package com.ixdabex.business.vault.kmp.entity

data class ChimeraKeyValue(
    val keyId: String,
    val response: String,
    val crisp: String,
    val version: Long
)
