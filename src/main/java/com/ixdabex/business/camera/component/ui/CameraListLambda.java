/*
 * Holds every argument of one CameraScreenWithBottomSheet call and replays that call each time it
 * is invoked with a Composer and an Int, so the composable can be drawn again with the same items,
 * texts, callbacks and visibility. The stored values are passed in the same order the constructor
 * takes them. Swapping two same-typed parameters, such as the two Function0 callbacks, would
 * therefore compile and silently swap their roles.
 */
package com.ixdabex.business.camera.component.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@SuppressWarnings("unused")
public final class CameraListLambda implements Function2 {
  public final Function0 onSecondAction;
  public final String title;
  public final Function1 onChange;
  /**
   * Changed flags captured with the other arguments; invoke sets bit 0 on them before passing them
   * to updateChangedFlags.
   */
  public final int changedBase;
  public final List items;
  public final Function1 onSelect;
  public final String subtitle;
  public final boolean visible;

  public final Function0 onAction;

  public CameraListLambda(
      List items,
      String title,
      String subtitle,
      Function0 onAction,
      Function0 onSecondAction,
      Function1 onSelect,
      Function1 onChange,
      boolean visible,
      int changedBase) {
    this.items = items;
    this.title = title;
    this.subtitle = subtitle;
    this.onAction = onAction;
    this.onSecondAction = onSecondAction;
    this.onSelect = onSelect;
    this.onChange = onChange;
    this.visible = visible;
    this.changedBase = changedBase;
  }

  @Override
  public final Object invoke(Object composerObj, Object changedObj) {
    Composer composer = (Composer) composerObj;
    ((Integer) changedObj).intValue();
    CameraScreenWithBottomSheetKt.CameraScreenWithBottomSheet(
        this.items,
        this.title,
        this.subtitle,
        this.onAction,
        this.onSecondAction,
        this.onSelect,
        this.onChange,
        this.visible,
        composer,
        RecomposeScopeImplKt.updateChangedFlags(this.changedBase | 1));
    return Unit.INSTANCE;
  }
}
