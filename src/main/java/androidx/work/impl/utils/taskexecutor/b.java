package androidx.work.impl.utils.taskexecutor;

import androidx.work.impl.utils.u;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Exposes one executor three ways: coroutine dispatcher, wrapper object, and direct submission
 * through d.
 */
public interface b {
    CoroutineDispatcher a();

    c$a b();

    u c();

    void d(Runnable runnable);
}
