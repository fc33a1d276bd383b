/*
 * Declares Retrofit endpoints for sending a generic request with any HTTP verb. Every method takes
 * the target as a @Url argument, so an absolute URL replaces the Retrofit base URL, plus a header
 * map, and all but the multipart upload take a query map. Each returns RestResult<ResponseBody>,
 * leaving decoding of the raw body to the caller. Bodies come in three shapes: a prebuilt
 * RequestBody, URL-encoded form fields, or multipart parts.
 */
package com.valdano.network.base.rest.request.generic

import com.valdano.network.external.rest.RestResult
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.QueryMap

interface GenericRestService {


    /**
     * A relative url is resolved against the Retrofit base URL.
     */
    @GET
    fun makeGetRequest(
        @retrofit2.http.Url url: String,
        @HeaderMap headers: Map<String, String>,
        @QueryMap queries: Map<String, String>
    ): RestResult<ResponseBody>

    /**
     * should_disable_checksum is sent as its own header next to the map; the file and form data
     * arrive already built as MultipartBody.Part entries.
     */
    @Multipart
    @retrofit2.http.POST
    fun postFileWithFormData(
        @retrofit2.http.Url url: String,
        @retrofit2.http.Header("should_disable_checksum") disableChecksum: String,
        @HeaderMap headers: Map<String, String>,
        @retrofit2.http.Part partList: List<MultipartBody.Part>
    ): RestResult<ResponseBody>

    @GET
    fun makeStreamingMultipartGetRequest(
        @retrofit2.http.Url url: String,
        @HeaderMap headers: Map<String, String>,
        @QueryMap queries: Map<String, String>
    ): RestResult<ResponseBody>

    @retrofit2.http.HEAD
    fun makeHeadRequest(
        @retrofit2.http.Url url: String,
        @HeaderMap headers: Map<String, String>,
        @QueryMap queries: Map<String, String>
    ): RestResult<ResponseBody>

    /**
     * The media type comes from the RequestBody itself, not from this declaration.
     */
    @retrofit2.http.POST
    fun makePostRequest(
        @retrofit2.http.Url url: String,
        @HeaderMap headers: Map<String, String>,
        @QueryMap queries: Map<String, String>,
        @Body jsonBody: RequestBody
    ): RestResult<ResponseBody>

    @retrofit2.http.POST
    fun makePostRequestWithoutBody(
        @retrofit2.http.Url url: String,
        @HeaderMap headers: Map<String, String>,
        @QueryMap queries: Map<String, String>
    ): RestResult<ResponseBody>

    @retrofit2.http.PUT
    fun makePutRequest(
        @retrofit2.http.Url url: String,
        @HeaderMap headers: Map<String, String>,
        @QueryMap queries: Map<String, String>,
        @Body body: RequestBody
    ): RestResult<ResponseBody>

    @retrofit2.http.DELETE
    fun makeDeleteRequest(
        @retrofit2.http.Url url: String,
        @HeaderMap headers: Map<String, String>,
        @QueryMap queries: Map<String, String>
    ): RestResult<ResponseBody>

    /**
     * Form fields are URL-encoded into the request body; the PUT and PATCH form variants below
     * work the same way.
     */
    @FormUrlEncoded
    @retrofit2.http.POST
    fun makeFormUrlEncodedPostRequest(
        @retrofit2.http.Url url: String,
        @HeaderMap headers: Map<String, String>,
        @QueryMap queries: Map<String, String>,
        @FieldMap formParams: Map<String, String>
    ): RestResult<ResponseBody>

    @FormUrlEncoded
    @retrofit2.http.PUT
    fun makeFormUrlEncodedPutRequest(
        @retrofit2.http.Url url: String,
        @HeaderMap headers: Map<String, String>,
        @QueryMap queries: Map<String, String>,
        @FieldMap formParams: Map<String, String>
    ): RestResult<ResponseBody>

    @retrofit2.http.PATCH
    fun makePatchRequest(
        @retrofit2.http.Url url: String,
        @HeaderMap headers: Map<String, String>,
        @QueryMap queries: Map<String, String>,
        @Body body: RequestBody
    ): RestResult<ResponseBody>

    @FormUrlEncoded
    @retrofit2.http.PATCH
    fun makeFormUrlEncodedPatchRequest(
        @retrofit2.http.Url url: String,
        @HeaderMap headers: Map<String, String>,
        @QueryMap queries: Map<String, String>,
        @FieldMap formParams: Map<String, String>
    ): RestResult<ResponseBody>
}
