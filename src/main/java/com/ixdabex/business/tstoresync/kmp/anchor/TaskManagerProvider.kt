package com.ixdabex.business.tstoresync.kmp.anchor

import com.ixdabex.business.utility.taskmanager.TaskManager
import org.koin.core.component.get

class TaskManagerProvider : () -> TaskManager {
    /**
     * Looks up TaskManager on every call. The caching comes from the Lazy that wraps it.
     */
    override operator fun invoke() = AnchorDependencies.get<TaskManager>()
}
