package androidx.compose.foundation.gestures.snapping

import java.util.concurrent.atomic.AtomicBoolean

/**
 * A busy flag shared by the order details actions: set while an automatic state move runs.
 */
class c {
    private val busy = AtomicBoolean(false)

    fun isBusy(): Boolean = busy.get()

    fun setBusy(value: Boolean) = busy.set(value)

    fun b(): Boolean = busy.get()
}
