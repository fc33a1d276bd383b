/*
 * Holds a response's status, error code, URL, raw body and headers, and forwards parse failures to
 * an optional listener.
 */
package com.valdano.network.base.response

import com.google.gson.Gson

class ParsedResponse constructor(
    val statusCode: Int,
    val errorCode: Int,
    val gson: Gson,
    val url: String?,
    private val parseErrorListener: ((String, String, String, String, String) -> Unit)?,
    val body: String? = null,
) {
    var headers: Map<String, List<String>>? = null
    val retryCount: Int = 0

    /**
     * True only when statusCode equals 2, the same number as SUCCESSFUL's base in
     * HttpStatusCodeFamily.
     */
    val isSuccessful: Boolean
        get() = statusCode == 2

    fun reportParseException(
        moduleType: String?,
        actionType: String,
        e: Exception
    ) {
        // Does nothing without a listener; a null moduleType is sent as an empty string.
        parseErrorListener?.invoke(
            "NETWORK_RESPONSE_PARSE_EXCEPTION",
            "NETWORK_EXCEPTION",
            moduleType.orEmpty(),
            actionType,
            e.message ?: "error message NA"
        )
    }
}
