package com.ixdabex.business.designsystem.atom.tooltip;

import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ixdabex.business.designsystem.theme.TypographyV2Data;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart callback for PBToolTip. It replays the captured state, content, colours and dismiss
 * handler.
 */
public final class TooltipLambda implements Function2 {
   public final Modifier modifier;
   public final TooltipState state;
   public final org.jetbrains.compose.resources.DrawableResource tooltipContent;
   public final long containerColor;
   public final int maxWidth;
   public final String text;
   public final TypographyV2Data colors;
   public final long contentColor;
   public final Function0 onDismiss;
   public final int changedFlags;

   public TooltipLambda(Modifier modifier, TooltipState state, org.jetbrains.compose.resources.DrawableResource tooltipContent, long containerColor, int maxWidth, String text, TypographyV2Data colors, long contentColor, Function0 onDismiss, int changedFlags) {
      this.modifier = modifier;
      this.state = state;
      this.tooltipContent = tooltipContent;
      this.containerColor = containerColor;
      this.maxWidth = maxWidth;
      this.text = text;
      this.colors = colors;
      this.contentColor = contentColor;
      this.onDismiss = onDismiss;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      // Bit 0 forces PBToolTip to recompose instead of skipping.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      PBToolTipKt.PBToolTip(this.modifier, this.state, this.tooltipContent, this.containerColor, this.maxWidth, this.text, this.colors, this.contentColor, this.onDismiss, composer, updatedFlags, 0);
      return Unit.INSTANCE;
   }
}
