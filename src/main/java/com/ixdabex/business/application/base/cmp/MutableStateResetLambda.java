/*
 * For classId 0, returns a SYNCHRONIZED Kotlin Lazy around a HomeScreenFeatureFlagFlow JSON
 * provider initializer. For every other classId, sets a stored MutableState to false.
 */
package com.ixdabex.business.application.base.cmp;

import androidx.compose.runtime.MutableState;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Shared no-argument lambda; {@link #classId} selects the behaviour. */
public final class MutableStateResetLambda implements Function0 {
    /**
     * Holds the HomeScreenFeatureFlagFlow when classId is 0 and a MutableState of Boolean
     * otherwise; invoke casts it accordingly.
     */
    public final Object $showPermissionSnackBar$delegate;
    public final int classId;

    public MutableStateResetLambda(Object instance, int classId) {
        this.classId = classId;
        this.$showPermissionSnackBar$delegate = instance;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new HomeScreenFeatureFlagFlow.JsonProviderInitializer((HomeScreenFeatureFlagFlow) this.$showPermissionSnackBar$delegate));
            default:
                ((MutableState) this.$showPermissionSnackBar$delegate).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
