package com.valdano.network.base.utils

import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.concurrent.atomic.AtomicBoolean

object ConditionSingleton {
    class ConditionSingletonHolder : LockHolder() {

        /**
         * @return The [ConditionSingleton] instance.
         *
         * While [ConditionSingleton] is not initialized, the caller waits on the holder's condition;
         * interrupts during the wait are ignored and the wait resumes.
         */
        fun awaitInstance(): ConditionSingleton {
            // The unlocked check skips locking once initialized is true. The check is repeated
            // under the lock.
            if (!initialized.get()) {
                lock.lock()
                try {
                    if (!initialized.get()) {
                        while (!initialized.get()) {
                            try {
                                while (!initialized.get()) {
                                    condition.await()
                                }
                            } catch (e: InterruptedException) {
                            }
                        }
                    }
                } finally {
                    // Runs on every exit from the block, so the lock is released even when the
                    // wait ends by exception.
                    lock.unlock()
                }
            }
            return ConditionSingleton
        }
    }

    val lockHolder = ConditionSingletonHolder()

    /** The singleton itself; [crashlytics] is read through it. */
    fun getInstance(): ConditionSingleton = this

    val crashlytics: FirebaseCrashlytics get() = FirebaseCrashlytics.getInstance()

    // Boolean value to indicate if [ConditionSingleton] has been initialized.
    // This solely exists as a means to avoid locking if the [ConditionSingleton] instance has been initialized already.
    private val initialized = AtomicBoolean(false)

    init {
        initialized.set(true)
    }
}
