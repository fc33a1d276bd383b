/*
 * Stores every argument of an ErrorCardNew call, including primary and secondary action callbacks
 * and an image size as a float, and replays that call when invoked with a Composer. No defaults
 * mask is kept, so the replayed call receives only the stored values and the updated changed
 * flags.
 */
package com.ixdabex.business.designsystem.component.error;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ErrorCardWrapper implements Function2 {
    public final Painter image;
    public final String title;
    public final String description;
    public final Modifier modifier;
    public final String actionLabel;
    public final float imageSize;
    public final Function0<Unit> onAction;
    public final Function0<Unit> onSecondaryAction;
    public final int changed;

    public ErrorCardWrapper(Painter image, String title, String description, Modifier modifier, String actionLabel, float imageSize, Function0<Unit> onAction, Function0<Unit> onSecondaryAction, int changed) {
        this.image = image;
        this.title = title;
        this.description = description;
        this.modifier = modifier;
        this.actionLabel = actionLabel;
        this.imageSize = imageSize;
        this.onAction = onAction;
        this.onSecondaryAction = onSecondaryAction;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A non-Composer first argument or a non-Integer second argument fails with a
        // ClassCastException, and a null second argument fails when it is unboxed.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Image, title and description are passed by position, so the argument order here has to
        // follow ErrorCardNew's parameter order.
        ErrorCardNew.ErrorCardNew(this.image, this.title, this.description, this.modifier, this.actionLabel, this.imageSize, this.onAction, this.onSecondaryAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
