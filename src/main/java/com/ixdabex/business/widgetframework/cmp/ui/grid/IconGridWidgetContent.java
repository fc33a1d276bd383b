/*
 * Stores the inputs of one IconGridWidgetKt.IconGridWidget call, which are a widget id, a Widget
 * model, a screen name, an analytics category and a NavController, and calls that function again
 * whenever invoke gets a Composer.
 */
package com.ixdabex.business.widgetframework.cmp.ui.grid;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory;
import com.ixdabex.business.chimera.template.kmp.model.Widget;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconGridWidgetContent implements Function2 {
    public final String widgetId;
    public final Widget widget;
    public final String screenName;
    public final PincodeBusinessAnalyticsCategory analyticsCategory;
    public final NavController navController;
    /**
     * Flag bits from the original call; invoke combines them with 1 before calling
     * updateChangedFlags.
     */
    public final int changed;

    public IconGridWidgetContent(String widgetId, Widget widget, String screenName, PincodeBusinessAnalyticsCategory analyticsCategory, NavController navController, int changed) {
        this.widgetId = widgetId;
        this.widget = widget;
        this.screenName = screenName;
        this.analyticsCategory = analyticsCategory;
        this.navController = navController;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The Integer passed to invoke is checked by the cast and then dropped.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The fields go out in the same order as the constructor takes them, followed by the
        // composer and the flags.
        IconGridWidgetKt.IconGridWidget(this.widgetId, this.widget, this.screenName, this.analyticsCategory, this.navController, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
