package com.ixdabex.business.catalog.cmp.ui.bottomsheet;

import androidx.compose.runtime.Composer;

import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2;

public final class CatalogSheetColors {
    /**
     * Reads the theme's onSurface color inside a replace group keyed by groupKey. The start and
     * end calls must stay paired around the read.
     */
    public static long sheetContentColor(Composer composer, int groupKey, Composer composer2, int changed) {
        composer.startReplaceGroup(groupKey);
        long coloronSurface = PincodeBusinessThemeV2.getColors(composer2, changed).getOnSurface();
        composer.endReplaceGroup();
        return coloronSurface;
    }
}
