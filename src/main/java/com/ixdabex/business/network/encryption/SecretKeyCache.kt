package com.ixdabex.business.network.encryption

import javax.crypto.SecretKey

import kotlinx.coroutines.sync.Mutex

// Holds the generated secret key and the lock guarding it
internal object SecretKeyCache {
    // A cache to store the generated secret key
    var cachedKey: SecretKey? = null

    // A mutex to synchronize access to the cache
    val keyMutex = Mutex()
}
