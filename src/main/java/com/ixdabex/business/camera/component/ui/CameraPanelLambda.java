/*
 * Replays a ClickControlView call with the stored modifier, click callback and enabled flag
 * whenever it is invoked with a Composer and an Int. The Int is unboxed but not used.
 */
package com.ixdabex.business.camera.component.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings("unused")
public final class CameraPanelLambda implements Function2 {
  public final Modifier modifier;
  public final Function0 onClick;
  public final boolean enabled;
  public final int changedBase;

  public CameraPanelLambda(Modifier modifier, Function0 onClick, boolean enabled, int changedBase) {
    this.modifier = modifier;
    this.onClick = onClick;
    this.enabled = enabled;
    this.changedBase = changedBase;
  }

  @Override
  public final Object invoke(Object composerObj, Object changedObj) {
    Composer composer = (Composer) composerObj;
    ((Integer) changedObj).intValue();
    // The flags handed over are changedBase with bit 0 forced on, then adjusted by
    // updateChangedFlags; for a changedBase of 6 that is updateChangedFlags(7).
    ClickControlViewKt.ClickControlView(
        this.modifier,
        this.onClick,
        this.enabled,
        composer,
        RecomposeScopeImplKt.updateChangedFlags(this.changedBase | 1));
    return Unit.INSTANCE;
  }
}
