/*
 * Appends every entry of the given map as a query parameter onto the first URL builder passed to
 * invoke.
 */
package com.ixdabex.business.tstoresync.kmp.impl

import io.ktor.http.URLBuilder

class QueryParamsAppender(val params: HashMap<String, String>) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(builder: URLBuilder, url: URLBuilder) {
        params.forEach { (key, value) ->
            builder.parameters.append(key, value)
        }
    }
}
