/*
 * Implements the staff repository by calling store, role and user REST endpoints through a Ktor
 * client and by reading role and permission lists from remote config keys. Every network method
 * appends the headers from getHeaders, decodes the body into a StaffBaseResponse wrapper through
 * safeApiCall, and maps a null result to ApiResult.Error(null) or otherwise to Success with the
 * wrapper's response field. Each config reader fetches one key, decodes its envelope, then decodes
 * a JSON list nested inside that envelope. getAllRoles combines both sources by matching server
 * role keys against the configured roles list to pick display names.
 */
package com.ixdabex.business.staffmanagement.cmp.repository

import com.ixdabex.business.chimera.kmp.model.node.JsonValueNode
import com.ixdabex.business.chimera.kmp.model.node.Value
import com.ixdabex.business.chimera.kmp.publicapi.request.ChimeraConfigAPI
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.network.utils.safeApiCall
import com.ixdabex.business.staffmanagement.cmp.model.chimera.StaffPermissionChimeraResponse
import com.ixdabex.business.staffmanagement.cmp.model.chimera.StaffRoleChimeraResponse
import com.ixdabex.business.staffmanagement.cmp.model.chimera.StaffRolePermissionChimeraResponse
import com.ixdabex.business.staffmanagement.cmp.model.network.AddRoleRequest
import com.ixdabex.business.staffmanagement.cmp.model.network.AllUsers
import com.ixdabex.business.staffmanagement.cmp.model.network.DeleteUserRequest
import com.ixdabex.business.staffmanagement.cmp.model.network.EditRoleRequest
import com.ixdabex.business.staffmanagement.cmp.model.network.StaffBaseResponse
import com.ixdabex.business.staffmanagement.cmp.model.network.StaffPermission
import com.ixdabex.business.staffmanagement.cmp.model.network.StaffRole
import com.ixdabex.business.staffmanagement.cmp.model.network.StaffRolesPermission
import com.ixdabex.pincode.core.kmm.network.getHeaders
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class StaffManagementRepository(
    private val httpClient: HttpClient,
    private val chimeraPublicRequest: ChimeraConfigAPI,
    private val json: Json
) : StaffRepository {
    override suspend fun getAllUsersForStore(): ApiResult<AllUsers, String> {
        val response: StaffBaseResponse<AllUsers>? = safeApiCall(null) {
            httpClient.get("apis/noah/v1/store/users") {
                getHeaders().forEach { (key, value) ->
                    headers.append(key, value)
                }
            }.body()
        }
        // A failed call gives an Error with no message, so callers cannot tell a network failure
        // from a decoding failure.
        if (response != null) {
            return ApiResult.Success(response.response)
        } else return ApiResult.Error(null)
    }


    override suspend fun getAllRoles(): ApiResult<List<StaffRole>, String> {
        val response: StaffBaseResponse<List<String>>? = safeApiCall(null) {
            httpClient.get("apis/noah/v1/app/business/role/all") {
                getHeaders().forEach { (key, value) ->
                    headers.append(key, value)
                }
            }.body()
        }

        // The config lookup for display names runs only after the server call succeeds, so a
        // failed call costs one request instead of two.
        if (response == null) {
            return ApiResult.Error(null)
        } else {
            // Each getAllRoles call triggers a fresh fetchKeys call; nothing is cached between
            // calls.
            val roles = getRolesList()
            val roleList = mutableListOf<StaffRole>()

            // The output keeps the server's order and length, so a key the server repeats appears
            // twice; a key with no matching configured role still appears, with a derived name.
            response.response.forEach { role ->
                val roleInfo = roles.find { it.roleKey == role }
                // Without a configured display name, the role key minus its prefix is shown
                val displayName = roleInfo?.displayName ?: role.replace("PINCODE_SELLER_BUSINESS_", "")
                
                // Example: a server key "PINCODE_SELLER_BUSINESS_MANAGER" with no configured entry
                // becomes StaffRole(displayName = "MANAGER", roleKey =
                // "PINCODE_SELLER_BUSINESS_MANAGER"); the roleKey always stays the raw server
                // value.
                roleList.add(
                    StaffRole(
                        displayName = displayName,
                        roleKey = role
                    )
                )
            }

            return ApiResult.Success(roleList)
        }
    }

    override suspend fun addRole(request: AddRoleRequest?): ApiResult<Boolean, String> {
        val response: StaffBaseResponse<Boolean>? = safeApiCall(null) {
            httpClient.post("apis/noah/v1/app/business/store/role") {
                getHeaders().forEach { (key, value) ->
                    headers.append(key, value)
                }
                // The request, which may be null, is passed to setBody as given; no field is
                // checked here before sending.
                setBody(request)
            }.body()
        }

        return if (response != null) {
            ApiResult.Success(response.response)
        } else return ApiResult.Error(null)
    }

    override suspend fun updateRole(request: EditRoleRequest?): ApiResult<Boolean, String> {
        val response: StaffBaseResponse<Boolean>? = safeApiCall(null) {
            // This uses the same path as addRole, so only the HTTP verb (PUT instead of POST)
            // separates an edit from a create.
            httpClient.put("apis/noah/v1/app/business/store/role") {
                getHeaders().forEach { (key, value) ->
                    headers.append(key, value)
                }
                setBody(request)
            }.body()
        }

        return if (response != null) {
            ApiResult.Success(response.response)
        } else return ApiResult.Error(null)
    }

    override suspend fun deleteUser(request: DeleteUserRequest): ApiResult<Boolean, String> {
        val response: StaffBaseResponse<Boolean>? = safeApiCall(null) {
            // The user id is inserted straight into the URL path, so the request object
            // contributes nothing else to the call.
            httpClient.delete("apis/noah/v1/app/store/user/${request.userId}") {
                getHeaders().forEach { (key, value) ->
                    headers.append(key, value)
                }
            }.body()
        }

        return if (response != null) {
            ApiResult.Success(response.response)
        } else return ApiResult.Error(null)
    }

    override suspend fun getStaffPermissionListFromChimera(): List<StaffPermission> {
        val chimeraResponse = chimeraPublicRequest.fetchKeys(arrayListOf("smStaffPermissionList"))

        // Only the first successful key response is read, which is enough because exactly one key
        // is requested.
        return if (chimeraResponse.keySuccessResponses.isNotEmpty()){
            val objectJson = chimeraResponse.keySuccessResponses[0].response
            val smStaffPermission = json.decodeFromString<StaffPermissionChimeraResponse>(objectJson)
            // If the node is not a Value or the inner value is not a JsonValueNode, the cast
            // throws and the exception propagates out of this method instead of producing an empty
            // list.
            val value = (smStaffPermission.smStaffPermissionList.flatNode as Value).value
            // The inner node holds JSON text, which is decoded a second time; its target type
            // comes from the declared return type List<StaffPermission>.
            json.decodeFromString((value as JsonValueNode).value.toString())
        }else listOf()
    }

    override suspend fun getStaffRolesPermissionFromChimera(): List<StaffRolesPermission> {
        val chimeraResponse = chimeraPublicRequest.fetchKeys(arrayListOf("smStaffRolesPermissionList"))

        return if (chimeraResponse.keySuccessResponses.isNotEmpty()){
            val objectJson = chimeraResponse.keySuccessResponses[0].response
            val smStaffRolesPermission = json.decodeFromString<StaffRolePermissionChimeraResponse>(objectJson)
            val value = (smStaffRolesPermission.smStaffRolesPermissionList.flatNode as Value).value
            // Same two-stage decoding as the permission list, here producing
            // List<StaffRolesPermission>.
            json.decodeFromString((value as JsonValueNode).value.toString())
        }else listOf()
    }

    /**
     * getAllRoles calls this to find display names; an empty result makes every role fall back to
     * its key with the prefix removed.
     */
    override suspend fun getRolesList(): List<StaffRole>{
        val chimeraResponse = chimeraPublicRequest.fetchKeys(arrayListOf("smRolesList"))
        return if (chimeraResponse.keySuccessResponses.isNotEmpty()){
            val objectJson = chimeraResponse.keySuccessResponses[0].response
            val smRolesList = json.decodeFromString<StaffRoleChimeraResponse>(objectJson)
            val value = (smRolesList.smRolesList.flatNode as Value).value
            json.decodeFromString((value as JsonValueNode).value.toString())
        }else listOf()
    }
}
