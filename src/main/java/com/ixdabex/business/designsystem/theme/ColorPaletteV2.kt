/*
 * Takes 52 packed colors, wraps each one in its own Compose state holder and exposes it through a
 * read-only colorNN getter. A long list of role getters then maps UI meanings onto those numbered
 * slots, often many roles to one slot, so a role read passes straight through to the slot's state
 * value. Nothing in the class writes to the holders after construction, so an instance shows
 * exactly the colors its constructor received. Slots with no role name can only be read through
 * their numbered getter.
 */
package com.ixdabex.business.designsystem.theme

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color

/**
 * Holds the 52 palette slots as Compose state. Each slot is built once from its constructor
 * argument. Several slots may carry the same value, but each still gets its own state object and
 * is tracked separately.
 */
@Stable
class ColorPaletteV2(
    color01: ULong,
    color02: ULong,
    color03: ULong,
    color04: ULong,
    color05: ULong,
    color06: ULong,
    color07: ULong,
    color08: ULong,
    color09: ULong,
    color10: ULong,
    color11: ULong,
    color12: ULong,
    color13: ULong,
    color14: ULong,
    color15: ULong,
    color16: ULong,
    color17: ULong,
    color18: ULong,
    color19: ULong,
    color20: ULong,
    color21: ULong,
    color22: ULong,
    color23: ULong,
    color24: ULong,
    color25: ULong,
    color26: ULong,
    color27: ULong,
    color28: ULong,
    color29: ULong,
    color30: ULong,
    color31: ULong,
    color32: ULong,
    color33: ULong,
    color34: ULong,
    color35: ULong,
    color36: ULong,
    color37: ULong,
    color38: ULong,
    color39: ULong,
    color40: ULong,
    color41: ULong,
    color42: ULong,
    color43: ULong,
    color44: ULong,
    color45: ULong,
    color46: ULong,
    color47: ULong,
    color48: ULong,
    color49: ULong,
    color50: ULong,
    color51: ULong,
    color52: ULong
) {
    /**
     * Color(ULong) uses the argument as an already packed Compose color value with no conversion.
     * An ARGB integer widened to ULong would therefore give a different color, so callers must
     * pass packed values.
     */
    private val _color01 = mutableStateOf(Color(color01))
    /**
     * Each _colorNN takes the argument with the same number, so a caller passing the 52 arguments
     * by position decides every slot, and through the role getters every role, by order alone.
     */
    private val _color02 = mutableStateOf(Color(color02))
    private val _color03 = mutableStateOf(Color(color03))
    private val _color04 = mutableStateOf(Color(color04))
    private val _color05 = mutableStateOf(Color(color05))
    private val _color06 = mutableStateOf(Color(color06))
    private val _color07 = mutableStateOf(Color(color07))
    private val _color08 = mutableStateOf(Color(color08))
    private val _color09 = mutableStateOf(Color(color09))
    private val _color10 = mutableStateOf(Color(color10))
    private val _color11 = mutableStateOf(Color(color11))
    private val _color12 = mutableStateOf(Color(color12))
    private val _color13 = mutableStateOf(Color(color13))
    private val _color14 = mutableStateOf(Color(color14))
    private val _color15 = mutableStateOf(Color(color15))
    private val _color16 = mutableStateOf(Color(color16))
    private val _color17 = mutableStateOf(Color(color17))
    private val _color18 = mutableStateOf(Color(color18))
    private val _color19 = mutableStateOf(Color(color19))
    private val _color20 = mutableStateOf(Color(color20))
    private val _color21 = mutableStateOf(Color(color21))
    private val _color22 = mutableStateOf(Color(color22))
    private val _color23 = mutableStateOf(Color(color23))
    private val _color24 = mutableStateOf(Color(color24))
    private val _color25 = mutableStateOf(Color(color25))
    private val _color26 = mutableStateOf(Color(color26))
    private val _color27 = mutableStateOf(Color(color27))
    private val _color28 = mutableStateOf(Color(color28))
    private val _color29 = mutableStateOf(Color(color29))
    private val _color30 = mutableStateOf(Color(color30))
    private val _color31 = mutableStateOf(Color(color31))
    private val _color32 = mutableStateOf(Color(color32))
    private val _color33 = mutableStateOf(Color(color33))
    private val _color34 = mutableStateOf(Color(color34))
    private val _color35 = mutableStateOf(Color(color35))
    private val _color36 = mutableStateOf(Color(color36))
    private val _color37 = mutableStateOf(Color(color37))
    private val _color38 = mutableStateOf(Color(color38))
    private val _color39 = mutableStateOf(Color(color39))
    private val _color40 = mutableStateOf(Color(color40))
    private val _color41 = mutableStateOf(Color(color41))
    private val _color42 = mutableStateOf(Color(color42))
    private val _color43 = mutableStateOf(Color(color43))
    private val _color44 = mutableStateOf(Color(color44))
    private val _color45 = mutableStateOf(Color(color45))
    private val _color46 = mutableStateOf(Color(color46))
    private val _color47 = mutableStateOf(Color(color47))
    private val _color48 = mutableStateOf(Color(color48))
    private val _color49 = mutableStateOf(Color(color49))
    private val _color50 = mutableStateOf(Color(color50))
    private val _color51 = mutableStateOf(Color(color51))
    /**
     * Adding a slot needs a constructor parameter, a holder here and a getter below, because
     * nothing but the shared number ties the three together.
     */
    private val _color52 = mutableStateOf(Color(color52))

    /**
     * Reading .value during composition records the caller as a reader of that slot.
     */
    val color01: Color get() = _color01.value
    /**
     * Each getter returns the current Color of its holder and keeps no copy of its own.
     */
    val color02: Color get() = _color02.value
    val color03: Color get() = _color03.value
    val color04: Color get() = _color04.value
    val color05: Color get() = _color05.value
    val color06: Color get() = _color06.value
    val color07: Color get() = _color07.value
    val color08: Color get() = _color08.value
    val color09: Color get() = _color09.value
    val color10: Color get() = _color10.value
    /**
     * The getters leave numeric order here, jumping from color10 to color15; the skipped numbers
     * come in the second run starting at color11. Order has no effect, since each getter names its
     * own holder.
     */
    val color15: Color get() = _color15.value
    val color17: Color get() = _color17.value
    val color19: Color get() = _color19.value
    val color23: Color get() = _color23.value
    val color24: Color get() = _color24.value
    val color25: Color get() = _color25.value
    val color26: Color get() = _color26.value
    val color27: Color get() = _color27.value
    val color28: Color get() = _color28.value
    val color29: Color get() = _color29.value
    val color31: Color get() = _color31.value
    val color37: Color get() = _color37.value
    val color39: Color get() = _color39.value
    val color41: Color get() = _color41.value
    val color43: Color get() = _color43.value
    val color51: Color get() = _color51.value
    /**
     * The second run covers the numbers skipped above, so between the two runs each of the 52
     * slots has exactly one getter.
     */
    val color11: Color get() = _color11.value
    val color12: Color get() = _color12.value
    val color13: Color get() = _color13.value
    val color14: Color get() = _color14.value
    val color16: Color get() = _color16.value
    val color18: Color get() = _color18.value
    val color20: Color get() = _color20.value
    val color21: Color get() = _color21.value
    val color22: Color get() = _color22.value
    val color30: Color get() = _color30.value
    val color32: Color get() = _color32.value
    val color33: Color get() = _color33.value
    val color34: Color get() = _color34.value
    val color35: Color get() = _color35.value
    val color36: Color get() = _color36.value
    val color38: Color get() = _color38.value
    val color40: Color get() = _color40.value
    val color42: Color get() = _color42.value
    val color44: Color get() = _color44.value
    val color45: Color get() = _color45.value
    val color46: Color get() = _color46.value
    val color47: Color get() = _color47.value
    val color48: Color get() = _color48.value
    val color49: Color get() = _color49.value
    val color50: Color get() = _color50.value
    /**
     * color52 has no role alias below, like color02 and color10, so it is reached only through
     * this getter.
     */
    val color52: Color get() = _color52.value

    /**
     * Named roles; each reads one slot above.
     */
    val textPrimary: Color get() = color23
    /**
     * Fifteen roles read color23, more than any other slot, so a different value there changes the
     * largest number of roles at once.
     */
    val sheetContentColor: Color get() = color23
    val textColor: Color get() = color23
    val cardText: Color get() = color23
    val titleColor: Color get() = color23
    /**
     * These two read color39, the same slot as the border, outline and shadow roles further down.
     */
    val shadowColor: Color get() = color39
    val imageBorderColor: Color get() = color39
    /**
     * The in-review pair reuses slots of other roles: content color29 like warning and
     * modifiedStripText, background color15 like highlight and modifiedStripBackground.
     */
    val inReviewContent: Color get() = color29
    val inReviewBackground: Color get() = color15
    /**
     * actionNeededContent is the only role on color31, while its background color19 is shared with
     * the negative, error, urgent and unavailable-strip backgrounds.
     */
    val actionNeededContent: Color get() = color31
    val actionNeededBackground: Color get() = color19
    /**
     * dashedLine uses color04, the slot of divider, dragHandle and dividerColor.
     */
    val dashedLine: Color get() = color04
    /**
     * noteBackground and indicatorBackgroundColor read color03, the secondary background slot;
     * noteText and the two icon tints below read color24, the secondary text slot.
     */
    val noteBackground: Color get() = color03
    val noteText: Color get() = color24
    val indicatorBackgroundColor: Color get() = color03
    /**
     * progressIndicatorColor reads color25, the same slot as primaryContent and loader.
     */
    val progressIndicatorColor: Color get() = color25
    val uploadedIconTint: Color get() = color24
    val statusIconTint: Color get() = color24
    /**
     * More aliases of color23; each of these names yields exactly the same Color as textPrimary.
     */
    val text: Color get() = color23
    val textDefault: Color get() = color23
    val onSurface: Color get() = color23
    val contentPrimary: Color get() = color23
    val defaultContent: Color get() = color23
    val bodyText: Color get() = color23
    val headerTextColor: Color get() = color23
    val titleText: Color get() = color23
    val iconPrimary: Color get() = color23
    val primaryTextColor: Color get() = color23
    /**
     * Secondary text and default icon roles read color24, fourteen roles in total when noteText
     * and the two icon tints above are counted.
     */
    val textSecondary: Color get() = color24
    val secondaryText: Color get() = color24
    val subtitleText: Color get() = color24
    val labelTextColor: Color get() = color24
    val descriptionText: Color get() = color24
    val iconTint: Color get() = color24
    val icon: Color get() = color24
    val iconColor: Color get() = color24
    val iconDefault: Color get() = color24
    val neutralContent: Color get() = color24
    val onNeutralContainer: Color get() = color24
    /**
     * Tertiary text, hints, secondary icons, disabled content and neutral all share color27.
     */
    val textTertiary: Color get() = color27
    val hint: Color get() = color27
    val iconSecondary: Color get() = color27
    val disabledContent: Color get() = color27
    val neutral: Color get() = color27
    /**
     * Base surface roles read color01; uncheckedThumbColor at the end reads it too, so the thumb
     * and the background always have the same color.
     */
    val background: Color get() = color01
    val surface: Color get() = color01
    val surfacePrimary: Color get() = color01
    val backgroundPrimary: Color get() = color01
    val cardBackground: Color get() = color01
    /**
     * Secondary surfaces read color03, the slot shared with noteBackground and
     * indicatorBackgroundColor.
     */
    val backgroundSecondary: Color get() = color03
    val surfaceSecondary: Color get() = color03
    val surfaceVariant: Color get() = color03
    val iconBackground: Color get() = color03
    val neutralBackground: Color get() = color03
    /**
     * neutralContainer and surfacePressed share color37; onNeutralContainer reads color24, not
     * this slot.
     */
    val neutralContainer: Color get() = color37
    val surfacePressed: Color get() = color37
    val divider: Color get() = color04
    val dragHandle: Color get() = color04
    val dividerColor: Color get() = color04
    /**
     * The default border and outline roles read color39; focused and secondary borders use
     * color26, negativePressedBorder color22 and disabledBorder color40.
     */
    val border: Color get() = color39
    val borderDefault: Color get() = color39
    val borderColor: Color get() = color39
    val borderPrimary: Color get() = color39
    val outline: Color get() = color39
    val unfocusedBorder: Color get() = color39
    val subtlePressedBorder: Color get() = color39
    val shadow: Color get() = color39
    /**
     * primary and accent share color05; the pressed background moves to the next slot, color06,
     * and primaryContent reads color25.
     */
    val primary: Color get() = color05
    val accent: Color get() = color05
    val primaryPressedBackground: Color get() = color06
    val primaryContent: Color get() = color25
    val loader: Color get() = color25
    /**
     * The secondary group follows the same pattern: background color07, pressed color08 and
     * content on color26.
     */
    val secondaryBackground: Color get() = color07
    val selectedBackground: Color get() = color07
    val secondaryPressedBackground: Color get() = color08
    /**
     * Eleven roles read color26, mixing content, border, focus, selection and link roles, so none
     * of them can get its own color without being remapped to another slot.
     */
    val secondaryContent: Color get() = color26
    val selectedContent: Color get() = color26
    val secondaryBorder: Color get() = color26
    val secondaryPressedBorder: Color get() = color26
    val focusedBorder: Color get() = color26
    val borderFocused: Color get() = color26
    val selectionOutterColor: Color get() = color26
    val selectedTextColor: Color get() = color26
    val textLink: Color get() = color26
    val fabLabel: Color get() = color26
    val indicatorColor: Color get() = color26
    /**
     * Disabled roles are spread over three slots: background color09, border color40 and content
     * color27 above.
     */
    val disabledBackground: Color get() = color09
    val disabledBorder: Color get() = color40
    /**
     * Negative, error, urgent and unavailable-strip backgrounds share color19 with
     * actionNeededBackground.
     */
    val negativeBackground: Color get() = color19
    val errorContainer: Color get() = color19
    val unavailableStripBackground: Color get() = color19
    val urgentBackground: Color get() = color19
    val negativePressedBackground: Color get() = color20
    /**
     * color22 backs the negative content and error text roles, red500 included; the pressed
     * background above reads color20 and errorShadow below reads color21.
     */
    val negativeContent: Color get() = color22
    val negativePressedBorder: Color get() = color22
    val textError: Color get() = color22
    val statusError: Color get() = color22
    val onErrorContainer: Color get() = color22
    val unavailableStripText: Color get() = color22
    val urgentContent: Color get() = color22
    val red500: Color get() = color22
    val errorShadow: Color get() = color21
    /**
     * highlight shares color15 with inReviewBackground, and the modified strip pairs color15 with
     * color29, the same two slots the in-review roles use.
     */
    val highlight: Color get() = color15
    val modifiedStripBackground: Color get() = color15
    val modifiedStripText: Color get() = color29
    /**
     * successContainer reads color11 and onSuccessContainer color14, while positive reads a third
     * slot, color13.
     */
    val successContainer: Color get() = color11
    val onSuccessContainer: Color get() = color14
    /**
     * scrim is the only role that reads color51.
     */
    val scrim: Color get() = color51
    val positive: Color get() = color13
    val warning: Color get() = color29
    val uncheckedThumbColor: Color get() = color01
}
