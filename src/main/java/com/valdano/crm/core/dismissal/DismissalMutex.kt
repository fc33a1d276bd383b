package com.valdano.crm.core.dismissal

import kotlinx.coroutines.sync.Mutex

/**
 * Shared lock for dismissal handling.
 */
object DismissalMutex {
    /**
     * Single instance per process, so every caller that locks it is serialised against every other
     * caller that locks it.
     */
    val mutex = Mutex()
}
