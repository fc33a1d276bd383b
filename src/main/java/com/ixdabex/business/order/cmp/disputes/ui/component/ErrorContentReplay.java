/*
 * Stores the exception and retry callback of one GenericDisputeErrorView call so the error view
 * can be rebuilt with a new Composer when its scope recomposes.
 */
package com.ixdabex.business.order.cmp.disputes.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.order.cmp.disputes.model.network.DisputeDetailException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Re-runs GenericDisputeErrorView when its recompose scope restarts.
public final class ErrorContentReplay implements Function2 {
    public final DisputeDetailException exception;
    public final Function0 onRetry;
    public final int changed;
    /**
     * Default mask of the original call, forwarded as is so parameters left out then still use the
     * view's defaults.
     */
    public final int defaults;

    public ErrorContentReplay(DisputeDetailException exception, Function0 onRetry, int changed, int defaults) {
        this.exception = exception;
        this.onRetry = onRetry;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 of the change mask is set to force the run.
        GenericDisputeErrorViewKt.GenericDisputeErrorView(this.exception, this.onRetry, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
