/*
 * Collects request settings into a GenericRestData, then builds a NetworkRequest with a random id.
 * Gson and the handle come from a cache under fixed keys and are force-cast, so construction and
 * build throw if an entry is absent or of another type.
 */
package com.valdano.network.base.request

import android.content.Context
import com.google.gson.Gson
import com.valdano.cache.PhonePeCache
import com.valdano.network.base.rest.request.generic.GenericRestData
import com.valdano.network.base.rest.request.generic.HttpRequestType
import com.valdano.network.base.utils.ConditionSingleton
import java.util.UUID

class NetworkRequestBuilder(
    private val context: Context
) {
    private val gson = PhonePeCache.getCached(7)!! as Gson
    val restData = GenericRestData()
    var headers: HashMap<String, String>? = null

    fun setSubUrl(subUrl: String) {
        when {
            subUrl.isEmpty() -> throw IllegalArgumentException("Sub-Url cannot be null or empty")
            else -> restData.subUrl = subUrl
        }
    }

    /**
     * A null value is not written to urlBuilder; it is recorded to Crashlytics with its key and
     * the current url instead. An empty map throws.
     */
    fun addPathParams(pathParams: HashMap<String, String?>, urlBuilder: MutableMap<String, String>) {
        when {
            pathParams.isEmpty() -> throw IllegalArgumentException("Path params cannot be null or empty")
            else -> pathParams.forEach {
                it.value?.let { paramValue ->
                    urlBuilder[it.key] = paramValue
                } ?: ConditionSingleton.getInstance().crashlytics.recordException(
                    java.lang.IllegalArgumentException(
                        "Param value is null for key: " +
                                it.key.toString() + ", url: " + restData.url
                    )
                )
            }
        }
    }
    /**
     * A null requestObject serialises to the JSON text null, and in every case the method is set
     * to POST.
     */
    fun setJsonBody(requestObject: Any?) {
        val requestString = gson.toJson(requestObject)
        restData.bodyJSON = requestString
        restData.httpMethod = HttpRequestType.POST.httpRequestType
    }


    fun build(): NetworkRequest {
// When multi-key params exist, queryParams is merged into them and the merged map then becomes
// queryParams; otherwise queryParams is left unchanged.
if(restData.multiKeyQueryParams.isNotEmpty()){
    restData.multiKeyQueryParams.putAll(restData.queryParams)
    restData.queryParams = restData.multiKeyQueryParams
}

        val javaConcurrentClassName = Math.abs(UUID.randomUUID().toString().hashCode())
        return NetworkRequest(
            context,
            javaConcurrentClassName,
            restData,
            gson,
            headers,
            PhonePeCache.getCached(8)!! as NetworkRequestHandle
        )
    }
}
