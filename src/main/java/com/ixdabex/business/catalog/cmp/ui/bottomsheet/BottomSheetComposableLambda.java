/*
 * Calls one of three composables again with the arguments captured at construction, choosing by
 * variant. The three targets are the manual barcode entry sheet, a map host view and the home page
 * analytics grid. Each branch casts firstArg, secondArg and callback to that composable's
 * parameter types and passes on the composer it receives. Before every call, the stored changed
 * mask has its lowest bit set and goes through RecomposeScopeImplKt.updateChangedFlags, so the
 * target gets adjusted flags and not the raw mask.
 */
package com.ixdabex.business.catalog.cmp.ui.bottomsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ixdabex.business.commonviews.cmp.map.MapComposeHostKt;
import com.ixdabex.business.home.compose.ui.component.HomePageAnalyticsSection;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BottomSheetComposableLambda implements Function2 {

    // Selects which composable this lambda forwards to
    public final int variant;
    public final Object firstArg;
    public final Object secondArg;
    /**
     * Typed as the general Function so that one field can hold either a Function1 or a Function2;
     * each branch casts it to the arity its target needs.
     */
    public final Function callback;
    /**
     * The changed mask recorded when the lambda was built. Each branch ORs in 1 before remapping
     * it; for example, a stored 4 becomes 5 before updateChangedFlags.
     */
    public final int changed;

    public BottomSheetComposableLambda(Object firstArg, Object secondArg, Function callback, int changed, int variant) {
        this.variant = variant;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.callback = callback;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        Integer changedValue = (Integer) changedObject;
        switch (this.variant) {
            case 0:
                changedValue.intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                String text = (String) this.firstArg;
                Function0 action = (Function0) this.secondArg;
                EnterBarcodeManuallyBottomSheetKt.EnterBarcodeManuallyBottomSheet(text, action, (Function1) this.callback, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                changedValue.getClass();
                int mapChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier = (Modifier) this.firstArg;
                Function2 content = (Function2) this.secondArg;
                // MapComposeView takes one more int than the other two targets, and this lambda
                // always passes 0 for it.
                MapComposeHostKt.MapComposeView(modifier, content, (Function2) this.callback, composer, mapChangedFlags, 0);
                return Unit.INSTANCE;
            default:
                changedValue.intValue();
                int gridChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Every variant other than 0 and 1 takes this branch, so firstArg must be a
                // WindowWidthSizeClass and secondArg a List here.
                HomePageAnalyticsSection.renderAnalyticsGridSuccessView((androidx.window.core.layout.WindowWidthSizeClass) this.firstArg, (List) this.secondArg, (Function1) this.callback, composer, gridChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
