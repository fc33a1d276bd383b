/*
 * Restart callback for FCStoreSettingsStoreTimingsItemCell that replays the captured string and
 * StoreHours value when Compose recomposes this scope.
 */
package com.ixdabex.business.home.compose.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.home.cmp.model.enums.StoreHours;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatusComposableLambda implements Function2 {
    public androidx.compose.ui.Modifier modifier;
    public final String $category;
    public final StoreHours $title;
    public final int $$changed;

    public StatusComposableLambda(String str, StoreHours storeHours, int _changed) {
        this.$category = str;
        this.$title = storeHours;
        this.$$changed = _changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        final String str = this.$category;
        final StoreHours storeHours = this.$title;
        final int i = this.$$changed;
        // Only $category, $title and the change flags are passed on, with bit 1 set to force the
        // restarted cell to recompose.
        FCStoreSettingsStoreTimingsViewKt.FCStoreSettingsStoreTimingsItemCell(str, storeHours, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
