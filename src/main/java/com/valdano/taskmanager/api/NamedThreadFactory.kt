/*
 * A ThreadFactory that makes non-daemon threads with a fixed priority. Each thread is named from a
 * per-factory prefix plus a running counter and belongs to the thread group of whoever built the
 * factory.
 */
package com.valdano.taskmanager.api

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

internal class NamedThreadFactory(
    poolName: String,
    private val priority: Int = Thread.NORM_PRIORITY,
): ThreadFactory {
    private val daemon = false

    /**
     * The thread group is captured once, when the factory is constructed.
     */
    private val threadGroup: ThreadGroup = Thread.currentThread().threadGroup

    private val threadCounter = AtomicInteger(1)

    private companion object {
        // Shared by all instances, so each factory gets a distinct number. The first factory
        // created, "TM-HT", names its threads "PP-TM-HT-pool-1-thread-1",
        // "PP-TM-HT-pool-1-thread-2" and so on.
        private val poolNumber = AtomicInteger(1)
    }

    private val poolName: String

    init {
        this.poolName = "PP-" + poolName + "-pool-" + poolNumber.getAndIncrement() + "-thread-"
    }

    override fun newThread(runnable: Runnable): Thread {
        val counter = threadCounter.getAndIncrement()
        val threadName = "$poolName$counter"
        // A stack size of 0 means the JVM default is used.
        val thread = Thread(threadGroup, runnable, threadName, 0)
        if (thread.isDaemon != daemon) {
            thread.isDaemon = daemon
        }
        if (thread.priority != priority) {
            thread.priority = priority
        }
        return thread
    }
}
