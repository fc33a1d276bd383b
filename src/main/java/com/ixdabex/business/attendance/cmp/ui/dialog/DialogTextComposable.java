/*
 * Captures everything a LocationFetchDialog needs, so the dialog can be rendered later as a
 * function of a Composer and a changed value. That covers the image resource, three texts, confirm
 * and dismiss callbacks, and two flag words. invoke resolves the image resource and forwards the
 * captured values together with the supplied composer.
 */
package com.ixdabex.business.attendance.cmp.ui.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogTextComposable implements Function2 {
    public final org.jetbrains.compose.resources.c imageResource;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final String title;
    public final String subtitle;
    public final String description;
    public final int flags;
    public final int extraFlags;

    public DialogTextComposable(org.jetbrains.compose.resources.c imageResource, String title, String subtitle, String description,
                                Function0 onConfirm, Function0 onDismiss, int eventId, int jetpackComposeContext) {
        this.imageResource = imageResource;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.flags = eventId;
        this.extraFlags = jetpackComposeContext;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The stored flags get their lowest bit set, so 0 becomes 1, and are then refreshed with
        // updateChangedFlags. The incoming changed argument is ignored, while extraFlags is passed
        // through untouched.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        LocationFetchDialogKt.LocationFetchDialog(this.imageResource.getResource(), this.title, this.subtitle, this.description, this.onConfirm, this.onDismiss, composer, updatedFlags, this.extraFlags);
        return Unit.INSTANCE;
    }
}
