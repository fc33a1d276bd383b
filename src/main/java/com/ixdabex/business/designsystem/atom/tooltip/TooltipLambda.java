/*
 * Stores the arguments of one PBToolTip call and replays them through invoke with a rebuilt flag
 * word and a fixed trailing 0. The values are fixed at construction, so a different state or text
 * needs a new instance.
 */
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
 * Restart callback for PBToolTip. It replays the captured state, icon, tint, theme, colour and
 * click handler.
 */
public final class TooltipLambda implements Function2 {
   public final Modifier modifier;
   public final TooltipState state;
   public final org.jetbrains.compose.resources.DrawableResource icon;
   public final long tint;
   /**
    * An int passed right after tint; it is never read here, only forwarded.
    */
   public final int tintBlendMode;
   public final String text;
   public final TypographyV2Data theme;
   public final long containerColor;
   public final Function0 onClick;
   public final int changedFlags;

   public TooltipLambda(Modifier modifier, TooltipState state, org.jetbrains.compose.resources.DrawableResource icon, long tint, int tintBlendMode, String text, TypographyV2Data theme, long containerColor, Function0 onClick, int changedFlags) {
      this.modifier = modifier;
      this.state = state;
      this.icon = icon;
      this.tint = tint;
      this.tintBlendMode = tintBlendMode;
      this.text = text;
      this.theme = theme;
      this.containerColor = containerColor;
      this.onClick = onClick;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      // Bit 0 is set so that the repeated call runs its body; for example, a stored 0 becomes 1
      // before updateChangedFlags.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      // The last argument is the constant 0 rather than a captured field, so whatever that slot
      // controls is the same on every restart.
      PBToolTipKt.PBToolTip(this.modifier, this.state, this.icon, this.tint, this.tintBlendMode, this.text, this.theme, this.containerColor, this.onClick, composer, updatedFlags, 0);
      return Unit.INSTANCE;
   }
}
