/*
 * Lists succeeded and failed config keys, plus a flag showing whether all succeeded.
 */
package com.ixdabex.business.chimera.kmp.model

data class ConfigUseCaseResponse(
    val successfulConfigKeys: List<String>,
    val unsuccessfulConfigKeys: List<String>,
    val areAllKeysSuccessful: Boolean,
)
