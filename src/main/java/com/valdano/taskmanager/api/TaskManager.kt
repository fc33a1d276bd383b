/*
 * Holds four ThreadPoolExecutors, with coroutine scopes that dispatch onto them and onto the
 * Android main thread. The executors are built when the object is first touched, while the
 * dispatchers and scopes are built lazily on first use. Each context carries its own
 * SupervisorJob, so a failing child does not cancel its siblings.
 */
package com.valdano.taskmanager.api

import android.os.Handler
import android.os.Looper
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher

object TaskManager {

    val uiHandler by lazy {
        Handler(Looper.getMainLooper())
    }

    private val cores = Runtime.getRuntime().availableProcessors()

    private val minCorePoolSize = 6
    private val elasticFactor = 2
    private val maxCorePoolSize = 200

    /**
     * Twice the core count, clamped to between 6 and 200. With 4 cores this gives 8 and ioPoolSize
     * 16. With 2 cores it gives 4, raised to 6, and ioPoolSize 12.
     */
    private val corePoolSize = (cores * elasticFactor).coerceIn(minCorePoolSize, maxCorePoolSize)
    private val ioPoolSize = if ((corePoolSize * elasticFactor) <= maxCorePoolSize) {
        corePoolSize * elasticFactor
    } else maxCorePoolSize

    private val keepAliveTimeUnit = TimeUnit.MILLISECONDS

    /**
     * The deques are unbounded, so ThreadPoolExecutor queues tasks once the core threads are busy
     * and never adds threads toward maxCorePoolSize. The 100 ms keep-alive only affects threads
     * above the core count.
     */
    val htExecutor = ThreadPoolExecutor(
        ioPoolSize,
        maxCorePoolSize,
        100.toLong(),
        keepAliveTimeUnit,
        LinkedBlockingDeque(),
        NamedThreadFactory("TM-HT")
    )

    val highPriorityExecutor = ThreadPoolExecutor(
        corePoolSize,
        maxCorePoolSize,
        100.toLong(),
        keepAliveTimeUnit,
        LinkedBlockingDeque(),
        NamedThreadFactory("TM-HP", Thread.MAX_PRIORITY)
    )

    val ioExecutor = ThreadPoolExecutor(
        ioPoolSize,
        maxCorePoolSize,
        100.toLong(),
        keepAliveTimeUnit,
        LinkedBlockingDeque(),
        NamedThreadFactory("TM-IO")
    )

    val networkExecutor = ThreadPoolExecutor(
        corePoolSize,
        maxCorePoolSize,
        100.toLong(),
        keepAliveTimeUnit,
        LinkedBlockingDeque(),
        NamedThreadFactory("TM-NW")
    )

    /**
     * This scope has no dispatcher, so coroutines launched in it run on Dispatchers.Default.
     */
    val appScope = CoroutineScope(SupervisorJob())

    val htContext by lazy {
        SupervisorJob() + htExecutor.asCoroutineDispatcher()
    }
    val highPriorityContext by lazy {
        SupervisorJob() + highPriorityExecutor.asCoroutineDispatcher()
    }

    val networkContext by lazy {
        SupervisorJob() + networkExecutor.asCoroutineDispatcher()
    }

    val ioContext by lazy {
        SupervisorJob() + ioExecutor.asCoroutineDispatcher()
    }

    val uiContext by lazy {
        SupervisorJob() + Dispatchers.Main
    }

    /**
     * Dispatchers.Main requires the Android main looper to be available.
     */
    val taskUI by lazy {
        CoroutineScope(uiContext)
    }
    val taskHT by lazy {
        CoroutineScope(htContext)
    }
    val taskIO by lazy {
        CoroutineScope(ioContext)
    }
    val taskNetwork by lazy {
        CoroutineScope(networkContext)
    }

    val taskHighPriority by lazy {
        CoroutineScope(highPriorityContext)
    }
}
