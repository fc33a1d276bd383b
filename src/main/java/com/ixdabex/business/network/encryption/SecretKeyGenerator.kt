package com.ixdabex.business.network.encryption

import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

import kotlinx.coroutines.sync.withLock

internal suspend fun generateSecretKey(keySize: Int): SecretKey {
    // If the key is already cached, return it right away
    SecretKeyCache.cachedKey?.let { return it }

    // Ensure thread safety by synchronizing on the mutex
    return SecretKeyCache.keyMutex.withLock {
        // Double-check if the key was cached after acquiring the lock (late check)
        SecretKeyCache.cachedKey ?: run {
            // Generate the secret key if it's not cached
            val keyGenerator = KeyGenerator.getInstance("AES")
            keyGenerator.init(keySize) // 128, 192, 256 bits for AES

            // Generate the secret key and cache it
            val secretKey = keyGenerator.generateKey()
            SecretKeyCache.cachedKey = secretKey
            secretKey
        }
    }
}
