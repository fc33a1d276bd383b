/*
 * Replays a PBSelectionCard call with the captured title, selected flag, two text styles, five
 * colour longs and click handler. It rebuilds two flag words: changedFlags gets the force bit, and
 * extraFlags is converted without it. A constant 0 follows them.
 */
package com.ixdabex.business.designsystem.component.card;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ixdabex.business.designsystem.atom.text.PBTextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CardTextLambda implements Function2 {
   public final Modifier modifier;
   public final String title;
   public final boolean selected;
   public final PBTextStyle titleStyle;
   public final PBTextStyle subtitleStyle;
   /**
    * The five colour values run in the order title, subtitle, background, border, icon, and invoke
    * forwards them in that same order. Because all are longs, a swap here still compiles but swaps
    * the colours on screen.
    */
   public final long titleColor;
   public final long subtitleColor;
   public final long backgroundColor;
   public final long borderColor;
   public final long iconColor;
   public final Function0 onClick;
   public final int changedFlags;
   public final int extraFlags;

   public CardTextLambda(Modifier modifier, String title, boolean selected, PBTextStyle titleStyle, PBTextStyle subtitleStyle, long titleColor, long subtitleColor, long backgroundColor, long borderColor, long iconColor, Function0 onClick, int changedFlags, int extraFlags) {
      this.modifier = modifier;
      this.title = title;
      this.selected = selected;
      this.titleStyle = titleStyle;
      this.subtitleStyle = subtitleStyle;
      this.titleColor = titleColor;
      this.subtitleColor = subtitleColor;
      this.backgroundColor = backgroundColor;
      this.borderColor = borderColor;
      this.iconColor = iconColor;
      this.onClick = onClick;
      this.changedFlags = changedFlags;
      this.extraFlags = extraFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      // extraFlags is converted without bit 0, so the force bit applies only to the first word.
      // For example, a stored extraFlags of 32 enters as 32, while a changedFlags of 32 would
      // enter as 33.
      int updatedExtraFlags = RecomposeScopeImplKt.updateChangedFlags(this.extraFlags);
      long iconColor = this.iconColor;
      Function0 onClick = this.onClick;
      // The trailing 0 is fixed rather than captured, so PBSelectionCard receives the same value
      // on every restart.
      PBSelectionCardKt.PBSelectionCard(this.modifier, this.title, this.selected, this.titleStyle, this.subtitleStyle, this.titleColor, this.subtitleColor, this.backgroundColor, this.borderColor, iconColor, onClick, composer, updatedFlags, updatedExtraFlags, 0);
      return Unit.INSTANCE;
   }
}
