/*
 * Launches suspend blocks and hands out coroutine scopes, paired by name as IO, main and default.
 */
package com.ixdabex.business.utility.taskmanager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

interface TaskManager {
    /**
     * Cancel the returned Job to stop the block.
     */
    fun launchIo(block: suspend CoroutineScope.() -> Unit): Job
    fun launchMain(block: suspend CoroutineScope.() -> Unit): Job
    fun ioScope(): CoroutineScope
    fun launchDefault(block: suspend CoroutineScope.() -> Unit): Job
    fun defaultScope(): CoroutineScope
    fun mainScope(): CoroutineScope
}
