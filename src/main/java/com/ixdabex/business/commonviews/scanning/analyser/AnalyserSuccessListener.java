/*
 * Adapts a Kotlin one-argument function to a Play services task success listener, passing each
 * successful result to it unchanged.
 */
package com.ixdabex.business.commonviews.scanning.analyser;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class AnalyserSuccessListener implements OnSuccessListener {
    public AnalyserSuccessListener(
        Function1 scanResultHandler
    ) {
        super();
        this.callback = scanResultHandler;
    }

    public final Function1 callback;

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object result) {
        // The callback's return value is ignored.
        this.callback.invoke(result);
    }
}
