/*
 * Guesses whether input came from a barcode scanner or from hand typing by timing each call
 * against server time. A call counts as a barcode vote only if it arrives within the threshold of
 * the previous call and the input is 6 to 15 characters long. Each vote goes into a history of at
 * most ten entries and restarts a 700 ms timer. When the timer fires, the majority decides and the
 * history is cleared.
 */
package com.ixdabex.business.framework.base.kmp.util

import com.ixdabex.business.network.servertime.ServerTime
import com.ixdabex.business.utility.taskmanager.TaskManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class BarcodeInputHelper(private val taskManager: TaskManager) {
    /**
     * Seeded from server time at construction, so until that finishes gaps are measured from zero.
     */
    private var lastServerTime: Long = 0

    private val recentInputs = mutableListOf<InputType>()
    private val recentInputsLock = Mutex()
    private val maxRecentInputs = 10
    private var pendingJob: Job? = null

    init {
        taskManager.launchDefault {
            lastServerTime = ServerTime.getCurrentServerTime()
        }
    }

    suspend fun determineInputType(input: String, thresholdMs: Int?, callBack: (InputType) -> Unit) {
        if (input.isEmpty()) {
            recentInputsLock.withLock { recentInputs.clear() }
        }

        val currentServerTime = ServerTime.getCurrentServerTime()
        val diff = currentServerTime - lastServerTime
        lastServerTime = currentServerTime

        // With the default 200, a call 150 ms after the previous one is fast, but one 250 ms after
        // it is typed.
        val isFastInput = diff < (thresholdMs ?: 200)

        val currentType = when {
            !isFastInput -> InputType.TYPED
            input.length in 6..15 -> InputType.BARCODE
            else -> InputType.TYPED
        }

        recentInputsLock.withLock {
            recentInputs.add(currentType)
            if (recentInputs.size > maxRecentInputs) {
                recentInputs.removeAt(0)
            }
        }

        pendingJob?.cancel() // reset delay timer on each input
        pendingJob = taskManager.launchDefault {
            delay(700)
            val result = recentInputsLock.withLock {
                val majority = recentInputs.count { it == InputType.BARCODE }
                val typed = recentInputs.count { it == InputType.TYPED }
                recentInputs.clear()
                // A tie resolves to TYPED, so five barcode and five typed votes give TYPED.
                if (majority > typed) InputType.BARCODE else InputType.TYPED
            }
            callBack(result)
        }
    }
}
