package com.ixdabex.business.framework.base.kmp.atlas

import io.ktor.http.URLBuilder

/** Appends every entry of [params] as a query parameter of the request URL. */
class QueryParamsAppender(private val params: HashMap<String, String>): (URLBuilder, URLBuilder) -> Unit {
    /**
     * Only urlBuilder gets parameters and other is ignored. append adds to any existing values.
     */
    override fun invoke(urlBuilder: URLBuilder, other: URLBuilder) {
        params.forEach {
            urlBuilder.parameters.append(it.key, it.value)
        }
    }
}
