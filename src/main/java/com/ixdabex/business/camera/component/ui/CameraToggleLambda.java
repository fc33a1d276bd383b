/*
 * Replays an AddImageOptionSelectionBottomSheetContent call with the stored enabled flag and two
 * callbacks each time it is invoked with a Composer and an Int. The Int is unboxed only as a type
 * check, and its value plays no part.
 */
package com.ixdabex.business.camera.component.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings("unused")
public final class CameraToggleLambda implements Function2 {
  public final Function0 onClick;
  public final boolean enabled;
  public final int changedBase;
  public final Function0 onDismiss;

  /**
   * The constructor order differs from the field order, but enabled, onClick and onDismiss reach
   * the composable in constructor order.
   */
  public CameraToggleLambda(boolean enabled, Function0 onClick, Function0 onDismiss, int changedBase) {
    this.enabled = enabled;
    this.onClick = onClick;
    this.onDismiss = onDismiss;
    this.changedBase = changedBase;
  }

  @Override
  public final Object invoke(Object composerObj, Object changedObj) {
    Composer composer = (Composer) composerObj;
    ((Integer) changedObj).intValue();
    int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBase | 1);
    AddImageOptionSelectionBottomSheetContentKt.AddImageOptionSelectionBottomSheetContent(
        this.enabled, this.onClick, this.onDismiss, composer, $changed);
    return Unit.INSTANCE;
  }
}
