package androidx.compose.ui.tooling

import android.util.Log

/**
 * Optimizer-named error log: `b.b(tag, message)` and `b.c(tag, message, exception)` write to Logcat
 * at error level.
 */
object b {
    @JvmStatic
    fun b(tag: String?, message: String) {
        Log.e(tag, message)
    }

    @JvmStatic
    fun c(tag: String?, message: String?, exception: Throwable?) {
        Log.e(tag, message, exception)
    }
}
