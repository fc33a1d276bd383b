/*
 * Restart callback for HomeAnalyticsInfoBottomSheet. It stores the sheet state, title, body text,
 * dismiss callback and change flags of one call and replays them when Compose recomposes the
 * scope, so the restarted sheet keeps the same SheetState and dismiss handler.
 */
package com.ixdabex.business.home.compose.ui.component;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BottomSheetComposableLambda implements Function2 {
    public final SheetState $sheetState;
    public final String $title;
    public final String $content;
    public final Function0 $onDismiss;
    public final int $$changed;

    public BottomSheetComposableLambda(SheetState sheetState, String str, String str2, Function0 onDismiss, int _changed) {
        this.$sheetState = sheetState;
        this.$title = str;
        this.$content = str2;
        this.$onDismiss = onDismiss;
        this.$$changed = _changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        final SheetState sheetState = this.$sheetState;
        final String str = this.$title;
        final String str2 = this.$content;
        final Function0 onDismiss = this.$onDismiss;
        final int i = this.$$changed;
        // Bit 1 is OR-ed in to force the restarted call to recompose; the Integer from Compose is
        // unboxed but otherwise unused.
        HomeAnalyticsInfoBottomSheetKt.HomeAnalyticsInfoBottomSheet(sheetState, str, str2, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
