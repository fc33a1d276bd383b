/*
 * Holds every argument of a BaseAppBar call so that Compose can run it again on recomposition.
 * Calling invoke takes the Composer and normalises the two stored changed-flag words. It then
 * calls BaseAppBar with the stored values, leaving the default-flags word as it is.
 */
package com.ixdabex.business.designsystem.atom.appbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AppBarContentLambda implements Function2 {
    public final long backgroundColor;
    public final int changedFlags;
    public final int changedFlags2;
    public final boolean enabled;
    public final Function2 content;
    public final int defaultFlags;
    public final int heightDp;
    public final org.jetbrains.compose.resources.DrawableResource leadingIcon;
    public final androidx.compose.ui.Modifier modifier;
    public final Function0 onBack;
    public final Function0 onClick;
    public final String subtitle;
    public final String title;
    public final long tint;
    public final org.jetbrains.compose.resources.DrawableResource trailingIcon;
    public final int widthDp;

    /**
     * Arguments arrive in exactly the order BaseAppBar takes them, so each stored field maps
     * one-to-one onto a BaseAppBar parameter.
     */
    public AppBarContentLambda(Function0 function0, androidx.compose.ui.Modifier hVar, org.jetbrains.compose.resources.DrawableResource resource, long colorResource, org.jetbrains.compose.resources.DrawableResource trailingIcon, Function2 content, String title, String subtitle, Function0 onBack, boolean z, long j, int i, int i2, int i3, int i4, int i5) {
        this.onClick = function0;
        this.modifier = hVar;
        this.leadingIcon = resource;
        this.tint = colorResource;
        this.trailingIcon = trailingIcon;
        this.content = content;
        this.title = title;
        this.subtitle = subtitle;
        this.onBack = onBack;
        this.enabled = z;
        this.backgroundColor = j;
        this.widthDp = i;
        this.heightDp = i2;
        // There are two changed-flag words because BaseAppBar takes two. Only the first gets its
        // low bit set in invoke.
        this.changedFlags = i3;
        this.changedFlags2 = i4;
        // The default-flags word is passed to BaseAppBar as stored, without going through
        // updateChangedFlags.
        this.defaultFlags = i5;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets the low bit of the first word before normalising it, while the second word is
        // normalised as stored. For example, changedFlags 6 becomes 7, and then goes to
        // updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        // The Composer goes between the stored values and the three flag words, matching
        // BaseAppBar's parameter order.
        BaseAppBarKt.BaseAppBar(this.onClick, this.modifier, this.leadingIcon, this.tint, this.trailingIcon, this.content, this.title, this.subtitle, this.onBack, this.enabled, this.backgroundColor, this.widthDp, this.heightDp, composer, updateChangedFlags, updateChangedFlags2, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
