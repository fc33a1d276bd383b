/*
 * Draws CategoryTreeContentAdaptiveView again with the nav controller, tree state, callbacks and
 * three texts held in its fields. The composer comes from invoke. The stored changed mask has its
 * lowest bit set and is remapped by updateChangedFlags, while the defaults mask is passed on as
 * stored.
 */
package com.ixdabex.business.catalog.cmp.ui.component.category;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.actions.CategoryTreeCallbacks;
import com.ixdabex.business.catalog.cmp.model.ui.CategoryTreeState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CategoryNavContent implements Function2 {

    public final NavController navController;
    public final CategoryTreeState state;
    public final CategoryTreeCallbacks callbacks;
    /**
     * firstText, secondText and thirdText go to the target in this order, so swapping them changes
     * which parameter each text fills.
     */
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final int changed;
    /**
     * Passed on unchanged as the last argument, so each redraw uses the same mask the lambda was
     * built with.
     */
    public final int defaults;

    public CategoryNavContent(NavController navController, CategoryTreeState state, CategoryTreeCallbacks callbacks, String firstText, String secondText, String thirdText, int changed, int defaults) {
        this.navController = navController;
        this.state = state;
        this.callbacks = callbacks;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // With a stored changed of 0, for example, updateChangedFlags receives 1, while defaults
        // is not touched.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The defaults mask goes through unchanged after the flags, matching CategoryTreeContentAdaptiveView's
        // parameter order. Only changed is forced and remapped.
        CategoryTreeContentAdaptiveViewKt.CategoryTreeContentAdaptiveView(this.navController, this.state, this.callbacks, this.firstText, this.secondText, this.thirdText, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
