/*
 * Restarts PBNotificationCard from a captured modifier, title, subtitle and onClick handler.
 */
package com.ixdabex.business.designsystem.component.card;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CardTitleLambda implements Function2 {
   public final Modifier modifier;
   public final String title;
   public final String subtitle;
   public final Function0 onClick;
   public final int changedFlags;
   public final int extraFlags;

   public CardTitleLambda(Modifier modifier, String title, String subtitle, Function0 onClick, int changedFlags, int extraFlags) {
      this.modifier = modifier;
      this.title = title;
      this.subtitle = subtitle;
      this.onClick = onClick;
      this.changedFlags = changedFlags;
      this.extraFlags = extraFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // Bit 0 is set to force the body to run, so a stored 0 becomes 1 before updateChangedFlags.
      // extraFlags is passed on unchanged.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      PBNotificationCardKt.PBNotificationCard(this.modifier, this.title, this.subtitle, this.onClick, composer, updatedFlags, this.extraFlags);
      return Unit.INSTANCE;
   }
}
