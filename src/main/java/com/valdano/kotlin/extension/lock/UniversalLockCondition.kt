/*
 * Implements Condition for UniversalLock by keeping waiting continuations in a first-in, first-out
 * list. await stores the caller's continuation, releases the lock, blocks until resumed, and then
 * reacquires the lock. signal resumes the oldest waiter, while signalAll resumes every waiter and
 * empties the list. The timed and uninterruptible waits throw UnsupportedOperationException.
 */
package com.valdano.kotlin.extension.lock

import java.util.Date
import java.util.LinkedList
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Condition

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class UniversalLockCondition(private val lock: UniversalLock) : Condition {
    private val waiters = LinkedList<Continuation<Unit?>>()

    override fun await() {
        lock.runBlockingWithDispatcher {
            suspendCoroutine<Unit?> {
                lock.runBlockingWithDispatcher {
                    // The continuation is stored before the unlock, so a thread that takes the
                    // lock afterward and signals will find it.
                    waiters.addLast(it)
                    lock.unlock()
                }
            }
        }
        // Reacquired on the calling thread before returning, as the Condition contract requires.
        lock.lock()
    }

    override fun awaitNanos(nanosTimeout: Long): Long {
        throw UnsupportedOperationException()
    }

    override fun await(time: Long, unit: TimeUnit?): Boolean {
        throw UnsupportedOperationException()
    }

    override fun awaitUninterruptibly() {
        throw UnsupportedOperationException()
    }

    override fun awaitUntil(deadline: Date): Boolean {
        throw UnsupportedOperationException()
    }

    override fun signal() {
        if (waiters.size > 0) {
            // resume(null) completes the matching suspendCoroutine in await, and that thread then
            // goes on to lock.lock(); with no waiters, signal does nothing.
            waiters.removeFirst().resume(null)
        }
    }

    override fun signalAll() {
        for (waiter in waiters) {
            waiter.resume(null)
        }

        waiters.clear()
    }
}
