/*
 * Static helpers for AES encryption and decryption in ECB and GCM modes, SHA-256 and SHA-1
 * hashing, Base64 conversion, the current time, the device id as bytes, and a fixed Base64 string.
 * Every AES helper uses only the first 16 bytes of the key it is given, so the key is AES-128, and
 * a key shorter than 16 bytes throws from copyOfRange. The encrypt helpers let exceptions escape,
 * while the decrypt and hash helpers catch every exception and return null instead. The device id
 * generator is resolved from Koin while the companion is initialised, so Koin must already be
 * running before any member of CH is first used.
 */
package com.valdano.networkclient.utils

import com.ixdabex.business.deviceidentification.kmm.DeviceIdGenerator
import org.koin.core.component.KoinComponent
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

class CH {

    @OptIn(ExperimentalEncodingApi::class)
    companion object {
        /**
         * The lazy is read through `.value` at once, so DeviceIdResolver runs during companion
         * initialisation, not on the first call to fd. If no DeviceIdGenerator is registered,
         * class initialisation fails.
         */
        private val deviceIdProvider: DeviceIdGenerator = object : KoinComponent {
            val deviceIdGenerator: Lazy<DeviceIdGenerator> =
                lazy(LazyThreadSafetyMode.SYNCHRONIZED, DeviceIdResolver(this))
        }.deviceIdGenerator.value

        /**
         * Algorithm names are kept as ASCII byte arrays and turned into Strings with String(bytes)
         * on every call. For these characters, any ASCII-compatible charset gives the same text.
         */
        private val SHA_256_BYTES = byteArrayOf('S'.toByte(), 'H'.toByte(), 'A'.toByte(), '-'.toByte(), '2'.toByte(), '5'.toByte(), '6'.toByte())
        private val SHA_1_BYTES = byteArrayOf('S'.toByte(), 'H'.toByte(), 'A'.toByte(), '-'.toByte(), '1'.toByte())
        private val AES_BYTES = byteArrayOf('A'.toByte(), 'E'.toByte(), 'S'.toByte())
        private val RSA_BYTES = byteArrayOf('R'.toByte(), 'S'.toByte(), 'A'.toByte())
        /**
         * Spells "AES/ECB/PKCS5Padding". ECB takes no IV, so a and f call init without parameters.
         * The output is padded up to the next multiple of 16, so 13 bytes become 16 and 16 bytes
         * become 32.
         */
        private val AES_ALGO_BYTES = byteArrayOf(
            'A'.toByte(), 'E'.toByte(), 'S'.toByte(), '/'.toByte(), 'E'.toByte(), 'C'.toByte(),
            'B'.toByte(), '/'.toByte(), 'P'.toByte(), 'K'.toByte(), 'C'.toByte(), 'S'.toByte(),
            '5'.toByte(), 'P'.toByte(), 'a'.toByte(), 'd'.toByte(), 'd'.toByte(), 'i'.toByte(),
            'n'.toByte(), 'g'.toByte()
        )
        /**
         * Parsed with toInt to 128, the GCM authentication tag length in bits, which is a 16-byte
         * tag.
         */
        private val T_LEN = byteArrayOf('1'.toByte(), '2'.toByte(), '8'.toByte())
        private val AES_GCM_TRANSFORMATION = byteArrayOf(
            'A'.toByte(), 'E'.toByte(), 'S'.toByte(), '/'.toByte(), 'G'.toByte(), 'C'.toByte(),
            'M'.toByte(), '/'.toByte(), 'N'.toByte(), 'o'.toByte(), 'P'.toByte(), 'a'.toByte(),
            'd'.toByte(), 'd'.toByte(), 'i'.toByte(), 'n'.toByte(), 'g'.toByte()
        )

        @JvmStatic
        @Throws(
            InvalidKeyException::class,
            NoSuchAlgorithmException::class,
            BadPaddingException::class,
            IllegalBlockSizeException::class,
            NoSuchPaddingException::class
        )
        /**
         * ECB encryption. Key bytes after index 16 are ignored. f reverses this when given the
         * same first 16 key bytes.
         */
        fun a(innerByteKeyWithInitialisationVector: ByteArray, rawEpochData: ByteArray): ByteArray {
            val secretKeySpec = SecretKeySpec(
                innerByteKeyWithInitialisationVector.copyOfRange(0, 16),
                String(AES_BYTES)
            )
            val cipher = javax.crypto.Cipher.getInstance(String(AES_ALGO_BYTES))
            cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, secretKeySpec)
            return cipher.doFinal(rawEpochData)
        }

        // Returns the IV followed by the ciphertext.
        @JvmStatic
        @Throws(
            InvalidAlgorithmParameterException::class,
            InvalidKeyException::class,
            NoSuchAlgorithmException::class,
            BadPaddingException::class,
            IllegalBlockSizeException::class,
            NoSuchPaddingException::class
        )
        /**
         * The transformation spells "AES/GCM/NoPadding".
         */
        fun `as`(keyBytes: ByteArray, dataBytes: ByteArray): ByteArray {
            val secretKeySpec = SecretKeySpec(
                keyBytes.copyOfRange(0, 16),
                String(AES_BYTES)
            )
            val cipher = javax.crypto.Cipher.getInstance(String(AES_GCM_TRANSFORMATION))
            val secureRandom = SecureRandom()
            // A fresh 12-byte random IV is drawn on every call, so encrypting the same data twice
            // gives different output.
            val randomIv = ByteArray(12)
            secureRandom.nextBytes(randomIv)
            val gcmParameterSpec = GCMParameterSpec(String(T_LEN).toInt(), randomIv)
            cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, secretKeySpec, gcmParameterSpec)
            // The GCM output is the ciphertext with the 16-byte tag appended. A 20-byte input
            // gives 36 bytes here, and 48 bytes after the IV is prepended.
            val encryptedBytes = cipher.doFinal(dataBytes)
            // Reads back the IV passed in the parameter spec, so iv.size is 12 and the ciphertext
            // starts at offset 12 in the result.
            val iv = cipher.iv
            val result = ByteArray(encryptedBytes.size + iv.size)
            System.arraycopy(iv, 0, result, 0, iv.size)
            System.arraycopy(encryptedBytes, 0, result, iv.size, encryptedBytes.size)
            return result
        }

        /**
         * GCM decryption with the IV passed separately. To reverse `as`, pass the first 12 bytes
         * of its output as iv and the rest as encryptedData. Any failure returns null, including a
         * tag mismatch, a wrong key, a short key or a bad IV, so callers cannot tell these cases
         * apart.
         */
        @JvmStatic
        fun fs(keyBytes: ByteArray, encryptedData: ByteArray, iv: ByteArray): ByteArray? {
            try {
                val keySpec = SecretKeySpec(keyBytes.copyOfRange(0, 16), String(AES_BYTES))
                val cipher = Cipher.getInstance(String(AES_GCM_TRANSFORMATION))
                val gcmParameterSpec = GCMParameterSpec(String(T_LEN).toInt(), iv)
                cipher.init(Cipher.DECRYPT_MODE, keySpec, gcmParameterSpec)
                return cipher.doFinal(encryptedData)
            } catch (e: Exception) {
                return null
            }
        }

        /**
         * ECB decryption, the inverse of a. It returns null on any exception, such as a padding
         * check failure or an input length that is not a multiple of 16.
         */
        @JvmStatic
        fun f(innerByteKeyWithInitialisationVector: ByteArray, encryptedDataBytes: ByteArray): ByteArray? {
            try {
                val keySpec = SecretKeySpec(innerByteKeyWithInitialisationVector.copyOfRange(0, 16), String(AES_BYTES))
                val cipher = Cipher.getInstance(String(AES_ALGO_BYTES))
                cipher.init(Cipher.DECRYPT_MODE, keySpec)
                return cipher.doFinal(encryptedDataBytes)
            } catch (e: Exception) {
                return null
            }
        }

        /**
         * Returns the 32-byte SHA-256 digest, or null if any exception is thrown.
         */
        @JvmStatic
        fun b(rawEpochData: ByteArray): ByteArray? {
            try {
                val messageDigest = MessageDigest.getInstance(String(SHA_256_BYTES))
                messageDigest.update(rawEpochData)
                return messageDigest.digest()
            } catch (e: Exception) {
                return null
            }
        }

        /**
         * Returns the 20-byte SHA-1 digest, or null if any exception is thrown.
         */
        @JvmStatic
        fun ba(rawEpochData: ByteArray): ByteArray? {
            try {
                val messageDigest = MessageDigest.getInstance(String(SHA_1_BYTES))
                messageDigest.update(rawEpochData)
                return messageDigest.digest()
            } catch (e: Exception) {
                return null
            }
        }

        /**
         * Standard Base64 alphabet with padding, so 3 bytes give 4 characters and 1 byte gives 2
         * characters plus "==".
         */
        @JvmStatic
        fun c(input: ByteArray): String {
            return Base64.encode(input)
        }

        /**
         * Decodes the whole array, the same as h. Invalid Base64 throws IllegalArgumentException
         * because nothing here catches it.
         */
        @JvmStatic
        fun crb(input: ByteArray): ByteArray {
            return Base64.decode(input, 0, input.size)
        }

        /**
         * Throws IllegalArgumentException on invalid Base64.
         */
        @JvmStatic
        fun h(input: ByteArray): ByteArray {
            return Base64.decode(input)
        }

        /**
         * Wall-clock milliseconds since the Unix epoch. The value can jump if the system clock
         * changes.
         */
        @JvmStatic
        fun e(): Long {
            return System.currentTimeMillis()
        }

        /**
         * The decimal text of the millisecond time, encoded as bytes, so a 13-digit value becomes
         * 13 bytes.
         */
        @JvmStatic
        fun ebr(): ByteArray {
            return System.currentTimeMillis().toString().toByteArray()
        }

        /**
         * Uses the generator already resolved in deviceIdProvider. The id string is encoded with
         * Kotlin's default UTF-8.
         */
        @JvmStatic
        fun fd(): ByteArray {
            return deviceIdProvider.generateDeviceIdSync().toByteArray()
        }

        // No-op.
        @JvmStatic
        fun printByteLog(bytes: ByteArray) {
        }

        /**
         * Decodes the embedded string again on every call and returns a new array each time.
         */
        @JvmStatic
        fun gsd(): ByteArray {
            val certificateString =
                "MIIDdzCCAl+gAwIBAgIEAvd04zANBgkqhkiG9w0BAQsFADBrMQswCQYDVQQGEwJJTjESMBAGA1UECBMJa2FybmF0YWthMRIwEAYDVQQHEwliZW5nYWx1cnUxEDAOBgNVBAoTB3BpbmNvZGUxEDAOBgNVBAsTB3BpbmNvZGUxEDAOBgNVBAMTB3BpbmNvZGUwIBcNMjMxMDI3MTM1NTA3WhgPMzAyMzAyMjcxMzU1MDdaMGsxCzAJBgNVBAYTAklOMRIwEAYDVQQIEwlrYXJuYXRha2ExEjAQBgNVBAcTCWJlbmdhbHVydTEQMA4GA1UEChMHcGluY29kZTEQMA4GA1UECxMHcGluY29kZTEQMA4GA1UEAxMHcGluY29kZTCCASIwDQYJKoZIhvcNAQEBBQADggEPADCCAQoCggEBAMwxLCG2AuY5RlonO0xS20dB+vv5pcFh4qTyI1ZjL+FRjAf6OBAa0hI4uSmgPFAKiOD5fLvR7rr1KuBrxeXypovoctaF151VApbin3il/wkN+pr+uVEaSCEUl1w5046L5ovWnXl7JNLkF4en7Z0VtvghC6ecUW6/GQc1jppfEeL3grICe85CquDstR+J3nODI+n5+pBOEzHs/Qd6VS+QrkAqQxhM6Arrw6H6HWhguvutc9rDD6u7s1LxwTY5RI3QH3GZYZ1hoBiuBFmMyCK6t+3bgLJ/0QyAF3Wk7kjZE4BREcqmuOkObbPS1QrVxTw/JRO9q8liz7tjuGcLCNXHjuECAwEAAaMhMB8wHQYDVR0OBBYEFO5oAJKdkDckvDNt50E1Pc1Sle1QMA0GCSqGSIb3DQEBCwUAA4IBAQAkesQko3TE/WB/eC2qgodLtsr9oQ01cMFnNWn2gjLrKotyNNrbalq2LBxbQ1bFDyntMWMXRf3E3bzk7d232yYLdMNgserKypxWy2q0YYBk4rD/5PZHCJTzyGXvlzq61nGEqK+Ka5o3RM8j/CqWqDKk2Dfa22q6WG/8QvSBiGPTPprryJaNODHjzmN0g8v6kwQ9Mjd1fcDFzWApGifGaIpttTQ5ceIRHP6WHhoO4++11aTNfd2s7dycd9v1TUYixi0HpDF9ugrAftmXqJ0spY2lpvy2QpguXEb1dQb544OM65sHBrxHN/WozcRp7F3GmrQx0fiZePgHb6/+5izy5hzL"
            return Base64.decode(certificateString)
        }
    }
}
