/*
 * Declares a Retrofit service that sends requests of any HTTP verb to a URL chosen per call. Each
 * method takes the target through @Url, which replaces the base URL's path, or is resolved against
 * it when relative. Headers and query parameters are supplied as maps per call. Every result wraps
 * the raw ResponseBody, so parsing is left to the caller.
 */
package com.valdano.network.base.rest.request.generic;

import com.valdano.network.external.rest.RestResult;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HEAD;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface GenericRestServiceJava {
    /**
     * Builds a GET from the full URL, adding each header map entry as a header and each query map
     * entry as a query parameter. Retrofit rejects a null key or value in these maps with an
     * IllegalArgumentException.
     */
    @GET
    RestResult<ResponseBody> makeGetRequest(@Url String url, @HeaderMap Map<String, String> headers, @QueryMap Map<String, String> queryParams);

    @HEAD
    RestResult<ResponseBody> makeHeadRequest(@Url String url, @HeaderMap Map<String, String> headers, @QueryMap Map<String, String> queryParams);

    @DELETE
    RestResult<ResponseBody> makeDeleteRequest(@Url String url, @HeaderMap Map<String, String> headers, @QueryMap Map<String, String> queryParams);

    /**
     * The RequestBody is sent as given, and its own media type sets the Content-Type.
     */
    @POST
    RestResult<ResponseBody> makePostRequest(@Url String url, @HeaderMap Map<String, String> headers, @QueryMap Map<String, String> queryParams, @Body RequestBody body);

    @POST
    RestResult<ResponseBody> makePostRequestWithoutBody(@Url String url, @HeaderMap Map<String, String> headers, @QueryMap Map<String, String> queryParams);

    @PATCH
    RestResult<ResponseBody> makePatchRequest(@Url String url, @HeaderMap Map<String, String> headers, @QueryMap Map<String, String> queryParams, @Body RequestBody body);

    @PUT
    RestResult<ResponseBody> makePutRequestWithBody(@Url String url, @HeaderMap Map<String, String> headers, @QueryMap Map<String, String> queryParams, @Body RequestBody body);

    @PUT
    RestResult<ResponseBody> makePutRequest(@Url String url, @HeaderMap Map<String, String> headers, @QueryMap Map<String, String> queryParams);

    /**
     * Sends a multipart POST in which each MultipartBody.Part becomes one part.
     * shouldDisableChecksum goes out as the should_disable_checksum header, and Retrofit leaves
     * that header out when the value is null.
     */
    @Multipart
    @POST
    RestResult<ResponseBody> postFileWithFormData(@Url String url, @Header("should_disable_checksum") String shouldDisableChecksum, @HeaderMap Map<String, String> headers, @Part List<MultipartBody.Part> parts, @QueryMap Map<String, String> queryParams);

    @GET
    RestResult<ResponseBody> makeStreamingMultipartGetRequest(@Url String url, @HeaderMap Map<String, String> headers, @QueryMap Map<String, String> queryParams);

    /**
     * The form map entries are URL-encoded into the request body as key=value pairs, while the
     * query map still goes on the URL. A null key or value in the form map makes Retrofit throw.
     * The POST and PUT variants below work the same way.
     */
    @PATCH
    @FormUrlEncoded
    RestResult<ResponseBody> makeFormUrlEncodedPatchRequest(@Url String url, @HeaderMap Map<String, String> headers, @QueryMap Map<String, String> queryParams, @FieldMap Map<String, String> formData);

    @POST
    @FormUrlEncoded
    RestResult<ResponseBody> makeFormUrlEncodedPostRequest(@Url String url, @HeaderMap Map<String, String> headers, @QueryMap Map<String, String> queryParams, @FieldMap Map<String, String> formData);

    @PUT
    @FormUrlEncoded
    RestResult<ResponseBody> makeFormUrlEncodedPutRequest(@Url String url, @HeaderMap Map<String, String> headers, @QueryMap Map<String, String> queryParams, @FieldMap Map<String, String> formData);
}
