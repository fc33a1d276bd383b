/*
 * Redraws RootComposeView each time it is called with a Composer, using a captured callback and
 * NavHostController.
 */
package com.ixdabex.business.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RootNavContent implements Function2 {
    public final Function0 action;
    public final androidx.navigation.NavHostController navController;
    public final int changed;

    public RootNavContent(Function0 action, androidx.navigation.NavHostController navController, int changed) {
        this.action = action;
        this.navController = navController;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The trailing 0 is passed as a literal, separate from the adjusted changed mask.
        RootComposeViewKt.RootComposeView(this.action, this.navController, composer, updateChangedFlags, 0);
        return Unit.INSTANCE;
    }
}
