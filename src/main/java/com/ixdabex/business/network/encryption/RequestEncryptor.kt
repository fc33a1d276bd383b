/*
 * Turns a request string into an encrypted envelope. The text is Base64-encoded and encrypted with
 * AES-CBC under a cached AES key, and that key is encrypted with an RSA public key chosen by the
 * app environment. The output is a 10-digit zero-padded length of the encrypted key, then the
 * Base64 encrypted key, then the Base64 encrypted data. The AES key comes from SecretKeyCache,
 * which generateSecretKey fills once under its mutex.
 */
package com.ixdabex.business.network.encryption

import com.ixdabex.pincode.core.kmm.variant.AppVariant
import com.ixdabex.pincode.core.kmm.variant.Environment

import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

import kotlinx.coroutines.runBlocking

internal object RequestEncryptor {
    /**
     * runBlocking blocks the calling thread only while the cache is empty; after generateSecretKey
     * stores the key, later calls read it directly.
     */
    @OptIn(ExperimentalEncodingApi::class)
    fun encryptRequest(dataToEncrypt: String): String {

        // Generate a cached secret AES key
        val secretKey = SecretKeyCache.cachedKey ?: runBlocking { generateSecretKey(256) }

        // Convert the data to encrypt into a Base64-encoded string
        val encodedRequestData =
            Base64.encode(dataToEncrypt.encodeToByteArray()).encodeToByteArray()

        // Encrypt the data using AES-256 algorithm
        val encryptedData = try {
            val keySpec = SecretKeySpec(secretKey.encoded, "AES")
            // The IV is the first 16 bytes of the AES key and is not sent, so the receiver
            // rebuilds it from the decrypted key; while the key stays cached, every request uses
            // the same IV.
            val ivParameterSpec = IvParameterSpec(secretKey.encoded.copyOf(16))
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivParameterSpec)
            // AES encrypts the Base64 form of the request, so the receiver must Base64-decode
            // after decrypting.
            val encryptData = cipher.doFinal(encodedRequestData)
            Base64.encode(encryptData)
        } catch (e: Exception) {
            // Any failure is rethrown as GENERAL_EXCEPTION plus the cause's message; the cause
            // itself is not attached.
            throw RequestEncryptionException(RequestEncryptionException.GENERAL_EXCEPTION + " : " + e.message)
        }

        // Prepare the key by encoding it
        val encodeAesKey = Base64.encode(secretKey.encoded)

        // Encrypt the key with the RSA public key
        val encryptedKey = try {
            val cipher = Cipher.getInstance("RSA/ECB/PKCS1PADDING")
            cipher.init(Cipher.ENCRYPT_MODE, getPublicKey())
            // RSA encrypts the UTF-8 bytes of the key's Base64 text, not the raw key bytes.
            val encryptData = cipher.doFinal(encodeAesKey.toByteArray())
            Base64.encode(encryptData)
        } catch (e: Exception) {
            throw RequestEncryptionException(RequestEncryptionException.GENERAL_EXCEPTION + " : " + e.message)
        }

        val sizeOfKey = encryptedKey.length.toString()
        // Left-pads the length to 10 digits: a 684-character key gives "684", and 7 remaining
        // zeros produce "0000000684"; a length of more than 10 digits makes substring throw.
        val sizeOfKeyVal = "0".repeat(10).substring(sizeOfKey.length) + sizeOfKey

        // Return the encrypted key prefixed with its zero-padded length, followed by the encrypted data
        return sizeOfKeyVal + encryptedKey + encryptedData
    }

    @OptIn(ExperimentalEncodingApi::class)
    fun getPublicKey(): PublicKey {
        return try {
            // Staging uses the first embedded Base64 X.509 key; every other environment uses the
            // second.
            val publicKeyString = if (AppVariant.environment == Environment.STAGE)
                "MIICIjANBgkqhkiG9w0BAQEFAAOCAg8AMIICCgKCAgEAlgMjCBBUQBXn4gJsiXX+dV348yu94nPtpKxjJhHRtuakfbJ5e7jIltqSCGC+sv6c7DOGNvUdBkl2cx37bz75wYYVuqLkOxMMYCG5hhsiekKcYwdFC6v7AKlX5ZXTqVTXc0TqM8AV2DoBt0X1ZJek5IrXMECJloitbKHmlZ3sMLPa64uwN/vb9z/FWPPzSyl3Q6HEzWJFubHFZuHO0mrTzOfB+VV63ADN7dnc7wCEUMy6/RZKMzvw007yVwci+o4ftyzKdxNxpVKSqTfzPzcUs5fhO1clN3vxGqlJ14yA3718V02IoFRYqbWITVjs8JRfsuB++Mkrwl+SO3CgkM8lBTF3Yt3EQ1v5Q4gS59wlOtOvqj3FzXEAFHVPbCsjk56Vb6UsLB1pnyfLCApclN0oVlmcwArHtRu/CJzmKhwbP2O5TYJuKvCWOXVH0rCXliQ1gQ9ygqTx5ov/LpLJFPyG3/qj1zgGX1zVCITJdKdMNAZgHCyqVUw9IbCet/qlnX/VJtVzYRkSahADYasOzMRYgEqH0+xYKWtEj/61+zv8VwMLlSHQ/2dDm+V6WLpk8c2xTs1N2APL4c31hYH5C4zPAeRormuCdb/Zfye0oWMlYXwkd+SA6Ii0n5D5JvOnYoRuKEGx9FgFgvaafy2svhCC/pr9tHrqLKqxlkQSxUuv+UUCAwEAAQ=="
                else
                    "MIICIjANBgkqhkiG9w0BAQEFAAOCAg8AMIICCgKCAgEAqBp3kP7FbFjl4Vy9DysqUeHsCB3nCUY5fF0PbwLmYQwVWgeziH2hfwYFYDGqK41eaEt4HAl7+U9uQpmIkkrk+tPlq4tpaqS3WCocCIY1wmeHEECX4yso6eja0U9j7B+G84ClrOqIpq7KqpZpIqcXy84bfY5wXcru3ulCRhO+o6OokORO73apHS3xDiqeXfwLwNRn+LWc8PXUYHXG0vkEMdEPaSXGdf1Qrt3CnKop2XE+SYEK5IEHuDLMeqRXdXfFIJrIWk8sj8rW5OMk2u4RYFKT9ZRUw0Bqmoud284i5wAIGIfvdTsnbLUyAhHi3SE+2LydU7aco0+MWcW2ULMFONDT8qTW6JXmln1t48zD8B2d/KodaBHLrO5Pa1Ftnp2bKvJAIgX1UcTYyuvVQ/02XWVIHp7UwXjuYckPVCgppymQoafUqI+Snue/8IrvvSe/s40W8DD7XjZf3phyTmV3SMpux+Gul1paa1B2+DqYZm8KoQ56DpoppXafAMpVqLeNsP7oKbNTdnkNQe7M2mX367KNBIeX8nhn1kbBJDgdMCGiTjWwxo1xccDp0Xx4teZRNdFLU7hcFI65W8eNmmLgTFm8xKiqDHtrtbncOUieaS8v+L7AnVhEV3o6VZe/YWFkEZ8q9NhnwzBB06aLVCLmdvGdF5V7eHZ3GKyAjuNggncCAwEAAQ=="
            val publicKeyByteX509 =
                Base64.decode(publicKeyString.encodeToByteArray())
            val publicSpec = X509EncodedKeySpec(publicKeyByteX509)
            val keyFactory = KeyFactory.getInstance("RSA")
            keyFactory.generatePublic(publicSpec)
        } catch (e: Exception) {
            // The message puts the cause first and the code last; when called from encryptRequest,
            // this exception is caught there and rewrapped as GENERAL_EXCEPTION.
            throw RequestEncryptionException(e.message + " : " + RequestEncryptionException.PUBLIC_KEY_EXCEPTION)
        }
    }
}
