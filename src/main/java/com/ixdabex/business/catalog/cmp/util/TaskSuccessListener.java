/*
 * Forwards a successful task's result to a CatalogCRActionHandler that is held as a one-argument
 * function.
 */
package com.ixdabex.business.catalog.cmp.util;

import com.google.android.gms.tasks.OnSuccessListener;
import com.ixdabex.business.catalog.cmp.actions.CatalogCRActionHandler;

import kotlin.jvm.functions.Function1;

public final class TaskSuccessListener implements OnSuccessListener {

    public final Function1 callback;

    public TaskSuccessListener(CatalogCRActionHandler callback) {
        this.callback = callback;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        // The result is handed on as a plain Object with no cast, so a null result reaches the
        // handler as is.
        this.callback.invoke(obj);
    }
}
