/*
 * Names HTTP status classes by leading digit, e.g. 4 for 4xx; UNKNOWN uses 0.
 */
package com.valdano.network.base.rest.request.generic

enum class HttpStatusCodeFamily(var base: Int) {
    CLIENT_ERROR(4),

    INFORMATIONAL(1),

    REDIRECTION(3),

    SERVER_ERROR(5),

    SUCCESSFUL(2),

    UNKNOWN(0);

    companion object
}
