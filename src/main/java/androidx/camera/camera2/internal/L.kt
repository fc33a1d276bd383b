package androidx.camera.camera2.internal

import com.ixdabex.business.designsystem.toast.ToastData
import com.ixdabex.business.designsystem.toast.ToastNotifier

/**
 * Toast helper in its defaults-mask form: d(message, type, duration, mask, notifier) publishes one
 * toast; a set mask bit 2 (value 4) leaves duration at its default 0.
 */
object L {
    fun d(message: String, type: Int, duration: Int, mask: Int, toastNotifier: ToastNotifier) {
        toastNotifier.publish(ToastData(message, type, if ((mask and 4) != 0) 0 else duration))
    }
}
