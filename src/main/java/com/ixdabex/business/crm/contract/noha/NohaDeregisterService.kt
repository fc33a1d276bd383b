/*
 * Suspending operations to register, to register a device by organisation and user, and to
 * deregister.
 */
package com.ixdabex.business.crm.contract.noha

interface NohaDeregisterService {
    suspend fun register()
    suspend fun registerDevice(
        organisationId: String,
        userId: String,
    )

    suspend fun deregister()
}
