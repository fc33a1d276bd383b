/*
 * Draws HorizontalListWidget each time it is called with a Composer, using a captured string,
 * widget model and navigation controller. The changed mask is rebuilt from the stored value on
 * every call.
 */
package com.ixdabex.business.catalog.cmp.ui.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.ixdabex.business.chimera.template.kmp.model.Widget;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HorizontalWidgetContent implements Function2 {
    public final String argument;
    public final Widget widget;
    public final NavController navController;
    public final int changed;

    public HorizontalWidgetContent(String argument, Widget widget, NavController navController, int changed) {
        this.argument = argument;
        this.widget = widget;
        this.navController = navController;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        HorizontalListWidgetKt.HorizontalListWidget(this.argument, this.widget, this.navController, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
