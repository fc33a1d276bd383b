/*
 * Contract exposing a coroutine dispatcher, a plain executor, a serial executor and a way to
 * submit runnables.
 */
package androidx.work.impl.utils.taskexecutor;

import androidx.work.impl.utils.SerialExecutorImpl;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;

public interface b {
    CoroutineDispatcher a();

    Executor b();

    SerialExecutorImpl c();

    void d(Runnable runnable);
}
