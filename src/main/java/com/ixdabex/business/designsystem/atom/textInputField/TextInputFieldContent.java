/*
 * Captures the twenty-five values of one PBTextInputField.TextInputField call, with three flag
 * words and a defaults mask. The values include the TextFieldValue and its change callback, four
 * composable slots, two focus callbacks, keyboard settings and line limits. When invoke runs with
 * a Composer, each flag word goes through the runtime's updateChangedFlags, and only the first has
 * bit 0 set. The call is then made with every value field as captured. The result is always Unit,
 * and nothing here reads or changes the text value itself.
 */
package com.ixdabex.business.designsystem.atom.textInputField;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.text.input.TextFieldValue;

import com.ixdabex.business.designsystem.theme.TypographyV2Data;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextInputFieldContent implements Function2 {

    public final TextFieldValue $value;
    public final Function1 $onValueChange;
    public final Modifier $modifier;
    public final boolean $enabled;
    public final boolean $readOnly;
    public final boolean $singleLine;
    public final String $label;
    /**
     * Both this field and $focusedColors are typed TypographyV2Data and fill the eighth and ninth
     * argument slots.
     */
    public final TypographyV2Data $colors;
    public final TypographyV2Data $focusedColors;
    /**
     * The four Function2 slots are passed on as given, with no null check in this class.
     */
    public final Function2 $leadingIcon;
    public final Function2 $trailingIcon;
    public final Function2 $supportingText;
    public final Function2 $placeholder;
    public final boolean $isError;
    /**
     * Typed Color; it sits between isError and the two colour longs in both the constructor and
     * the call.
     */
    public final Color $shape;
    public final long $textColor;
    public final long $selectionColor;
    public final String $hint;
    /**
     * This field and the next two hold a VisualTransformation, KeyboardOptions and
     * KeyboardActions, in that order. Their types, not their names, decide which parameter of
     * TextInputField each one becomes.
     */
    public final VisualTransformation $keyboardOptions;
    public final KeyboardOptions $keyboardActions;
    public final KeyboardActions $textFieldStyle;
    public final int $minLines;
    public final int $maxLines;
    /**
     * Stored and forwarded with $onBlur; nothing in this class calls either one.
     */
    public final Function0 $onFocus;
    public final Function0 $onBlur;
    /**
     * There are three flag words, one more than the text wrappers carry, and the defaults mask
     * follows them in every argument list.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$changed2;
    public final int $$default;

    /**
     * The parameter order mirrors the call made in invoke. Several neighbours share a type: the
     * two TypographyV2Data values, the four Function2 slots, the two longs, minLines and maxLines,
     * and the two Function0 callbacks. A caller that swaps such a pair still compiles but sends
     * the values to the wrong parameters.
     */
    public TextInputFieldContent(
            TextFieldValue value,
            Function1 onValueChange,
            Modifier modifier,
            boolean enabled,
            boolean readOnly,
            boolean singleLine,
            String label,
            TypographyV2Data colors,
            TypographyV2Data focusedColors,
            Function2 leadingIcon,
            Function2 trailingIcon,
            Function2 supportingText,
            Function2 placeholder,
            boolean isError,
            Color shape,
            long textColor,
            long selectionColor,
            String hint,
            VisualTransformation keyboardOptions,
            KeyboardOptions keyboardActions,
            KeyboardActions textFieldStyle,
            int minLines,
            int maxLines,
            Function0 onFocus,
            Function0 onBlur,
            int changed,
            int changed1,
            int changed2,
            int defaults) {
        this.$value = value;
        this.$onValueChange = onValueChange;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$readOnly = readOnly;
        this.$singleLine = singleLine;
        this.$label = label;
        this.$colors = colors;
        this.$focusedColors = focusedColors;
        this.$leadingIcon = leadingIcon;
        this.$trailingIcon = trailingIcon;
        this.$supportingText = supportingText;
        this.$placeholder = placeholder;
        this.$isError = isError;
        this.$shape = shape;
        this.$textColor = textColor;
        this.$selectionColor = selectionColor;
        this.$hint = hint;
        this.$keyboardOptions = keyboardOptions;
        this.$keyboardActions = keyboardActions;
        this.$textFieldStyle = textFieldStyle;
        this.$minLines = minLines;
        this.$maxLines = maxLines;
        this.$onFocus = onFocus;
        this.$onBlur = onBlur;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$changed2 = changed2;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is set only on the first word. The second and third words are converted exactly as
        // captured, each in its own call.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed2);
        final TextFieldValue value = this.$value;
        final Function1 onValueChange = this.$onValueChange;
        final Modifier modifier = this.$modifier;
        final boolean enabled = this.$enabled;
        final boolean readOnly = this.$readOnly;
        final boolean singleLine = this.$singleLine;
        final String label = this.$label;
        final TypographyV2Data colors = this.$colors;
        final TypographyV2Data focusedColors = this.$focusedColors;
        final Function2 leadingIcon = this.$leadingIcon;
        final Function2 trailingIcon = this.$trailingIcon;
        final Function2 supportingText = this.$supportingText;
        final Function2 placeholder = this.$placeholder;
        final boolean isError = this.$isError;
        final Color shape = this.$shape;
        final long textColor = this.$textColor;
        final long selectionColor = this.$selectionColor;
        final String hint = this.$hint;
        final VisualTransformation keyboardOptions = this.$keyboardOptions;
        final KeyboardOptions keyboardActions = this.$keyboardActions;
        final KeyboardActions textFieldStyle = this.$textFieldStyle;
        final int minLines = this.$minLines;
        final int maxLines = this.$maxLines;
        final Function0 onFocus = this.$onFocus;
        final Function0 onBlur = this.$onBlur;
        // defaults is read before the converted words are copied, yet it goes last in the call,
        // after changed2.
        final int defaults = this.$$default;
        final int changed = updateChangedFlags;
        final int changed1 = updateChangedFlags2;
        final int changed2 = updateChangedFlags3;
        // Twenty-five values, then the Composer, then changed, changed1, changed2 and defaults, in
        // exactly the positions TextInputField declares.
        PBTextInputField.TextInputField(
                value,
                onValueChange,
                modifier,
                enabled,
                readOnly,
                singleLine,
                label,
                colors,
                focusedColors,
                leadingIcon,
                trailingIcon,
                supportingText,
                placeholder,
                isError,
                shape,
                textColor,
                selectionColor,
                hint,
                keyboardOptions,
                keyboardActions,
                textFieldStyle,
                minLines,
                maxLines,
                onFocus,
                onBlur,
                composer,
                changed,
                changed1,
                changed2,
                defaults);
        return Unit.INSTANCE;
    }
}
