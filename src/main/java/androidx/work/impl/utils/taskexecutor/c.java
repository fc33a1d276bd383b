package androidx.work.impl.utils.taskexecutor;

import android.os.Handler;
import android.os.Looper;

import androidx.work.impl.utils.SerialExecutorImpl;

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
     * Runs each task on the main thread by posting it to c.
     */
    public final Executor d = runnable -> c.post(runnable);
    public final SerialExecutorImpl a;

    public c(Executor executor) {
        this.a = new SerialExecutorImpl(executor);
        // The dispatcher is built from the wrapper rather than the raw executor, so coroutine work
        // and d() both go through the same serial executor.
        this.b = ExecutorsKt.from(this.a);
    }

    @Override
    public final CoroutineDispatcher a() {
        return this.b;
    }

    @Override
    public final Executor b() {
        return this.d;
    }

    @Override
    public final SerialExecutorImpl c() {
        return this.a;
    }

    @Override
    public final void d(Runnable runnable) {
        this.a.execute(runnable);
    }
}
