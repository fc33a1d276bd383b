/*
 * Holds a modifier, a title, a result callback and a changed mask. When invoked with a Composer,
 * it calls AddImageView with those same values and returns Unit.
 */
package com.ixdabex.business.storeonboarding.cmp.imageupload;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AddImageContent implements Function2 {
    public final int $changed;
    public final Modifier $modifier;
    public final Function1 $onResult;
    public final String $title;

    public AddImageContent(Modifier modifier, String title, Function1 onResult, int changed) {
        this.$modifier = modifier;
        this.$title = title;
        this.$onResult = onResult;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is ORed into the stored mask before updateChangedFlags, so a mask of 6 becomes 7
        // and one of 7 stays 7. AddImageView receives the adjusted mask, not the raw one.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 0x1);
        AddImageViewKt.AddImageView(this.$modifier, this.$title, this.$onResult, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
