package com.ixdabex.business.designsystem.atom.textfield;

import androidx.compose.foundation.text.i;
import androidx.compose.foundation.text.j;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.T1;
import androidx.compose.ui.graphics.q0;
import androidx.compose.ui.h;
import androidx.compose.ui.text.input.T;
import androidx.compose.ui.text.input.TextFieldValue;

import com.ixdabex.business.designsystem.theme.TypographyV2Data;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recompose callback that re-invokes the text field composable with its captured arguments.
public final class TextFieldContentLambda implements Function2 {
   public final TextFieldValue textFieldValue;
   public final Function1 onValueChange;
   public final h modifier;
   public final boolean enabled;
   public final boolean readOnly;
   public final TypographyV2Data colors;
   public final Function2 leadingIcon;
   public final Function2 trailingIcon;
   public final Function2 placeholder;
   public final Function2 supportingText;
   public final Function2 suffix;
   public final boolean isError;
   public final q0 shape;
   public final TextFieldColors textFieldColors;
   public final T visualTransformation;
   public final j keyboardActions;
   public final i keyboardOptions;
   public final boolean singleLine;
   public final int minLines;
   public final int maxLines;
   public final Function0 onClick;
   public final T1 cursorShape;
   public final int changedFlagsA;
   public final int changedFlagsB;
   public final int changedFlagsC;
   public final int changedFlagsD;
   public final int extraFlags;

   public TextFieldContentLambda(TextFieldValue textFieldValue, Function1 onValueChange, h modifier, boolean enabled, boolean readOnly, TypographyV2Data colors, Function2 leadingIcon, Function2 trailingIcon, Function2 placeholder, Function2 supportingText, Function2 suffix, boolean isError, q0 shape, TextFieldColors textFieldColors, T visualTransformation, j keyboardActions, i keyboardOptions, boolean singleLine, int minLines, int maxLines, Function0 onClick, T1 cursorShape, int changedFlagsA, int changedFlagsB, int changedFlagsC, int changedFlagsD, int extraFlags) {
      this.textFieldValue = textFieldValue;
      this.onValueChange = onValueChange;
      this.modifier = modifier;
      this.enabled = enabled;
      this.readOnly = readOnly;
      this.colors = colors;
      this.leadingIcon = leadingIcon;
      this.trailingIcon = trailingIcon;
      this.placeholder = placeholder;
      this.supportingText = supportingText;
      this.suffix = suffix;
      this.isError = isError;
      this.shape = shape;
      this.textFieldColors = textFieldColors;
      this.visualTransformation = visualTransformation;
      this.keyboardActions = keyboardActions;
      this.keyboardOptions = keyboardOptions;
      this.singleLine = singleLine;
      this.minLines = minLines;
      this.maxLines = maxLines;
      this.onClick = onClick;
      this.cursorShape = cursorShape;
      this.changedFlagsA = changedFlagsA;
      this.changedFlagsB = changedFlagsB;
      this.changedFlagsC = changedFlagsC;
      this.changedFlagsD = changedFlagsD;
      this.extraFlags = extraFlags;
   }

   /**
    * Called by the runtime to restart this scope. The incoming Integer is unboxed and then
    * ignored, so only the stored flags matter. A null or non-Integer second argument throws.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // Setting bit 0 on the first flags word after composer forces PBTextField to recompose on
      // the restart instead of skipping.
      int updatedFlagsB = RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsB | 1);
      // C and D go through updateChangedFlags without the forced bit, because only the first word
      // carries it.
      int updatedFlagsC = RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsC);
      int updatedFlagsD = RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsD);
      // changedFlagsA sits ahead of composer, so PBTextField receives it as a plain argument,
      // untouched. extraFlags is also passed as captured. Several neighbouring arguments share a
      // type, so a reordering would still compile and swap values.
      PBTextFieldKt.PBTextField(this.textFieldValue, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.colors, this.leadingIcon, this.trailingIcon, this.placeholder, this.supportingText, this.suffix, this.isError, this.shape, this.textFieldColors, this.visualTransformation, this.keyboardActions, this.keyboardOptions, this.singleLine, this.minLines, this.maxLines, this.onClick, this.cursorShape, this.changedFlagsA, composer, updatedFlagsB, updatedFlagsC, updatedFlagsD, this.extraFlags);
      return Unit.INSTANCE;
   }
}
