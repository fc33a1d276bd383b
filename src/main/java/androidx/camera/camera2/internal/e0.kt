/*
 * Wraps one untyped value that is used two ways. apply encodes a sessions event to JSON bytes and
 * logs the event's type. b stores the completer in the held object and returns a label for the
 * future.
 */
package androidx.camera.camera2.internal

import android.util.Log
import androidx.concurrent.futures.CallbackToFutureAdapter

class e0(
    @JvmField val b: Any?
) : CallbackToFutureAdapter.b<Any?>, com.google.android.datatransport.f<Any?, ByteArray> {

    override fun apply(event: Any?): ByteArray {
        val someEvent = event as com.google.firebase.sessions.q
        // Null checks on the held instance and on the encoder's owner
        (b as com.google.firebase.sessions.j).javaClass
        com.google.firebase.sessions.r.a.javaClass
        val json = com.google.firebase.sessions.r.b.b(someEvent)

        Log.d("EventGDTLogger", "Session Event Type: " + someEvent.a.name)
        return json.toByteArray(kotlin.text.a.b)
    }

    override fun b(completer: CallbackToFutureAdapter.a<Any?>?): Any? {
        (b as V.e).a = completer
        return "waitFor3AResult"
    }
}
