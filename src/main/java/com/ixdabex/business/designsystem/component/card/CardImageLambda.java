/*
 * Captures the arguments of a FeatureCard.PBFeatureCard call and repeats that call on restart.
 * These are the title, subtitle, image painter, two colour longs, cornerRadius and click handler.
 * Only changedFlags is rebuilt; extraFlags goes through as captured.
 */
package com.ixdabex.business.designsystem.component.card;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CardImageLambda implements Function2 {
   public final Modifier modifier;
   public final String title;
   public final String subtitle;
   public final Painter image;
   public final long backgroundColor;
   public final long contentColor;
   /**
    * Held as an int and forwarded unchanged; no unit conversion happens here.
    */
   public final int cornerRadius;
   public final Function0 onClick;
   public final int changedFlags;
   public final int extraFlags;

   public CardImageLambda(Modifier modifier, String title, String subtitle, Painter image, long backgroundColor, long contentColor, int cornerRadius, Function0 onClick, int changedFlags, int extraFlags) {
      this.modifier = modifier;
      this.title = title;
      this.subtitle = subtitle;
      this.image = image;
      this.backgroundColor = backgroundColor;
      this.contentColor = contentColor;
      this.cornerRadius = cornerRadius;
      this.onClick = onClick;
      this.changedFlags = changedFlags;
      this.extraFlags = extraFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // Setting bit 0 forces the repeated call to run; for example, a stored 2 becomes 3 before
      // updateChangedFlags.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      // Argument order must match the signature of PBFeatureCard, with the composer placed after
      // onClick.
      FeatureCard.PBFeatureCard(this.modifier, this.title, this.subtitle, this.image, this.backgroundColor, this.contentColor, this.cornerRadius, this.onClick, composer, updatedFlags, this.extraFlags);
      return Unit.INSTANCE;
   }
}
