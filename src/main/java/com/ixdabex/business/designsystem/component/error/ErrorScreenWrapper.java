/*
 * Keeps the full argument list of a PBErrorCard call, including an action icon painter and a
 * defaults mask, and replays that call when Compose invokes it with a Composer. Each invoke passes
 * the same stored values again, so a restarted card renders with exactly the arguments captured at
 * construction.
 */
package com.ixdabex.business.designsystem.component.error;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ErrorScreenWrapper implements Function2 {
    public final Painter image;
    public final String title;
    public final String description;
    public final Modifier modifier;
    public final String actionLabel;
    public final Painter actionIcon;
    public final float imageSize;
    public final Function0<Unit> onAction;
    public final int changed;
    /**
     * Mask of parameters left at their default values; it is forwarded unchanged, unlike changed,
     * which gains its lowest bit before updateChangedFlags.
     */
    public final int defaults;

    public ErrorScreenWrapper(Painter image, String title, String description, Modifier modifier, String actionLabel, Painter actionIcon, float imageSize, Function0<Unit> onAction, int changed, int defaults) {
        this.image = image;
        this.title = title;
        this.description = description;
        this.modifier = modifier;
        this.actionLabel = actionLabel;
        this.actionIcon = actionIcon;
        this.imageSize = imageSize;
        this.onAction = onAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The boxed Integer second argument is unboxed only to be discarded.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        PBErrorCardKt.PBErrorCard(this.image, this.title, this.description, this.modifier, this.actionLabel, this.actionIcon, this.imageSize, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
