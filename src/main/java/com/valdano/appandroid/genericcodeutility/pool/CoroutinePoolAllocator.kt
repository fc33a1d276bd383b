package com.valdano.appandroid.genericcodeutility.pool

import android.util.SparseArray
import com.valdano.taskmanager.api.NamedThreadFactory
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * Coroutine Dispatcher Factory for Allocating Thread Pool when required. It creates or return
 * previously used dispatchers and available thread pools for coroutine usage.
 * It handles concurrent call to dispatch thread pools , and is thread safe for creating new pool
 * if not available or return previous one.
 *
 */
object CoroutinePoolAllocator {


    /**
     * At least 4 threads. With 8 cores this gives 2*8+1 = 17.
     */
    private val poolSize : Int = Math.max(4, 2*Runtime.getRuntime().availableProcessors() + 1);


    /**
     * Built on first use, holding one shared fixed pool under COMMON_POOL. Entries are keyed by
     * the name's hashCode, so names with equal hashes share one dispatcher.
     */
    private val dispatcherPoolContainer: SparseArray<CoroutineDispatcher> by lazy {
        val container = SparseArray<CoroutineDispatcher>()
        val executorService = Executors.newFixedThreadPool(poolSize, NamedThreadFactory("CoroutinePoolAllocator"))
        container.put("COMMON_POOL".hashCode(), executorService.asCoroutineDispatcher())
        container
    }



    private val exceptionHandler = CoroutineExceptionHandler().exceptionHandler


    /**
     * Calls coroutine task in background pool
     * @param job coroutine job
     */
    fun runInBackground(job: suspend CoroutineScope.() -> Unit) {
        val executorService = Executors.newFixedThreadPool(poolSize, NamedThreadFactory("COMMON_POOL"))
        val scope = CoroutineScope(getDispatcher("COMMON_POOL",executorService.asCoroutineDispatcher()))
        scope.launch(exceptionHandler, block = job)
    }

    /**
     * Gets coroutine dispatcherPoolContainer from dispatcher group
     * @param name dispatcher group name
     * @param dispatcher default dispatcher for current group
     * @return thread pool
     */
     @Synchronized
     fun getDispatcher(name: String, dispatcher : ExecutorCoroutineDispatcher): CoroutineDispatcher {
        // The lookup is checked again inside the lock, so two callers racing on a new name never
        // register two dispatchers for it.
        var startupDispatcher =  dispatcherPoolContainer[name.hashCode()]
        // Registration stops once the container holds 51 entries. After that, unknown names get
        // the common pool and the dispatcher passed in is not used.
        if (startupDispatcher == null && dispatcherPoolContainer.size() <= 50) {
            synchronized(this) {
                startupDispatcher = dispatcherPoolContainer[name.hashCode()]
                if (startupDispatcher == null && dispatcherPoolContainer.size() <= 50) {
                    dispatcherPoolContainer.put(name.hashCode(),dispatcher)
                    startupDispatcher = dispatcher
                } else if (startupDispatcher == null) {
                    startupDispatcher = dispatcherPoolContainer["COMMON_POOL".hashCode()]
                }
            }
        } else if (startupDispatcher == null) {
            startupDispatcher = dispatcherPoolContainer["COMMON_POOL".hashCode()]
        }
        return startupDispatcher!!
    }


    /**
     * Calls coroutine in background serial queue
     * @param job coroutine job
     */

    fun runInBackgroundSerial(job: suspend CoroutineScope.() -> Unit) {
        val executorService = Executors.newSingleThreadExecutor()
        // The fixed name makes every serial job share the first single-thread dispatcher
        // registered under it, unless the entry limit was reached first.
        val scope = CoroutineScope(getDispatcher("message_dispatcher_pool_7d9b9495-a94a-4e59-a521-63f8a9841732",executorService.asCoroutineDispatcher()))
        scope.launch(exceptionHandler, block = job)
    }

}
