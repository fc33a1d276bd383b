/*
 * One class restarts either of two composables, picked by a variant fixed in the constructor. The
 * String constructor sets 0 for the landing header, and the FcTimingsViewModel constructor sets 1
 * for the timings view. Fields are typed loosely and cast back in invoke.
 */
package com.ixdabex.business.order.cmp.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder;
import com.ixdabex.business.storeonboarding.cmp.ui.stage.timings.FCTimingsViewKt;
import com.ixdabex.business.storeonboarding.cmp.vm.FcTimingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposition callback shared by the order search landing header (variant 0) and the FC timings view (variant 1).
public final class ScreenComposeLambda implements Function2 {
    public final int variant;
    /**
     * Holds a String for variant 0 and an FcTimingsViewModel for variant 1; the casts in invoke
     * rely on the constructor having matched the variant.
     */
    public final Object subject;
    public final Function1 callback;
    /**
     * A Function1 for variant 0, an AnalyticsInfoBuilder for variant 1.
     */
    public final Object extra;
    public final Function0 action;
    public final int changed;

    public ScreenComposeLambda(FcTimingsViewModel subject, Function1 callback, AnalyticsInfoBuilder extra,
            Function0 action, int changed) {
        variant = 1;
        this.subject = subject;
        this.callback = callback;
        this.extra = extra;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    OrderSearchLandingScreenKt.OrderSearchLandingHeader((String) subject, this.action, callback,
                            (Function1) extra, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // Any variant other than 0 lands here. The argument order differs from the
                    // header call, with callback and extra coming before the action.
                    FCTimingsViewKt.FCTimingsView((FcTimingsViewModel) subject, callback,
                            (AnalyticsInfoBuilder) extra, this.action, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Sets variant 0, so invoke casts subject to String and extra to Function1.
     */
    public ScreenComposeLambda(String subject, Function0 action, Function1 callback, Function1 extra, int changed) {
        variant = 0;
        this.subject = subject;
        this.action = action;
        this.callback = callback;
        this.extra = extra;
        this.changed = changed;
    }
}
