/*
 * Either runs a captured callback or builds a lazy value, depending on variant. For variants 0 to
 * 3 it casts target to Function0, invokes it and returns Unit. For any other variant it casts
 * target to HomeScreenFeatureFlagFlow and returns a new Lazy around a
 * FulfilmentCentreLevelFeatureGatesDataFactory built from it.
 */
package com.ixdabex.business.catalog.cmp.ui.component.common;

import com.ixdabex.business.application.base.cmp.HomeScreenFeatureFlagFlow;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FeatureFlagLazyLambda implements Function0 {
    public final int variant;
    public final Object target;

    public FeatureFlagLazyLambda(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Function0 onBackClick = (Function0) this.target;
                onBackClick.invoke();
                break;
            case 1:
                Function0 onBack = (Function0) this.target;
                onBack.invoke();
                break;
            case 2:
                Function0 onClick = (Function0) this.target;
                onClick.invoke();
                break;
            case 3:
                Function0 onSuccess = (Function0) this.target;
                onSuccess.invoke();
                break;
            default:
                // This branch returns the Lazy instead of Unit, so a caller using a variant
                // outside 0 to 3 receives a Lazy. SYNCHRONIZED makes the factory run at most once,
                // even when several threads read the value.
                return LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new HomeScreenFeatureFlagFlow.FulfilmentCentreLevelFeatureGatesDataFactory((HomeScreenFeatureFlagFlow) this.target));
        }
        return Unit.INSTANCE;
    }
}
