package com.valdano.kotlin.extension.lock

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Thread safe singleton holder without creator arguments; the instance is created at most once
 * while holding a mutex, blocking the calling thread until it is available. */

open class SingletonHolderWithoutArgs<out T : Any>(creator: () -> T) {
    private var creator: (() -> T)? = creator
    /**
     * Volatile so the unlocked fast-path read sees a published instance.
     */
    @Volatile
    private var instance: T? = null

    private val mutex: Mutex = Mutex()
    fun getInstance(): T = instance ?: runBlocking {
        mutex.withLock {
            // Recheck under the lock; creator is non-null until instance is set.
            instance ?: creator!!().also {
                instance = it
                creator = null
            }
        }
    }
}
