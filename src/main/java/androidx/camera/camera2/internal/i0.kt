/*
 * Bundles three unrelated callbacks: a capture-result check that passes the result to V.a with
 * true, a registrar hook that delegates to FirebaseSessionsRegistrar.d, and a companion helper.
 */
package androidx.camera.camera2.internal

import android.hardware.camera2.TotalCaptureResult
import com.google.firebase.sessions.FirebaseSessionsRegistrar

class i0 : V.e.a, com.google.firebase.components.f<Any> {

    override fun a(totalCaptureResult: TotalCaptureResult?): Boolean {
        return V.a(totalCaptureResult, true)
    }

    companion object {
        // Null-checks the value, then returns a fresh builder
        @JvmStatic
        fun b(
            value: String?, message: String?
        ): StringBuilder {
            kotlin.jvm.internal.q.f(value, message)
            return StringBuilder()
        }
    }

    override fun d(
        container: com.google.firebase.components.w
    ): Any {
        return FirebaseSessionsRegistrar.d(container)
    }
}
