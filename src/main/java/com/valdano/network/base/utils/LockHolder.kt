package com.valdano.network.base.utils

import com.valdano.kotlin.extension.lock.UniversalLock

// Holds a lock and a condition bound to it for subclasses to wait on.
open class LockHolder {

    val lock: UniversalLock = UniversalLock()

    /**
     * The condition is bound to lock, so await and signal need the lock held.
     */
    val condition = lock.newCondition()
}
