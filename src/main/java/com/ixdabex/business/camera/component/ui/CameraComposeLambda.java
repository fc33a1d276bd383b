/*
 * Re-enters the CameraOverlay composable with the Composer it is given. It passes the stored
 * changed flags with bit 0 set, put through updateChangedFlags. The Int argument is unboxed but
 * its value is ignored, so a null there throws.
 */
package com.ixdabex.business.camera.component.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@SuppressWarnings("unused")
public final class CameraComposeLambda implements Function2 {
  public final int changedBase;

  public CameraComposeLambda(int changedBase) {
    this.changedBase = changedBase;
  }

  @Override
  public final Object invoke(Object composerObj, Object changedObj) {
    Composer composer = (Composer) composerObj;
    ((Integer) changedObj).intValue();
    CameraOverlayKt.CameraOverlay(
        composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBase | 1));
    return Unit.INSTANCE;
  }
}
