/*
 * Android implementation of PlatformCapability that generates random UUIDs, builds and verifies
 * checksums through EncryptionUtilsKMP native calls, and encrypts data through RequestEncryptor.
 * Each suspending method runs its work on Dispatchers.IO. Before either checksum call, if F.b is
 * false, it loads the native library and then sets F.b to true.
 */
package com.ixdabex.business.network.contract

import android.content.Context
import com.google.android.gms.measurement.internal.F
import com.valdano.networkclient.rest.EncryptionUtilsKMP
import com.ixdabex.business.network.encryption.RequestEncryptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class NetworkPlatformCapability(
    private val context: Context,
) : PlatformCapability {

    override fun generateUuid(): String {
        // Returns a random type-4 UUID in its 36-character hyphenated form.
        return java.util.UUID.randomUUID().toString()
    }

    /**
     * Returns null when the native call returns null; otherwise it decodes the returned bytes as
     * UTF-8.
     */
    override suspend fun getRequestChecksum(path: ByteArray, payload: ByteArray, uuid: ByteArray): String? {
        val byteArray = withContext(Dispatchers.IO) {
            // Loads the native checksum library once
            if (!F.b) {
                System.loadLibrary("phonepe-cryptography-support-lib-cmp")
                F.b = true
            }
            EncryptionUtilsKMP.nmcs(
                path, payload, uuid, context
            )
        }
        return byteArray?.let { checkSumBytes ->
            checkSumBytes.toString(Charsets.UTF_8)
        }
    }

    /**
     * These parameters match PlatformCapability's by position only, because the interface names
     * them differently, so callers must pass the values in the interface's order.
     */
    override suspend fun verifyResponseCheckSum(
        uuid: ByteArray,
        responseCode: ByteArray,
        bodyBytes: ByteArray,
        responseBytes: ByteArray,
        responseSpecBytes: ByteArray
    ): Boolean {
        return withContext(Dispatchers.IO) {
            // Loads the native checksum library once
            if (!F.b) {
                System.loadLibrary("phonepe-cryptography-support-lib-cmp")
                F.b = true
            }
            EncryptionUtilsKMP.nimcvs(
                uuid,
                responseCode,
                bodyBytes,
                responseBytes,
                responseSpecBytes,
                17,
                context
            )
        }
    }

    /**
     * The result comes straight from RequestEncryptor, which may return null.
     */
    override suspend fun encrypt(dataToEncrypt : String) : String? {
        return withContext(Dispatchers.IO) {
            RequestEncryptor.encryptRequest(
                dataToEncrypt = dataToEncrypt,
            )
        }
    }

}
