/*
 * Closes over everything FCOnboardingDataCollectionScreen is given: the current
 * DataCollectionStep, step-change, back and next callbacks, an outer NavController, a screen name
 * and an AnalyticsInfoBuilder. When invoked with a Composer, it calls that screen again. The
 * captured values are forwarded unchanged in constructor order, with the Composer and a recomputed
 * changed mask appended at the end.
 */
package com.ixdabex.business.storeonboarding.cmp.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder;
import com.ixdabex.business.storeonboarding.cmp.model.internal.type.DataCollectionStep;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DataCollectionStepContent implements Function2 {
    public final AnalyticsInfoBuilder $analytics;
    public final int $changed;
    public final Function0 $onBack;
    public final Function0 $onNext;
    public final Function1 $onStepChange;
    public final NavController $outerNavController;
    public final String $screenName;
    public final DataCollectionStep $step;

    public DataCollectionStepContent(DataCollectionStep step, Function1 onStepChange, Function0 onBack, Function0 onNext, NavController outerNavController, String screenName, AnalyticsInfoBuilder analytics, int changed) {
        this.$step = step;
        this.$onStepChange = onStepChange;
        this.$onBack = onBack;
        this.$onNext = onNext;
        this.$outerNavController = outerNavController;
        this.$screenName = screenName;
        this.$analytics = analytics;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer, or the cast throws ClassCastException.
        Composer composer = (Composer) obj;
        // ORing in 0x1 sets the lowest bit of the mask, so 8 becomes 9, before updateChangedFlags
        // computes the value passed as the last argument.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 0x1);
        OnboardingScreensKt.FCOnboardingDataCollectionScreen(this.$step, this.$onStepChange, this.$onBack, this.$onNext, this.$outerNavController, this.$screenName, this.$analytics, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
