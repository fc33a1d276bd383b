/*
 * Makes every request that passes through this OkHttp interceptor carry exactly one region query
 * parameter, set to the account manager's current region. When that region is null, the request
 * goes on unchanged.
 */
package com.evtetro.sdk.services.api

import androidx.annotation.Keep
import com.evtetro.sdk.services.account.EvtetroAccountManager
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

@Keep
class RegionInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request: Request = chain.request()
        if (EvtetroAccountManager.getInstance().getRegion() != null) {
            val requestBuilder: Request.Builder = request.newBuilder()
            val urlBuilder: HttpUrl.Builder = request.url.newBuilder()
            val region: String = EvtetroAccountManager.getInstance().getRegion()

            // Remove all region params
            urlBuilder.removeAllQueryParameters("region")

            // Add region param
            urlBuilder.addQueryParameter("region", region)
            // Removal comes before the add, so the new value is appended last: ?region=a&x=1 with
            // region b becomes ?x=1&region=b.
            requestBuilder.url(urlBuilder.toString())
            request = requestBuilder.build()
        }

        return chain.proceed(request)
    }
}
