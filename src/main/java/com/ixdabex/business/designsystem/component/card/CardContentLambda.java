/*
 * Replays one PBCountCard call from a captured modifier, title and colour when Compose restarts
 * its scope.
 */
package com.ixdabex.business.designsystem.component.card;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardContentLambda implements Function2 {
   public final Modifier modifier;
   public final String title;
   public final long color;
   public final int changedFlags;

   public CardContentLambda(Modifier modifier, String title, long color, int changedFlags) {
      this.modifier = modifier;
      this.title = title;
      this.color = color;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      // Bit 0 of the stored word is set so that the restart forces recomposition; for example, 8
      // becomes 9 before updateChangedFlags.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      String title = this.title;
      long color = this.color;
      // The trailing 0 is a fixed value rather than a captured field, so it is identical on every
      // replay.
      PBCountCardKt.PBCountCard(this.modifier, title, color, composer, updatedFlags, 0);
      return Unit.INSTANCE;
   }
}
