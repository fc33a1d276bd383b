/*
 * Chooses the theme tokens for the current window and hands them down to the screens inside it.
 * The PincodeBusinessThemeV2 composable reads the system dark mode and the window width class. It
 * picks a color palette, typography, spacing set and corner radii for that combination and
 * provides them, along with the base unit, through composition locals around its content. The
 * PincodeBusinessThemeV2 object reads the same locals back. Its getters return the chosen tokens
 * only for code composed inside that content, and anywhere else they fall back to each local's
 * default factory.
 */
package com.ixdabex.business.designsystem.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.window.core.layout.WindowWidthSizeClass
import com.ixdabex.business.designsystem.components.Res
import com.ixdabex.business.designsystem.components.noto_sans_black
import com.ixdabex.business.designsystem.components.noto_sans_bold
import com.ixdabex.business.designsystem.components.noto_sans_extra_bold
import com.ixdabex.business.designsystem.components.noto_sans_medium
import com.ixdabex.business.designsystem.components.noto_sans_regular
import com.ixdabex.business.designsystem.components.noto_sans_semi_bold
import com.ixdabex.business.designsystem.theme.ColorPaletteDefaults.LocalBaseUnit
import com.ixdabex.business.designsystem.theme.ColorPaletteDefaults.LocalColorPalette
import com.ixdabex.business.designsystem.theme.CornerRadiusTokens.LocalCornerRadius
import com.ixdabex.business.designsystem.theme.PincodeTypography.LocalPincodeTypography
import com.ixdabex.business.designsystem.theme.SpacingTokens.LocalSpacing

/** The short name some screens use for the theme accessors. */
typealias PBThemeV2 = PincodeBusinessThemeV2

/**
 * Read-only accessors for the theme tokens. The composable getters must be called during
 * composition, and each returns whatever the nearest enclosing PincodeBusinessThemeV2 provided.
 */
object PincodeBusinessThemeV2 {

    /**
     * Inside the theme this is the palette picked for the width class and dark mode. Outside it,
     * the local's default from createDefaultColorPalette is returned.
     */
    val colors: ColorPaletteV2
        @Composable
        @ReadOnlyComposable
        get() = ColorPaletteDefaults.LocalColorPalette.current

    /**
     * cornerRadius and radius read the same local, so both always return the same CornerRadii.
     */
    val cornerRadius: CornerRadii
        @Composable
        @ReadOnlyComposable
        get() = CornerRadiusTokens.LocalCornerRadius.current

    /**
     * Returns exactly what cornerRadius returns.
     */
    val radius: CornerRadii
        @Composable
        @ReadOnlyComposable
        get() = CornerRadiusTokens.LocalCornerRadius.current

    /** The fixed dimension tokens, under both names the screens use. */
    val dimensions: Dimens2 get() = Dimens2
    /**
     * These getters are not composable. Both return the Dimens2 object itself, which the theme
     * never provides through a local, so they give the same value inside and outside the theme.
     */
    val dimens: Dimens2 get() = Dimens2

    /** Shadow sizes: [Elevation.card] for cards and headers, [Elevation.medium] for raised bars and sheets. */
    val elevation: Elevation get() = Elevation

    /**
     * Outside the theme this falls back to SpacingTokens.createDefaultSpacing, the same set that
     * compact windows get inside it.
     */
    val spacing: Spacing
        @Composable
        @ReadOnlyComposable
        get() = SpacingTokens.LocalSpacing.current

    /**
     * Inside the theme, compact windows get PincodeTypography.createDefaultTypography and every
     * other width gets the explicit list in the composable below. Outside it, the value is
     * whatever default LocalPincodeTypography declares.
     */
    val typography: Typography
        @Composable
        @ReadOnlyComposable
        get() = PincodeTypography.LocalPincodeTypography.current
}

/**
 * Pincode Business 테마 (V2)
 *
 * 창 너비 클래스와 시스템 다크 모드 여부에 따라 컬러, 타이포그래피, 간격, 코너 반경을 제공한다.
 *
 * @param content Composable content
 */
@Composable
fun PincodeBusinessThemeV2(
    content: @Composable () -> Unit,
) {
    // 1) 기본 선언
    val adaptiveInfo = currentWindowAdaptiveInfo()
    // This is read during composition. A dark mode switch that recomposes the theme therefore runs
    // every choice below again with the new flag.
    val isDarkTheme = isSystemInDarkTheme()
    // Each when below compares this value by equality. Colors test COMPACT and EXPANDED, the other
    // tokens test COMPACT and MEDIUM, and anything left over lands in that when's else branch.
    val windowClass = adaptiveInfo.windowSizeClass.windowWidthSizeClass
    
    // 2) 창 너비 클래스 * 라이트/다크 조합에 따른 ColorPaletteV2 세팅
    val colors = when {
        // compact light
        !isDarkTheme && windowClass == WindowWidthSizeClass.COMPACT -> {
            // This is the same builder the LocalColorPalette default uses. A compact light screen
            // therefore looks the same whether or not it sits inside the theme.
            ColorPaletteDefaults.createDefaultColorPalette()
        }
        
        // compact dark
        isDarkTheme && windowClass == WindowWidthSizeClass.COMPACT -> {
            // Only this branch, the expanded light branch and the expanded dark branch build this
            // explicit list. A dark MEDIUM window matches none of the four conditions and falls
            // through to the default palette in the else branch. In medium windows, dark mode
            // therefore changes no color.
            run {
                // ColorPaletteV2 takes its colors by position, so reordering an entry changes which
                // role gets that color. The compact dark, expanded light and expanded dark lists
                // are identical entry for entry. Editing one list leaves the other two unchanged.
                ColorPaletteV2(
                    ColorPalette.Color00,
                    ColorPalette.Color26,
                    ColorPalette.Color01,
                    ColorPalette.Color03,
                    ColorPalette.Color30,
                    ColorPalette.Color31,
                    ColorPalette.Color26,
                    ColorPalette.Color27,
                    ColorPalette.Color03,
                    ColorPalette.Color05,
                    ColorPalette.Color13,
                    ColorPalette.Color14,
                    ColorPalette.Color16,
                    ColorPalette.Color17,
                    ColorPalette.Color22,
                    ColorPalette.Color23,
                    ColorPalette.Color10,
                    ColorPalette.Color11,
                    ColorPalette.Color18,
                    ColorPalette.Color19,
                    ColorPalette.Color20,
                    ColorPalette.Color21,
                    ColorPalette.Color08,
                    ColorPalette.Color07,
                    ColorPalette.Color00,
                    ColorPalette.Color30,
                    ColorPalette.Color06,
                    ColorPalette.Color16,
                    ColorPalette.Color25,
                    ColorPalette.Color12,
                    ColorPalette.Color21,
                    ColorPalette.Color08,
                    ColorPalette.Color00,
                    ColorPalette.Color02,
                    ColorPalette.Color13,
                    ColorPalette.Color18,
                    ColorPalette.Color02,
                    ColorPalette.Color29,
                    ColorPalette.Color04,
                    ColorPalette.Color05,
                    ColorPalette.Color30,
                    ColorPalette.Color31,
                    ColorPalette.Color28,
                    ColorPalette.Color29,
                    ColorPalette.Color03,
                    ColorPalette.Color15,
                    ColorPalette.Color24,
                    ColorPalette.Color11,
                    ColorPalette.Color20,
                    ColorPalette.Color00,
                    ColorPalette.Color09,
                    ColorPalette.Color08,
                )
            }
        }
        
        // expanded light
        !isDarkTheme && windowClass == WindowWidthSizeClass.EXPANDED -> {
            // On expanded windows, light and dark get the same list. Switching dark mode there
            // leaves every color as it was, while on compact windows it swaps the default palette
            // for this list.
            run {
                // The list holds 52 positional entries, one for each role that the default fills
                // by name. The repeats line up with the default. Color00 sits at positions 1, 25,
                // 33 and 50, the same slots where createDefaultColorPalette reuses palette01.
                ColorPaletteV2(
                    ColorPalette.Color00,
                    ColorPalette.Color26,
                    ColorPalette.Color01,
                    ColorPalette.Color03,
                    ColorPalette.Color30,
                    ColorPalette.Color31,
                    ColorPalette.Color26,
                    ColorPalette.Color27,
                    ColorPalette.Color03,
                    ColorPalette.Color05,
                    ColorPalette.Color13,
                    ColorPalette.Color14,
                    ColorPalette.Color16,
                    ColorPalette.Color17,
                    ColorPalette.Color22,
                    ColorPalette.Color23,
                    ColorPalette.Color10,
                    ColorPalette.Color11,
                    ColorPalette.Color18,
                    ColorPalette.Color19,
                    ColorPalette.Color20,
                    ColorPalette.Color21,
                    ColorPalette.Color08,
                    ColorPalette.Color07,
                    ColorPalette.Color00,
                    ColorPalette.Color30,
                    ColorPalette.Color06,
                    ColorPalette.Color16,
                    ColorPalette.Color25,
                    ColorPalette.Color12,
                    ColorPalette.Color21,
                    ColorPalette.Color08,
                    ColorPalette.Color00,
                    ColorPalette.Color02,
                    ColorPalette.Color13,
                    ColorPalette.Color18,
                    ColorPalette.Color02,
                    ColorPalette.Color29,
                    ColorPalette.Color04,
                    ColorPalette.Color05,
                    ColorPalette.Color30,
                    ColorPalette.Color31,
                    ColorPalette.Color28,
                    ColorPalette.Color29,
                    ColorPalette.Color03,
                    ColorPalette.Color15,
                    ColorPalette.Color24,
                    ColorPalette.Color11,
                    ColorPalette.Color20,
                    ColorPalette.Color00,
                    ColorPalette.Color09,
                    ColorPalette.Color08,
                )
            }
        }
        
        // expanded dark
        isDarkTheme && windowClass == WindowWidthSizeClass.EXPANDED -> {
            // An EXPANDED window that is dark reaches this branch. The conditions are mutually
            // exclusive, so their order only decides what is left for the else branch.
            run {
                ColorPaletteV2(
                    ColorPalette.Color00,
                    ColorPalette.Color26,
                    ColorPalette.Color01,
                    ColorPalette.Color03,
                    ColorPalette.Color30,
                    ColorPalette.Color31,
                    ColorPalette.Color26,
                    ColorPalette.Color27,
                    ColorPalette.Color03,
                    ColorPalette.Color05,
                    ColorPalette.Color13,
                    ColorPalette.Color14,
                    ColorPalette.Color16,
                    ColorPalette.Color17,
                    ColorPalette.Color22,
                    ColorPalette.Color23,
                    ColorPalette.Color10,
                    ColorPalette.Color11,
                    ColorPalette.Color18,
                    ColorPalette.Color19,
                    ColorPalette.Color20,
                    ColorPalette.Color21,
                    ColorPalette.Color08,
                    ColorPalette.Color07,
                    ColorPalette.Color00,
                    ColorPalette.Color30,
                    ColorPalette.Color06,
                    ColorPalette.Color16,
                    ColorPalette.Color25,
                    ColorPalette.Color12,
                    ColorPalette.Color21,
                    ColorPalette.Color08,
                    ColorPalette.Color00,
                    ColorPalette.Color02,
                    ColorPalette.Color13,
                    ColorPalette.Color18,
                    ColorPalette.Color02,
                    ColorPalette.Color29,
                    ColorPalette.Color04,
                    ColorPalette.Color05,
                    ColorPalette.Color30,
                    ColorPalette.Color31,
                    ColorPalette.Color28,
                    ColorPalette.Color29,
                    ColorPalette.Color03,
                    ColorPalette.Color15,
                    ColorPalette.Color24,
                    ColorPalette.Color11,
                    ColorPalette.Color20,
                    ColorPalette.Color00,
                    ColorPalette.Color09,
                    ColorPalette.Color08,
                )
            }
        }
        
        // 그 외 (medium 포함)는 기본 팔레트
        else -> ColorPaletteDefaults.createDefaultColorPalette()
    }

    // compact/medium/expanded에 따른 타이포그래피 세팅
    val typography = when (windowClass) { 
        // Compact delegates to PincodeTypography.createDefaultTypography. MEDIUM and every other
        // width class get the explicit lists below, so editing this branch affects only compact
        // windows.
        WindowWidthSizeClass.COMPACT -> PincodeTypography.createDefaultTypography()
        WindowWidthSizeClass.MEDIUM -> {
            // Styles are passed by position. Each entry holds a size, a FontWeight, a font
            // resource and a line height, so the first gives 44 sp bold text on a 52 sp line and
            // the last gives 11 sp regular text on a 14 sp line. The weight and the font file are
            // given separately, so they must be changed together to stay matched. Some entries
            // repeat exactly. For example, 18 sp bold on a 28 sp line appears at positions 20 and
            // 24, so those two roles look alike.
            Typography(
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
        else -> {
            // This list is identical, entry for entry, to the MEDIUM list above. MEDIUM and
            // EXPANDED windows therefore show the same text, and a change meant for both has to be
            // made in both lists.
            Typography(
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
    }

    // compact/medium/expanded에 따른 spacing 세팅
    val spacing = when (windowClass) {
        // Compact gets the same set the LocalSpacing default builds, so compact screens are spaced
        // the same with or without the theme.
        WindowWidthSizeClass.COMPACT -> SpacingTokens.createDefaultSpacing()
        WindowWidthSizeClass.MEDIUM -> {
            // mediumSpace equals baseSpace in SpacingTokens, so here both are 4 dp.
            val base = SpacingTokens.baseSpace
            val medium = SpacingTokens.mediumSpace
            
            // Values are positional. The first four (1 dp, 0 dp, 4 dp, 8 dp) get no offset. From
            // the fifth on, each is a base multiple plus medium, for example 4 × 1.5 + 4 = 10 dp
            // and 4 × 80 + 4 = 324 dp, so every spacing step from the fifth onward is 4 dp larger
            // than its plain multiple.
            Spacing(
                1.dp,
                base * 0,
                base,
                base * 2,
                base * 1.5f + medium,
                base * 2 + medium,
                base * 3 + medium,
                base * 4 + medium,
                base * 5 + medium,
                base * 8 + medium,
                base * 10 + medium,
                base * 12 + medium,
                base * 16 + medium,
                base * 20 + medium,
                base * 24 + medium,
                base * 32 + medium,
                base * 40 + medium,
                base * 74 + medium,
                base * 80 + medium,
            )
        }
        else -> {
            // This branch covers EXPANDED and any class not matched above.
            val base = SpacingTokens.baseSpace
            // largeSpace is mediumSpace, which is baseSpace, so this branch produces exactly the
            // same values as MEDIUM. The fifth slot is 10 dp here too.
            val large = SpacingTokens.largeSpace
            
            // This is the same positional layout as the MEDIUM set, with large in place of medium
            // as the added offset.
            Spacing(
                1.dp,
                base * 0,
                base,
                base * 2,
                base * 1.5f + large,
                base * 2 + large,
                base * 3 + large,
                base * 4 + large,
                base * 5 + large,
                base * 8 + large,
                base * 10 + large,
                base * 12 + large,
                base * 16 + large,
                base * 20 + large,
                base * 24 + large,
                base * 32 + large,
                base * 40 + large,
                base * 74 + large,
                base * 80 + large,
            )
        }
    }

    // compact/medium/expanded에 따른 corner radius 세팅
    val cornerRadius = when (windowClass) {
        // CornerRadiusTokens.small, medium and large are all built by createCornerRadius(4.dp).
        // Every width class therefore gets the same radii, and changing one class's corners means
        // changing the radius inside its token.
        WindowWidthSizeClass.COMPACT -> {
            CornerRadiusTokens.small
        }
        // Equal in value to the compact and expanded sets.
        WindowWidthSizeClass.MEDIUM -> {
            CornerRadiusTokens.medium
        }
        else -> CornerRadiusTokens.large
    }

    // These locals come from staticCompositionLocalOf. When a provided value changes, Compose
    // recomposes everything inside content, not only the code that reads it. LocalBaseUnit
    // receives the raw Float 4f rather than a Dp.
    CompositionLocalProvider(
        LocalColorPalette provides colors,
        LocalPincodeTypography provides typography,
        LocalSpacing provides spacing,
        LocalCornerRadius provides cornerRadius,
        LocalBaseUnit provides BaseUnit.dp,
        content = content,
    )
}
