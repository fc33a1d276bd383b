/*
 * Captures one call to ShadowView, with its two padding values and enabled flag, so the Compose
 * runtime can replay it with a new Composer.
 */
package com.ixdabex.business.widgetframework.cmp.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WidgetBlockWrapper implements Function2 {
    public final float horizontalPadding;
    public final float verticalPadding;
    public final boolean isEnabled;
    public final int changedFlags;

    /**
     * The constructor takes changedFlags before isEnabled, while ShadowView receives isEnabled
     * before the mask. Keep both orders in step when adding arguments.
     */
    public WidgetBlockWrapper(float horizontalPadding, float verticalPadding, int changedFlags, boolean isEnabled) {
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.isEnabled = isEnabled;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The trailing 0 is Compose's default mask and means every parameter is passed explicitly.
        WidgetFrameworkViewKt.ShadowView(this.horizontalPadding, this.verticalPadding, this.isEnabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), 0);
        return Unit.INSTANCE;
    }
}
