/*
 * Re-issues a PBAnalyticsCard call using a captured modifier, title, subtitle, buttonText, colour
 * and onClick handler. invoke copies color and onClick into locals before the call, but the values
 * are the same as the fields.
 */
package com.ixdabex.business.designsystem.component.card;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CardLambda implements Function2 {
   public final Modifier modifier;
   public final String title;
   public final String subtitle;
   public final String buttonText;
   public final long color;
   public final Function0 onClick;
   public final int changedFlags;

   public CardLambda(Modifier modifier, String title, String subtitle, String buttonText, long color, Function0 onClick, int changedFlags) {
      this.modifier = modifier;
      this.title = title;
      this.subtitle = subtitle;
      this.buttonText = buttonText;
      this.color = color;
      this.onClick = onClick;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      // OR-ing 1 sets the force bit; for example, a stored 16 becomes 17 before
      // updateChangedFlags.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      long color = this.color;
      Function0 onClick = this.onClick;
      PBAnalyticsCardKt.PBAnalyticsCard(this.modifier, this.title, this.subtitle, this.buttonText, color, onClick, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
