/*
 * Re-runs PBSwitch with the checked value, change callback, modifier and four colour longs
 * captured when the restart scope was created. invoke rebuilds only the first flag word and hands
 * extraFlags back unchanged.
 */
package com.ixdabex.business.designsystem.atom.toggleswitch;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleSwitchLambda implements Function2 {
   public final boolean checked;
   public final Function1 onCheckedChange;
   public final Modifier modifier;
   /**
    * The four colour fields are raw long values. They go to PBSwitch without conversion, in the
    * order thumb, track, border, disabled.
    */
   public final long thumbColor;
   public final long trackColor;
   public final long borderColor;
   public final long disabledColor;
   public final int changedFlags;
   public final int extraFlags;

   public ToggleSwitchLambda(boolean checked, Function1 onCheckedChange, Modifier modifier, long thumbColor, long trackColor, long borderColor, long disabledColor, int changedFlags, int extraFlags) {
      this.checked = checked;
      this.onCheckedChange = onCheckedChange;
      this.modifier = modifier;
      this.thumbColor = thumbColor;
      this.trackColor = trackColor;
      this.borderColor = borderColor;
      this.disabledColor = disabledColor;
      this.changedFlags = changedFlags;
      this.extraFlags = extraFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // OR-ing 1 sets the force bit, and updateChangedFlags then adjusts the rest of the word for
      // the repeated call.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      PBSwitchKt.PBSwitch(this.checked, this.onCheckedChange, this.modifier, this.thumbColor, this.trackColor, this.borderColor, this.disabledColor, composer, updatedFlags, this.extraFlags);
      return Unit.INSTANCE;
   }
}
