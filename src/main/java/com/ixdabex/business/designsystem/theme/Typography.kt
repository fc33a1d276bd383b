/*
 * Holds the V2 text scale as one TypographyV2Data per size and weight, and maps the names that
 * screens use onto those entries. Each role is a getter with no backing field that returns a scale
 * entry, so a role always follows the entry it points at. Many roles share one entry, so changing
 * an entry's constructor value changes every role mapped to it. Several entries have no role at
 * all, including every heading44 to heading28 size, and are read directly.
 */
package com.ixdabex.business.designsystem.theme

import androidx.compose.runtime.Immutable

/**
 * The V2 text scale, largest first; each size comes in the weights the theme builds. The named
 * roles below are entries of the scale.
 */
@Immutable
class Typography(
    val heading44Bold: TypographyV2Data,
    val heading44SemiBold: TypographyV2Data,
    val heading44Regular: TypographyV2Data,
    val heading40Bold: TypographyV2Data,
    val heading40SemiBold: TypographyV2Data,
    val heading40Regular: TypographyV2Data,
    val heading36Bold: TypographyV2Data,
    val heading36SemiBold: TypographyV2Data,
    val heading36ExtraBold: TypographyV2Data,
    val heading36Regular: TypographyV2Data,
    val heading28Bold: TypographyV2Data,
    val heading28SemiBold: TypographyV2Data,
    val heading28Medium: TypographyV2Data,
    val heading28Regular: TypographyV2Data,
    val heading28ExtraBold: TypographyV2Data,
    val heading22Bold: TypographyV2Data,
    val heading22SemiBold: TypographyV2Data,
    val heading22Black: TypographyV2Data,
    val heading22Regular: TypographyV2Data,
    val title18Bold: TypographyV2Data,
    val title18SemiBold: TypographyV2Data,
    val title18Medium: TypographyV2Data,
    val title18ExtraBold: TypographyV2Data,
    val body18Bold: TypographyV2Data,
    val body18SemiBold: TypographyV2Data,
    val body18Medium: TypographyV2Data,
    val body18Regular: TypographyV2Data,
    val body18ExtraBold: TypographyV2Data,
    val body16Bold: TypographyV2Data,
    val body16SemiBold: TypographyV2Data,
    val body16Medium: TypographyV2Data,
    val body16Regular: TypographyV2Data,
    val body16ExtraBold: TypographyV2Data,
    val body14Bold: TypographyV2Data,
    val body14SemiBold: TypographyV2Data,
    val body14Medium: TypographyV2Data,
    val body14Regular: TypographyV2Data,
    val body12Bold: TypographyV2Data,
    val body12SemiBold: TypographyV2Data,
    val body12Medium: TypographyV2Data,
    val body12Regular: TypographyV2Data,
    val label18Medium: TypographyV2Data,
    val label18ExtraBold: TypographyV2Data,
    val label16Medium: TypographyV2Data,
    val label16ExtraBold: TypographyV2Data,
    val label14Medium: TypographyV2Data,
    val label14ExtraBold: TypographyV2Data,
    val caption12SemiBold: TypographyV2Data,
    val caption12Medium: TypographyV2Data,
    val caption12Regular: TypographyV2Data,
    val caption11SemiBold: TypographyV2Data,
    val caption11Medium: TypographyV2Data,
    val caption11Regular: TypographyV2Data,
) {
    // headline and screenTitle both resolve to heading22Bold, the only heading entry that has a
    // role.
    val headline get() = heading22Bold
    val screenTitle get() = heading22Bold
    val heading get() = title18Bold
    val headingEmphasis get() = title18ExtraBold
    val sectionTitle get() = body16SemiBold
    val title get() = body16SemiBold
    val titleStyle get() = body16SemiBold
    val titleBold get() = body16Bold
    val titleMedium get() = body14SemiBold
    val titleSmall get() = body12SemiBold
    // textStyle10 resolves to body16SemiBold, the same entry as sectionTitle, title and
    // titleStyle.
    val textStyle10 get() = body16SemiBold
    val cardTitle get() = body14SemiBold
    val emphasis get() = body14Bold
    val highlightStyle get() = body14Bold
    val highlightText get() = body14Bold
    val amount get() = body14Bold
    val bodyLarge get() = body16Regular
    // Ten roles resolve to body14Regular: body, typographyV2, bodyStyle, bodyText, bodyRegular,
    // paragraphPrimary, inputText, tabUnselected, tableText and textStyle.
    val body get() = body14Regular
    // error is only a text style here and uses the same body14SemiBold entry as bodyStrong and
    // tabSelected.
    val error get() = body14SemiBold
    val typographyV2 get() = body14Regular
    val bodyStyle get() = body14Regular
    val bodyText get() = body14Regular
    val bodyRegular get() = body14Regular
    val paragraphPrimary get() = body14Regular
    val inputText get() = body14Regular
    val tabUnselected get() = body14Regular
    val tableText get() = body14Regular
    val bodyMedium get() = body14Medium
    val cardValue get() = body14Medium
    val valueStyle get() = body14Medium
    // labelLarge and button share label14Medium, so restyling one restyles the other.
    val labelLarge get() = label14Medium
    val bodyStrong get() = body14SemiBold
    val bodyEmphasis get() = body14SemiBold
    val bodyBold get() = body14Bold
    val selectedLabel get() = body14SemiBold
    val tabSelected get() = body14SemiBold
    val button get() = label14Medium
    val buttonEmphasized get() = label14ExtraBold
    val subtitle get() = body12Regular
    val subtitleStyle get() = body12Regular
    // textStyle20 resolves to body12Regular, the same entry as subtitle and description, while
    // textStyle on the next line resolves to body14Regular.
    val textStyle20 get() = body12Regular
    val textStyle get() = body14Regular
    val description get() = body12Regular
    val cardSubtitle get() = body12Regular
    val bodySmall get() = body12Regular
    val paragraphSecondaryBold get() = body12Bold
    val countStyle get() = body12SemiBold
    val columnHeaderEnd get() = body12SemiBold
    val bodyLabel get() = body12Medium
    // label, labelStyle, labelMedium and cardLabel all come from the caption scale
    // (caption12Medium), not the label scale.
    val label get() = caption12Medium
    val labelStyle get() = caption12Medium
    val labelMedium get() = caption12Medium
    val cardLabel get() = caption12Medium
    val labelRegular get() = caption12Regular
    // labelSmall and tag are the only roles on the 11 size, using caption11Medium and
    // caption11SemiBold.
    val labelSmall get() = caption11Medium
    val caption get() = caption12Regular
    val captionRegular get() = caption12Regular
    val captionStyle get() = caption12Regular
    val tag get() = caption11SemiBold
}
