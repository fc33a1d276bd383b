/*
 * Holds every argument of one PBTextField call so that Compose can run that call again when its
 * restart scope is invalidated. The constructor only stores the values. invoke casts the first
 * argument to the Composer, uses the second argument only in an Integer cast, rebuilds three flag
 * words and calls PBTextField with the stored values in the same order. All fields are final, so
 * each restart reuses the values captured at construction, and new values need a new instance.
 */
package com.ixdabex.business.designsystem.atom.textfield;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.text.input.TextFieldValue;

import com.ixdabex.business.designsystem.theme.TypographyV2Data;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recompose callback that re-invokes the text field composable with its captured arguments.
public final class TextFieldContentLambda implements Function2 {
   /**
    * These are the captured call arguments, declared in the order invoke passes them to
    * PBTextField. Adding or reordering a parameter means changing this list, the constructor and
    * the invoke call together.
    */
   public final TextFieldValue textFieldValue;
   public final Function1 onValueChange;
   public final Modifier modifier;
   public final boolean enabled;
   public final boolean readOnly;
   public final TypographyV2Data colors;
   public final Function2 leadingIcon;
   public final Function2 trailingIcon;
   public final Function2 placeholder;
   public final Function2 supportingText;
   public final Function2 suffix;
   public final boolean isError;
   public final Color shape;
   public final TextFieldColors textFieldColors;
   public final VisualTransformation visualTransformation;
   public final KeyboardOptions keyboardActions;
   public final KeyboardActions keyboardOptions;
   public final boolean singleLine;
   public final int minLines;
   public final int maxLines;
   public final Function0 onClick;
   public final Shape cursorShape;
   /**
    * invoke handles these four words differently: changedFlagsA goes unchanged into the slot
    * before the composer, while B, C and D are rewritten and placed after it.
    */
   public final int changedFlagsA;
   public final int changedFlagsB;
   public final int changedFlagsC;
   public final int changedFlagsD;
   /**
    * Passed through unchanged as the last argument of PBTextField.
    */
   public final int extraFlags;

   public TextFieldContentLambda(TextFieldValue textFieldValue, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly, TypographyV2Data colors, Function2 leadingIcon, Function2 trailingIcon, Function2 placeholder, Function2 supportingText, Function2 suffix, boolean isError, Color shape, TextFieldColors textFieldColors, VisualTransformation visualTransformation, KeyboardOptions keyboardActions, KeyboardActions keyboardOptions, boolean singleLine, int minLines, int maxLines, Function0 onClick, Shape cursorShape, int changedFlagsA, int changedFlagsB, int changedFlagsC, int changedFlagsD, int extraFlags) {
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

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // The cast throws ClassCastException if the runtime passes anything other than a Composer.
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // Only changedFlagsB gets bit 0 set before updateChangedFlags; in Compose's restart
      // convention that bit forces the body to run. For example, a stored 0b0100 enters as 0b0101.
      // C and D are converted without it.
      int updatedFlagsB = RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsB | 1);
      int updatedFlagsC = RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsC);
      int updatedFlagsD = RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsD);
      // The composer sits between changedFlagsA and the updated words, so argument positions must
      // match PBTextField exactly. A swap of two int slots would still compile but would corrupt
      // change tracking.
      PBTextFieldKt.PBTextField(this.textFieldValue, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.colors, this.leadingIcon, this.trailingIcon, this.placeholder, this.supportingText, this.suffix, this.isError, this.shape, this.textFieldColors, this.visualTransformation, this.keyboardActions, this.keyboardOptions, this.singleLine, this.minLines, this.maxLines, this.onClick, this.cursorShape, this.changedFlagsA, composer, updatedFlagsB, updatedFlagsC, updatedFlagsD, this.extraFlags);
      // Unit.INSTANCE satisfies the Object return type of Function2 and carries no data.
      return Unit.INSTANCE;
   }
}
