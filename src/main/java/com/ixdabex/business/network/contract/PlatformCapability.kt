package com.ixdabex.business.network.contract

/**
 * Platform hooks for UUIDs, encryption and checksums; the suspending methods let implementations
 * move blocking work off the caller.
 */
interface PlatformCapability {

    /**
     * Verifies the response checksum and returns whether it is valid
     */
    suspend fun verifyResponseCheckSum(
        responseUuidBytes: ByteArray,
        responseChecksumBytes: ByteArray,
        responsePayloadBytes: ByteArray,
        responseSalt: ByteArray,
        responseIntegerBytes: ByteArray,
    ): Boolean

    /**
     * A suspending method to generate the encrypted payload
     */
    suspend fun encrypt(dataToEncrypt: String): String?

    /**
     * A method to generate the unique UUID for request
     */
    fun generateUuid(): String

    /**
     * A suspending method to generate the checksum payload
     */
    suspend fun getRequestChecksum(path: ByteArray, payload: ByteArray, uuid: ByteArray): String?
}
