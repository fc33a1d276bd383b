/*
 * Wraps one untyped value and casts it to a different type in each callback, so an instance suits
 * only the callback that matches what it holds.
 */
package androidx.activity.compose

import androidx.activity.x
import androidx.camera.core.impl.utils.futures.f
import androidx.compose.runtime.State
import androidx.concurrent.futures.CallbackToFutureAdapter
import io.sentry.M
import io.sentry.T0
import kotlin.jvm.internal.Ref

class b(
    @JvmField val b: Any?
) : androidx.activity.result.b<Any?>, CallbackToFutureAdapter.b<Any?>, T0 {

    override fun a(result: Any?) {
        (b as State<(Any?) -> Unit>).value.invoke(result)
    }

    override fun b(completer: CallbackToFutureAdapter.a<Any?>?): Any {
        val executor = x.e()
        val listenableFuture = b as com.google.common.util.concurrent.c<*>
        f.g(false, listenableFuture, completer, executor)
        return "nonCancellationPropagating[$listenableFuture]"
    }

    /**
     * Keeps the text before the last dot, so "a.b.c" gives "a.b". Text with no dot stays whole,
     * and null stays null.
     */
    override fun c(scope: M) {
        (b as Ref.ObjectRef<String?>).element = scope.E()?.substringBeforeLast('.')
    }
}
