/*
 * Keeps the navigation controller, modifier and changed flags so that Compose can call
 * AnnouncementPopUpUiContainer again on recomposition.
 */
package com.ixdabex.business.announcements.kmp.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposition lambda that re-invokes the announcement navigation host. */
public final class AnnouncementNavContent implements Function2 {
    public final int $$changed;
    public final NavHostController $navigator;
    public final androidx.compose.ui.Modifier $modifier;

    public AnnouncementNavContent(NavHostController navigator, androidx.compose.ui.Modifier modifier, int changed) {
        this.$navigator = navigator;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        AnnouncementPopUpUiContainerKtKt.AnnouncementPopUpUiContainer(this.$navigator, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
