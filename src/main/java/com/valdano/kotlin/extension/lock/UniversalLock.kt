/*
 * Adapts a coroutine Mutex to the blocking java.util.concurrent Lock interface, so threads can use
 * it as an ordinary lock. Each blocking call wraps a suspending Mutex operation in
 * runBlockingWithDispatcher. A second mutex serializes unlock, so the isLocked check and the
 * unlock act as one step.
 */
package com.valdano.kotlin.extension.lock

import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.Lock

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull

class UniversalLock : Lock {
    private val mutex = Mutex()
    private val unlockMutex = Mutex()


    /**
     * Blocks the calling thread until the suspending operation finishes; UniversalLockCondition
     * also uses it.
     */
    fun runBlockingWithDispatcher(operation: suspend () -> Unit) {
        runBlocking {
            operation.invoke()
        }
    }

    override fun lock() {
        runBlockingWithDispatcher {
            mutex.lock()
        }
    }

    override fun lockInterruptibly() {
        lock()
    }

    override fun newCondition(): Condition {
        return UniversalLockCondition(this)
    }

    override fun tryLock(): Boolean {
        return mutex.tryLock()
    }

    override fun tryLock(time: Long, unit: TimeUnit): Boolean {
        // The non-blocking try comes first, so a free mutex is taken without starting runBlocking.
        if (mutex.tryLock()) return true
        var acquired = false
        runBlockingWithDispatcher {
            // The time is truncated to milliseconds, so 1500 microseconds gives 1 ms; anything
            // under 1 ms ends the wait at once, and false is returned.
            withTimeoutOrNull(unit.toMillis(time)) {
                mutex.lock()
                // Set only when lock() completes before the timeout cancels the block.
                acquired = true
            }
        }
        return acquired
    }

    override fun unlock() {
        runBlockingWithDispatcher {
            unlockMutex.withLock {
                // Unlocking a mutex that is not locked throws, so only unlock when it is held.
                if (mutex.isLocked) {
                    mutex.unlock()
                }
            }
        }
    }
}
