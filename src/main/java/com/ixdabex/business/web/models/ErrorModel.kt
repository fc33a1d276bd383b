/*
 * Serializable error payload pairing an integer code with a message string, both required when
 * decoding.
 */
package com.ixdabex.business.web.models

import kotlinx.serialization.Serializable

@Serializable
data class ErrorModel(
    private var code: Int,
    private val message: String,
)
