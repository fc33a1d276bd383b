/*
 * Supplies the typography that a Compose tree gets when no other one is provided: a static
 * composition local whose default comes from createDefaultTypography. That function builds a
 * Typography from a long positional list of TypographyV2Data entries, each holding a font size, a
 * weight, a font resource and a line height, running from 44 sp down to 11 sp.
 */
package com.ixdabex.business.designsystem.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.ixdabex.business.designsystem.components.Res
import com.ixdabex.business.designsystem.components.noto_sans_black
import com.ixdabex.business.designsystem.components.noto_sans_bold
import com.ixdabex.business.designsystem.components.noto_sans_extra_bold
import com.ixdabex.business.designsystem.components.noto_sans_medium
import com.ixdabex.business.designsystem.components.noto_sans_regular
import com.ixdabex.business.designsystem.components.noto_sans_semi_bold

/**
 * Typography receives its arguments by position, so where an entry sits in the list, not what it
 * holds, decides which style it fills; inserting or removing one shifts every later style. Several
 * positions carry equal values, such as 18 sp Bold with a 28 sp line height at two places and 18
 * sp Medium at three, yet each remains a separate argument. Each size keeps one line height
 * wherever it appears: 44 sp gets 52 sp, 28 sp gets 36 sp, 18 sp gets 28 sp and 11 sp gets 14 sp.
 */
object PincodeTypography {
    /**
     * Being a staticCompositionLocalOf, a new value provided for this local recomposes the whole
     * content under the provider rather than only the places that read it. In every default entry
     * the FontWeight matches the Noto Sans resource of the same name, for example Bold with
     * noto_sans_bold, so editing one without the other breaks that pairing.
     */
    val LocalPincodeTypography = staticCompositionLocalOf { createDefaultTypography() }

    /**
     * The compact scale; wider windows get their own lists from PincodeBusinessThemeV2.
     */
    fun createDefaultTypography() = Typography(
        TypographyV2Data(44.sp, FontWeight.Bold, Res.font.noto_sans_bold, 52.sp),
        TypographyV2Data(44.sp, FontWeight.SemiBold, Res.font.noto_sans_semi_bold, 52.sp),
        TypographyV2Data(44.sp, FontWeight.Normal, Res.font.noto_sans_regular, 52.sp),
        TypographyV2Data(40.sp, FontWeight.Bold, Res.font.noto_sans_bold, 48.sp),
        TypographyV2Data(40.sp, FontWeight.SemiBold, Res.font.noto_sans_semi_bold, 48.sp),
        TypographyV2Data(40.sp, FontWeight.Normal, Res.font.noto_sans_regular, 48.sp),
        TypographyV2Data(36.sp, FontWeight.Bold, Res.font.noto_sans_bold, 44.sp),
        TypographyV2Data(36.sp, FontWeight.SemiBold, Res.font.noto_sans_semi_bold, 44.sp),
        TypographyV2Data(36.sp, FontWeight.ExtraBold, Res.font.noto_sans_extra_bold, 44.sp),
        TypographyV2Data(36.sp, FontWeight.Normal, Res.font.noto_sans_regular, 44.sp),
        TypographyV2Data(28.sp, FontWeight.Bold, Res.font.noto_sans_bold, 36.sp),
        TypographyV2Data(28.sp, FontWeight.SemiBold, Res.font.noto_sans_semi_bold, 36.sp),
        TypographyV2Data(28.sp, FontWeight.Medium, Res.font.noto_sans_medium, 36.sp),
        TypographyV2Data(28.sp, FontWeight.Normal, Res.font.noto_sans_regular, 36.sp),
        TypographyV2Data(28.sp, FontWeight.ExtraBold, Res.font.noto_sans_extra_bold, 36.sp),
        TypographyV2Data(22.sp, FontWeight.Bold, Res.font.noto_sans_bold, 32.sp),
        TypographyV2Data(22.sp, FontWeight.SemiBold, Res.font.noto_sans_semi_bold, 32.sp),
        TypographyV2Data(22.sp, FontWeight.Black, Res.font.noto_sans_black, 32.sp),
        TypographyV2Data(22.sp, FontWeight.Normal, Res.font.noto_sans_regular, 32.sp),
        TypographyV2Data(18.sp, FontWeight.Bold, Res.font.noto_sans_bold, 28.sp),
        TypographyV2Data(18.sp, FontWeight.SemiBold, Res.font.noto_sans_semi_bold, 28.sp),
        TypographyV2Data(18.sp, FontWeight.Medium, Res.font.noto_sans_medium, 28.sp),
        TypographyV2Data(18.sp, FontWeight.ExtraBold, Res.font.noto_sans_extra_bold, 28.sp),
        TypographyV2Data(18.sp, FontWeight.Bold, Res.font.noto_sans_bold, 28.sp),
        TypographyV2Data(18.sp, FontWeight.SemiBold, Res.font.noto_sans_semi_bold, 28.sp),
        TypographyV2Data(18.sp, FontWeight.Medium, Res.font.noto_sans_medium, 28.sp),
        TypographyV2Data(18.sp, FontWeight.Normal, Res.font.noto_sans_regular, 28.sp),
        TypographyV2Data(18.sp, FontWeight.ExtraBold, Res.font.noto_sans_extra_bold, 28.sp),
        TypographyV2Data(16.sp, FontWeight.Bold, Res.font.noto_sans_bold, 24.sp),
        TypographyV2Data(16.sp, FontWeight.SemiBold, Res.font.noto_sans_semi_bold, 24.sp),
        TypographyV2Data(16.sp, FontWeight.Medium, Res.font.noto_sans_medium, 24.sp),
        TypographyV2Data(16.sp, FontWeight.Normal, Res.font.noto_sans_regular, 24.sp),
        TypographyV2Data(16.sp, FontWeight.ExtraBold, Res.font.noto_sans_extra_bold, 24.sp),
        TypographyV2Data(14.sp, FontWeight.Bold, Res.font.noto_sans_bold, 20.sp),
        TypographyV2Data(14.sp, FontWeight.SemiBold, Res.font.noto_sans_semi_bold, 20.sp),
        TypographyV2Data(14.sp, FontWeight.Medium, Res.font.noto_sans_medium, 20.sp),
        TypographyV2Data(14.sp, FontWeight.Normal, Res.font.noto_sans_regular, 20.sp),
        TypographyV2Data(12.sp, FontWeight.Bold, Res.font.noto_sans_bold, 16.sp),
        TypographyV2Data(12.sp, FontWeight.SemiBold, Res.font.noto_sans_semi_bold, 16.sp),
        TypographyV2Data(12.sp, FontWeight.Medium, Res.font.noto_sans_medium, 16.sp),
        TypographyV2Data(12.sp, FontWeight.Normal, Res.font.noto_sans_regular, 16.sp),
        TypographyV2Data(18.sp, FontWeight.Medium, Res.font.noto_sans_medium, 28.sp),
        TypographyV2Data(18.sp, FontWeight.ExtraBold, Res.font.noto_sans_extra_bold, 28.sp),
        TypographyV2Data(16.sp, FontWeight.Medium, Res.font.noto_sans_medium, 24.sp),
        TypographyV2Data(16.sp, FontWeight.ExtraBold, Res.font.noto_sans_extra_bold, 24.sp),
        TypographyV2Data(14.sp, FontWeight.Medium, Res.font.noto_sans_medium, 20.sp),
        TypographyV2Data(14.sp, FontWeight.ExtraBold, Res.font.noto_sans_extra_bold, 20.sp),
        TypographyV2Data(12.sp, FontWeight.SemiBold, Res.font.noto_sans_semi_bold, 16.sp),
        TypographyV2Data(12.sp, FontWeight.Medium, Res.font.noto_sans_medium, 16.sp),
        TypographyV2Data(12.sp, FontWeight.Normal, Res.font.noto_sans_regular, 16.sp),
        TypographyV2Data(11.sp, FontWeight.SemiBold, Res.font.noto_sans_semi_bold, 14.sp),
        TypographyV2Data(11.sp, FontWeight.Medium, Res.font.noto_sans_medium, 14.sp),
        TypographyV2Data(11.sp, FontWeight.Normal, Res.font.noto_sans_regular, 14.sp),
    )
}
