/*
 * Wraps one call to AddressSelectionView as a Function2. The nav controller, analytics builder,
 * listener, callback and changed mask are captured at construction, so the call can be repeated
 * later given only a Composer.
 */
package com.ixdabex.business.storeonboarding.cmp.ui.stage.address;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class AddressSelectionViewLambda implements Function2 {
    public final NavController navController;
    public final AnalyticsInfoBuilder analyticsInfoBuilder;
    public final Function1 listener;
    public final Function0 callback;
    public final int changed;

    /**
     * The arguments come in the same order that invoke passes them on to AddressSelectionView,
     * with the changed mask last.
     */
    public AddressSelectionViewLambda(NavController navController, AnalyticsInfoBuilder analyticsInfoBuilder, Function1 listener, Function0 callback, int i) {
        this.navController = navController;
        this.analyticsInfoBuilder = analyticsInfoBuilder;
        this.listener = listener;
        this.callback = callback;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        int i = this.changed;
        // The second argument of invoke is ignored. The stored mask gets bit 0 forced on (for
        // example, 4 becomes 5), goes through updateChangedFlags and becomes the callee's last
        // argument.
        AddressSelectionView_androidKt.AddressSelectionView(this.navController, this.analyticsInfoBuilder, this.listener, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
