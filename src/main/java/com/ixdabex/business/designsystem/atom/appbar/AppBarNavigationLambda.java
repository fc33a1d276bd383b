/*
 * Holds the arguments of an FCAppBar call so that Compose can run it again on recomposition. The
 * title, subtitle, modifier, enabled state and the three click callbacks are stored. Calling
 * invoke passes them with the Composer and a normalised changed-flag word.
 */
package com.ixdabex.business.designsystem.atom.appbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AppBarNavigationLambda implements Function2 {
    public final int changedFlags;
    public final boolean enabled;
    public final androidx.compose.ui.Modifier modifier;
    public final Function0 onActionClick;
    public final Function0 onLeadingClick;
    public final Function0 onTrailingClick;
    public final String subtitle;
    public final String title;

    /**
     * The parameters follow FCAppBar's order, so str is the title, str2 the subtitle, and the
     * three functions are the leading, trailing and action clicks.
     */
    public AppBarNavigationLambda(String str, String str2, androidx.compose.ui.Modifier hVar, boolean z, Function0 function0, Function0 function02, Function0 function03, int i) {
        this.title = str;
        this.subtitle = str2;
        this.modifier = hVar;
        this.enabled = z;
        this.onLeadingClick = function0;
        this.onTrailingClick = function02;
        this.onActionClick = function03;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets the low bit of the stored flags before normalising them. For example, 4 becomes 5
        // and then goes to updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Function0 function0 = this.onTrailingClick;
        Function0 function02 = this.onActionClick;
        // The Composer and the flags go last, after the seven stored values.
        FCAppBarKt.FCAppBar(this.title, this.subtitle, this.modifier, this.enabled, this.onLeadingClick, function0, function02, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
