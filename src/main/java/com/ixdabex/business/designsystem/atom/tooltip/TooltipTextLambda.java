/*
 * Restarts PBToolTipContent with its captured modifier, text, colors object and colour long,
 * rebuilding only the changed-flag word.
 */
package com.ixdabex.business.designsystem.atom.tooltip;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ixdabex.business.designsystem.theme.TypographyV2Data;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TooltipTextLambda implements Function2 {
   public final Modifier modifier;
   public final String text;
   public final TypographyV2Data colors;
   public final long color;
   public final int changedFlags;

   public TooltipTextLambda(Modifier modifier, String text, TypographyV2Data colors, long color, int changedFlags) {
      this.modifier = modifier;
      this.text = text;
      this.colors = colors;
      this.color = color;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // Bit 0 is forced on, so a stored 4 reaches updateChangedFlags as 5.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      PBToolTipKt.PBToolTipContent(this.modifier, this.text, this.colors, this.color, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
