/*
 * Restart callback for the analytics grid loading view, which takes no arguments other than the
 * change flags.
 */
package com.ixdabex.business.home.compose.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableUpdateLambda implements Function2 {
    public final int $$changed;

    public ComposableUpdateLambda(int i) {
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting bit 1 forces the loading view to recompose when this scope restarts.
        HomePageAnalyticsSection.renderAnalyticsGridLoadingView(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
