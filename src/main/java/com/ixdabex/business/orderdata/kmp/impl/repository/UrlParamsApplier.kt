package com.ixdabex.business.orderdata.kmp.impl.repository

import io.ktor.http.URLBuilder

// Appends every entry of the map as a query parameter of the URL being built.
class UrlParamsApplier(val params: HashMap<String, String>) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(builder: URLBuilder, urlBuilder: URLBuilder) {
        // HashMap iteration order is unspecified, so the order of parameters in the URL may vary.
        for ((key, value) in params) {
            builder.parameters.append(key, value)
        }
    }
}
