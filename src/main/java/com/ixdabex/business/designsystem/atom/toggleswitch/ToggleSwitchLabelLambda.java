/*
 * Replays one StoreToggleView call from its captured selected state, modifier, label and click
 * handler when Compose restarts that scope.
 */
package com.ixdabex.business.designsystem.atom.toggleswitch;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleSwitchLabelLambda implements Function2 {
   public final boolean selected;
   public final Modifier modifier;
   public final String label;
   public final Function1 onClick;
   public final int changedFlags;

   public ToggleSwitchLabelLambda(boolean selected, Modifier modifier, String label, Function1 onClick, int changedFlags) {
      this.selected = selected;
      this.modifier = modifier;
      this.label = label;
      this.onClick = onClick;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      // Setting bit 0 marks the restart as forced before updateChangedFlags adjusts the word; for
      // example, a stored 6 becomes 7.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      String label = this.label;
      Function1 onClick = this.onClick;
      StoreToggleViewKt.StoreToggleView(this.selected, this.modifier, label, onClick, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
