/*
 * Stores a modifier, a text and two masks for PBLoadingScreenOverlay and replays that call when
 * Compose invokes it with a Composer.
 */
package com.ixdabex.business.designsystem.component.loading;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadingIndicatorWrapper implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final int changed;
    public final int defaults;

    /**
     * The masks come first in the constructor, before modifier and text.
     */
    public LoadingIndicatorWrapper(int changed, int defaults, Modifier modifier, String text) {
        this.modifier = modifier;
        this.text = text;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The changed mask, with its lowest bit set and passed through updateChangedFlags, becomes
        // the fourth argument, while defaults passes through as is.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Modifier modifier = this.modifier;
        String text = this.text;
        PBLoadingScreenOverlayKt.PBLoadingScreenOverlay(modifier, text, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
