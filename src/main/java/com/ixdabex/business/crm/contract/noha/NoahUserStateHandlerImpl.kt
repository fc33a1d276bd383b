package com.ixdabex.business.crm.contract.noha

import com.ixdabex.business.deviceidentification.kmm.DeviceIdGenerator
import com.ixdabex.business.network.constant.NetworkAttributeKeys
import com.ixdabex.business.utility.logger.Logger
import com.ixdabex.pincode.core.kmm.CorePreferenceStore
import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

/**
 * Registers this device with the store-user service for the selected business and user, or
 * removes it. A failed call is logged and not retried.
 */
class NoahUserStateHandlerImpl(
    private val httpClient: HttpClient,
    private val preferenceStore: CorePreferenceStore,
    private val deviceIdGenerator: DeviceIdGenerator,
    private val logger: Logger,
) : NohaDeregisterService {

    override suspend fun register() {
        val organisationId = preferenceStore.getOrganizationId() ?: return
        val userId = preferenceStore.getEncryptedUserId() ?: return
        registerDevice(organisationId, userId)
    }

    override suspend fun registerDevice(organisationId: String, userId: String) {
        post("apis/noah/v1/device/register", NohaDeregisterRequest(organisationId, userId, deviceIdGenerator.generateDeviceId()))
    }

    /**
     * Like [register], nothing is sent while no business and user are stored. It runs on the logout
     * event, after the session's token is cleared, so it is sent without one: asking for a token would
     * force another logout from inside the logout handler, whose event then waits on this handler.
     */
    override suspend fun deregister() {
        val organisationId = preferenceStore.getOrganizationId() ?: return
        val userId = preferenceStore.getEncryptedUserId() ?: return
        post("apis/noah/v1/device/deregister", NohaDeregisterRequest(organisationId, userId, deviceIdGenerator.generateDeviceId()), signedOut = true)
    }

    private suspend fun post(path: String, request: NohaDeregisterRequest, signedOut: Boolean = false) {
        try {
            httpClient.post(path) {
                contentType(ContentType.Application.Json)
                setBody(request)
                if (signedOut) setAttributes { put(NetworkAttributeKeys.disableTokenKey, true) }
            }
        } catch (e: Exception) {
            logger.logDebug("NoahUserStateHandlerImpl", "$path failed: ${e.message}")
        }
    }
}
