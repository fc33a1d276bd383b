/*
 * Fetches the current user's permission list over HTTP through the injected Ktor client, from two
 * endpoints that differ only in their path. Both methods read the common headers, send a GET
 * inside safeApiCall, decode the body as PermissionNetworkResponse, and return just its response
 * list.
 */
package com.ixdabex.business.rolesmanager.kmp.repository

import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.network.utils.safeApiCall
import com.ixdabex.business.rolesmanager.kmp.model.Permission
import com.ixdabex.business.rolesmanager.kmp.model.PermissionNetworkResponse
import com.ixdabex.pincode.core.kmm.network.getHeaders
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.headers

class PermissionRepository(private val client: HttpClient) {

    suspend fun getAllBEPermissionsForUser(): ApiResult<List<Permission>, Nothing> {
        // The common headers are read once per call and copied onto the request one entry at a
        // time with append, so a repeated key adds a value instead of replacing one.
        val commonHeaders = getHeaders()
        val response = safeApiCall(null) {
            client
                .get("apis/noah/v1/app/business/user/role/permissions") {
                    headers {
                        commonHeaders.forEach { header ->
                            append(header.key, header.value)
                        }
                    }
                }
                .body<PermissionNetworkResponse>()
        }
        // A null from safeApiCall becomes Error(null). The success, errorCode and statusCode
        // fields are never read, so a decoded reply with success false still comes back as Success
        // with its list.
        return if (response != null) ApiResult.Success(response.response) else ApiResult.Error(null)
    }

    suspend fun getAllFCPermissionsForUser(): ApiResult<List<Permission>, Nothing> {
        val commonHeaders = getHeaders()
        val response = safeApiCall(null) {
            // The flow is the same as above; only the path, which adds a store segment, is
            // different.
            client
                .get("apis/noah/v1/app/business/store/user/role/permissions") {
                    headers {
                        commonHeaders.forEach { header ->
                            append(header.key, header.value)
                        }
                    }
                }
                .body<PermissionNetworkResponse>()
        }
        return if (response != null) ApiResult.Success(response.response) else ApiResult.Error(null)
    }
}
