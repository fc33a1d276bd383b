/*
 * Composes one of two views chosen by variant from three stored objects, passed in order as
 * $partData, $actions, $viewModel. Variant 0 draws the top part of the category selection screen.
 * Any other value opens GenericWebViewScreen with a NavController and two strings. The field names
 * do not match the roles: in variant 0 $actions holds the view model and $viewModel the actions.
 * In the web branch, $partData is the NavController and the other two are strings.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.creation.customproduct;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.actions.SelectProductCategoryAdaptiveScreenActions;
import com.ixdabex.business.catalog.cmp.vm.creation.SelectProductCategoryViewModel;
import com.ixdabex.business.web.ui.GenericWebViewScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WebViewComposable implements Function2 {
    public final int $$changed;
    // Selects which view this instance composes.
    public final int variant;
    public final Object $actions;
    public final Object $partData;
    public final Object $viewModel;

    /**
     * obj, obj2 and obj3 fill $partData, $actions and $viewModel, in that order. i is stored as
     * $$changed and i2 picks the variant.
     */
    public WebViewComposable(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.variant = i2;
        this.$partData = obj;
        this.$actions = obj2;
        this.$viewModel = obj3;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3;
        String str;
        int i;
        int i2 = this.variant;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (i2) {
            case 0:
                num.intValue();
                i = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // For variant 0 the second constructor argument must be a
                // SelectProductCategoryViewModel and the third the actions, or these casts throw.
                SelectProductCategoryAdaptiveScreenKt.SelectProductCategoryAdaptiveScreenTopView((Modifier) this.$partData, (SelectProductCategoryViewModel) this.$actions, (SelectProductCategoryAdaptiveScreenActions) this.$viewModel, composer, i);
                return Unit.INSTANCE;
            default:
                // getClass only checks that the Integer is non-null, and its value is not used.
                num.getClass();
                i = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                obj3 = this.$actions;
                // This cast throws ClassCastException if the second constructor argument is not a
                // String. The third argument must be a String as well.
                str = (String) obj3;
                GenericWebViewScreenKt.GenericWebViewScreen((NavController) this.$partData, str, (String) this.$viewModel, composer, i);
                return Unit.INSTANCE;
        }
    }
}
