/*
 * Holds the arguments of a StoreNameAndBranchContent call so that Compose can run it again on
 * recomposition. The modifier, title, subtitle and click callback are stored. Calling invoke
 * passes them with the Composer and a normalised changed-flag word.
 */
package com.ixdabex.business.designsystem.atom.appbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AppBarTitleLambda implements Function2 {
    public final int changedFlags;
    public final androidx.compose.ui.Modifier modifier;
    public final Function0 onClick;
    public final String subtitle;
    public final String title;

    /**
     * The flags come first in the constructor. The other parameters follow
     * StoreNameAndBranchContent's order: modifier, then title (str), subtitle (str2), and click
     * callback.
     */
    public AppBarTitleLambda(int i, androidx.compose.ui.Modifier hVar, String str, String str2, Function0 function0) {
        this.modifier = hVar;
        this.title = str;
        this.subtitle = str2;
        this.onClick = function0;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets the low bit of the stored flags before normalising them. For example, 0 becomes 1
        // and then goes to updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        FCAppBarKt.StoreNameAndBranchContent(this.modifier, this.title, this.subtitle, this.onClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
