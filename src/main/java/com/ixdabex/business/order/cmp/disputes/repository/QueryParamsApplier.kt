package com.ixdabex.business.order.cmp.disputes.repository

import io.ktor.http.URLBuilder

// Appends every entry of the map as a query parameter of the URL being built.
class QueryParamsApplier(private val params: HashMap<String, String>) : (URLBuilder, URLBuilder) -> Unit {
    /**
     * append keeps any values already under a key and adds another beside them.
     */
    override fun invoke(builder: URLBuilder, request: URLBuilder) {
        params.forEach { (key, value) -> builder.parameters.append(key, value) }
    }
}
