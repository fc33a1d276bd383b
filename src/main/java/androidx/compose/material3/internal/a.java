/*
 * Adapts a function into a lifecycle observer. Each state change is forwarded to the stored
 * callback with only the event; the lifecycle owner is dropped.
 */
package androidx.compose.material3.internal;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

public final class a implements LifecycleEventObserver {
    public final Function1 c;

    public a(Function1 callback) {
        this.c = callback;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        c.invoke(event);
    }
}
