/*
 * Stores the modifier, title, subtitle, action text and action callback of one
 * WidgetTitleView.WidgetTitle call and repeats that call on invoke with the supplied Composer.
 */
package com.ixdabex.business.widgetframework.cmp.ui.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CommonSectionContent implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final String actionText;
    public final Function0 onActionClick;
    public final int changed;
    /**
     * Passed through unchanged as the last argument of WidgetTitle; unlike changed, no bit is
     * added to it.
     */
    public final int defaults;

    public CommonSectionContent(Modifier modifier, String title, String subtitle, String actionText, Function0 onActionClick, int changed, int defaults) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.actionText = actionText;
        this.onActionClick = onActionClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The Integer parameter is cast only as a type and null check; the stored flags are used
        // instead.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // For a stored changed of 0, the value handed to updateChangedFlags is 1.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        WidgetTitleView.WidgetTitle(this.modifier, this.title, this.subtitle, this.actionText, this.onActionClick, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
