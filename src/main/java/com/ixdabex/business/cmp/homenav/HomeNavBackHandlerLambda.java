package com.ixdabex.business.cmp.homenav;

import androidx.compose.material3.DrawerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;

import com.ixdabex.business.order.cmp.ui.component.OrderIdQrCodeViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The constructor takes changedBits and kind before the two slots, unlike the other lambdas here.
 * kind 0 reads the slots as CoroutineScope and DrawerState for HomeBackPressHandler. Any other
 * value reads them as ImageBitmap and Modifier for OrderIdQrCodeView, whatever the field names say.
 */
public final class HomeNavBackHandlerLambda implements Function2 {
    public final int kind;
    public final Object scope;
    public final Object drawerState;
    public final int changedBits;

    public HomeNavBackHandlerLambda(int changedBits, int kind, Object scope, Object drawerState) {
        this.kind = kind;
        this.scope = scope;
        this.drawerState = drawerState;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        switch (kind) {
            case 0:
                {
                    // This branch unboxes the int passed to invoke, while the other branch only
                    // null-checks it. Both ignore its value and force recomposition via bit 0.
                    changed.intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                    HomeBackPressHandler_androidKt.HomeBackPressHandler((CoroutineScope) scope, (DrawerState) drawerState, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    changed.getClass();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                    OrderIdQrCodeViewKt.OrderIdQrCodeView((ImageBitmap) scope, (Modifier) drawerState, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
