/*
 * Redraws either the camera screen or the right-hand section of a completed in-store order. It
 * passes the Composer and the stored changed flags, with bit 0 forced on, through
 * updateChangedFlags. The untyped first and second values are cast per branch, and action sits
 * between them in both calls.
 */
package com.ixdabex.business.camera.component.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ixdabex.business.order.cmp.ui.screen.instore.InStoreCreateNewOrderScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that shares one Function0 action between two composables. kind 0 needs a Modifier
 * and an androidx.camera.core.ImageCapture. Any other kind needs a String and a Function0.
 */
@SuppressWarnings("unused")
public final class ScreenLambdaPair implements Function2 {
  public final int kind;
  public final Object first;
  public final Object second;
  public final int changedBase;

  public final Function0 action;

  /**
   * The constructor takes first, action, second, changedBase and kind in that order, which differs
   * from the field order, so callers must follow this signature.
   */
  public ScreenLambdaPair(
      Object first, Function0 action, Object second, int changedBase, int kind) {
    this.kind = kind;
    this.first = first;
    this.action = action;
    this.second = second;
    this.changedBase = changedBase;
  }

  @Override
  public final Object invoke(Object composerObj, Object changedObj) {
    Composer composer = (Composer) composerObj;
    ((Integer) changedObj).intValue();
    // Kind 0 chooses CameraScreen; every other value, including negatives, falls to
    // OrderCompletedRightSection.
    switch (kind) {
      case 0: {
        int $changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBase | 1);
        CameraScreenKt.CameraScreen(
            (Modifier) this.first, this.action, (androidx.camera.core.ImageCapture) this.second, composer, $changed2);
        return Unit.INSTANCE;
      }
      default: {
        int $changed1 = RecomposeScopeImplKt.updateChangedFlags(this.changedBase | 1);
        InStoreCreateNewOrderScreenKt.OrderCompletedRightSection(
            (String) this.first, this.action, (Function0) this.second, composer, $changed1);
        return Unit.INSTANCE;
      }
    }
  }
}
