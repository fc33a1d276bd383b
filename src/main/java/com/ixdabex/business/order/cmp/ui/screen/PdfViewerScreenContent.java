/*
 * Stores PdfViewerScreen's navigation controller, url, title and changed flags so the call can be
 * replayed later. Invoking it with a Composer calls PdfViewerScreenKt.PdfViewerScreen again with
 * those same stored values.
 */
package com.ixdabex.business.order.cmp.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for PdfViewerScreen.
 */
public final class PdfViewerScreenContent implements Function2 {
    public final int $$changed;
    public final NavController $navController;
    public final String $title;
    public final String $url;

    /**
     * str is the url and str2 the title. Both are Strings, so swapping them still compiles.
     */
    public PdfViewerScreenContent(NavController navController, String str, String str2, int i) {
        this.$navController = navController;
        this.$url = str;
        this.$title = str2;
        this.$$changed = i;
    }

    /**
     * The second argument is ignored; the stored $$changed is used in its place.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Setting bit 0 of $$changed before updateChangedFlags makes the replayed call run instead
        // of being skipped.
        PdfViewerScreenKt.PdfViewerScreen(this.$navController, this.$url, this.$title, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
