package com.valdano.kotlin.extension.lock

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Thread safe singleton holder; the instance is created at most once while holding a mutex. */

open class SingletonHolder<out T : Any, in A>(creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator
    /**
     * Volatile so threads skipping the lock see a fully published instance.
     */
    @Volatile
    private var instance: T? = null

    private val mutex: Mutex = Mutex()

    /** Gets the singleton instance. Multiple calls to this method from different threads
     * will result in only one instance being created i.e. the first time it is called. */
    fun getInstance(arg: A): T = instance ?: runBlocking {
        mutex.withLock {
            // Recheck under the lock: another thread may have created it meanwhile. The argument
            // of any later call is ignored.
            instance ?: creator!!(arg).also {
                instance = it
                // Releases the creator and its captures; safe since instance is already set.
                creator = null
            }
        }
    }
}
