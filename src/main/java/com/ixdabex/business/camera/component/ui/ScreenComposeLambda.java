/*
 * Replays one of four composables, chosen by kind, casting its two untyped arguments to what that
 * composable takes. It passes the Composer together with the stored changed flags, with bit 0 set
 * and put through updateChangedFlags. Kind 0 draws ViewFinder, kind 1 PDPV2ErrorView, kind 2
 * ConfirmLineItem, and any other kind ComposeWebView.
 */
package com.ixdabex.business.camera.component.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ixdabex.business.catalog.cmp.actions.PDPV2ScreenActions;
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.PDPV2UiState;
import com.ixdabex.business.catalog.cmp.ui.screen.pdpV2.PDPV2ErrorViewKt;
import com.ixdabex.business.order.cmp.ui.component.instore.InStoreReturnItemConfirmKt;
import com.ixdabex.business.web.ui.ComposeWebViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@SuppressWarnings("unused")
public final class ScreenComposeLambda implements Function2 {
  public final int kind;
  public final Object firstArg;
  public final Object secondArg;
  public final int changedBase;

  /**
   * Arguments come in the order changedBase, kind, then the two composable arguments in the order
   * each composable takes them.
   */
  public ScreenComposeLambda(int changedBase, int kind, Object firstArg, Object secondArg) {
    this.kind = kind;
    this.firstArg = firstArg;
    this.secondArg = secondArg;
    this.changedBase = changedBase;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Object invoke(Object composerObj, Object changedObj) {
    Composer composer = (Composer) composerObj;
    Integer changed = (Integer) changedObj;
    switch (kind) {
      case 0:
    // Only this branch uses getClass rather than intValue on the Int argument. Either way the
    // value is discarded, and a null throws NullPointerException.
    changed.getClass();
    int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBase | 1);
    ViewFinderKt.ViewFinder(
        (Modifier) this.firstArg,
        (androidx.camera.core.ImageCapture) this.secondArg,
        composer,
        $changed);
    return Unit.INSTANCE;
      case 1:
    changed.intValue();
    int $changed1 = RecomposeScopeImplKt.updateChangedFlags(this.changedBase | 1);
    PDPV2ErrorViewKt.PDPV2ErrorView(
        (PDPV2UiState.Error) this.firstArg, (PDPV2ScreenActions) this.secondArg, composer, $changed1);
    return Unit.INSTANCE;
      case 2:
    changed.intValue();
    int $changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBase | 1);
    // Both arguments are Strings, so swapping firstArg and secondArg would compile and run with
    // the two texts exchanged.
    InStoreReturnItemConfirmKt.ConfirmLineItem(
        (String) this.firstArg, (String) this.secondArg, composer, $changed2);
    return Unit.INSTANCE;
      default:
    changed.intValue();
    int $changed3 = RecomposeScopeImplKt.updateChangedFlags(this.changedBase | 1);
    ComposeWebViewKt.ComposeWebView(
        (String) this.firstArg, (Function1) this.secondArg, composer, $changed3);
    return Unit.INSTANCE;
    }
  }
}
