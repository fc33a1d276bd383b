/*
 * Launches coroutines on the main, IO or default dispatcher and hands out scopes bound to those
 * dispatchers. Each launch and each scope call builds a fresh CoroutineScope, which gets its own
 * new Job, so tasks share no parent and are tied to no lifecycle. A task stops only when it
 * finishes or when the returned Job is cancelled.
 */
package com.ixdabex.business.utility.taskmanager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CoroutineTaskManager : TaskManager {

    private val mainDispatcher by lazy { Dispatchers.Main }
    private val ioDispatcher by lazy { Dispatchers.IO }
    private val defaultDispatcher by lazy { Dispatchers.Default }

    override fun launchIo(block: suspend CoroutineScope.() -> Unit): Job =
        ioScope().launch(block = block)

    override fun launchMain(block: suspend CoroutineScope.() -> Unit): Job =
        mainScope().launch(block = block)

    override fun launchDefault(block: suspend CoroutineScope.() -> Unit): Job =
        defaultScope().launch(block = block)

    override fun ioScope(): CoroutineScope = CoroutineScope(ioDispatcher)

    override fun defaultScope(): CoroutineScope = CoroutineScope(defaultDispatcher)

    override fun mainScope(): CoroutineScope = CoroutineScope(mainDispatcher)
}
