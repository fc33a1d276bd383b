package androidx.work.impl.utils.taskexecutor;

import android.os.Handler;
import android.os.Looper;

import androidx.work.impl.utils.u;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public final class c implements b {
    public final CoroutineDispatcher b;
    /**
     * Bound to the main looper, so anything posted through it runs on the main thread.
     */
    public final Handler c = new Handler(Looper.getMainLooper());
    /**
     * Field initializers run before the constructor body, so c$a gets this while a and b are still
     * null.
     */
    public final c$a d = new c$a(this);
    public final u a;

    public c(Executor executor) {
        this.a = new u(executor);
        // The dispatcher is built from the wrapper rather than the raw executor, so coroutine work
        // and d() both go through the same u instance.
        this.b = ExecutorsKt.from(this.a);
    }

    @Override
    public final CoroutineDispatcher a() {
        return this.b;
    }

    @Override
    public final c$a b() {
        return this.d;
    }

    @Override
    public final u c() {
        return this.a;
    }

    @Override
    public final void d(Runnable runnable) {
        this.a.execute(runnable);
    }
}
