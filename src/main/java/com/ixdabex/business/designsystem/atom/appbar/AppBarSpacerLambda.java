/*
 * Holds the width and height of an AppBarSpacer call so that Compose can run it again on
 * recomposition, passing a normalised changed-flag word.
 */
package com.ixdabex.business.designsystem.atom.appbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AppBarSpacerLambda implements Function2 {
    public final int changedFlags;
    public final float height;
    public final float width;

    /**
     * The flags come first here, but AppBarSpacer takes width and height before them.
     */
    public AppBarSpacerLambda(int i, float f, float f2) {
        this.width = f;
        this.height = f2;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Sets the low bit of the stored flags before normalising them, and passes 0 as the last
        // argument.
        BaseAppBarKt.AppBarSpacer(this.width, this.height, composer, updateChangedFlags, 0);
        return Unit.INSTANCE;
    }
}
