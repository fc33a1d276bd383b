/*
 * Registers the device under the incoming organisation id with the encrypted user id, and skips
 * this when that id is null.
 */
package com.ixdabex.business.cmpapp.vm

class PrepareAppDataBlock(val vm: DeeplinkHandlerActivityVM, val incomingBeId: String) {

    suspend operator fun invoke() {
        val encryptedUserId = vm.userIdProvider.getEncryptedUserId() ?: return
        vm.nohaClient.registerDevice(organisationId = incomingBeId, userId = encryptedUserId)
    }

}
