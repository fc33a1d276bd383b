/*
 * Repeats one call to FcCategoryItemView with a captured modifier, title, position and nested
 * content function, needing only a Composer at invoke time.
 */
package com.ixdabex.business.storeonboarding.cmp.ui.stage.basic;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BasicStageTitleLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final String title;
    public final int position;
    /**
     * This is a Function2 that is passed on to FcCategoryItemView without being called here.
     * Whether and when it runs is up to the callee.
     */
    public final Function2 content;
    public final int changed;

    /**
     * The first int is the item position and the last int is the changed mask. Swapping them
     * compiles without error but changes which value reaches each parameter.
     */
    public BasicStageTitleLambda(androidx.compose.ui.Modifier modifier, String str, int i, Function2 function2, int i2) {
        this.modifier = modifier;
        this.title = str;
        this.position = i;
        this.content = function2;
        this.changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        int i = this.changed;
        Function2 function2 = this.content;
        // The second invoke argument is unused. The saved mask gets bit 0 set (2 becomes 3) and
        // goes through updateChangedFlags as the item's flags.
        CategorySelectionViewKt.FcCategoryItemView(this.modifier, this.title, this.position, function2, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
