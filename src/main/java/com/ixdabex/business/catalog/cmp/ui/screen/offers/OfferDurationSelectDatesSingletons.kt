/*
 * Holds four fixed composable lambdas for the offer duration date selection UI. Each lambda draws
 * one PBText whose string resource is read from CatalogLazyRegistry when it composes. Because they
 * are vals on an object, every caller receives the same lambda instances and can pass them as slot
 * content without creating new ones on each recomposition.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.offers

import androidx.compose.runtime.Composable
import com.ixdabex.business.catalog.cmp.CatalogLazyRegistry
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.atom.text.PBTextStyle
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.designsystem.theme.Dimens2
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import org.jetbrains.compose.resources.stringResource

object OfferDurationSelectDatesSingletons {
    /**
     * The registry value is read inside the lambda, so it is resolved at composition time rather
     * than when the object is initialised.
     */
    val dateTitleComposable: @Composable () -> Unit = {
        PBText(
            text = stringResource(CatalogLazyRegistry.offerDurationDateTitle.value),
            style = PBTextStyle.LegendStyle,
            color = PincodeBusinessThemeV2.colors.labelTextColor,
        )
    }
    /**
     * This matches the title in style and colour and differs only in its string resource.
     */
    val dateSubtitleComposable: @Composable () -> Unit = {
        PBText(
            text = stringResource(CatalogLazyRegistry.offerDurationDateSubtitle.value),
            style = PBTextStyle.LegendStyle,
            color = PincodeBusinessThemeV2.colors.labelTextColor,
        )
    }
    /**
     * The hint uses FootnoteStyle with contentPadding at start and top, and unlike the title and
     * subtitle it passes no colour.
     */
    val dateHintComposable: @Composable () -> Unit = {
        PBText(
            text = stringResource(CatalogLazyRegistry.offerDurationDateHint.value),
            style = PBTextStyle.FootnoteStyle,
            modifier = Modifier.padding(
                start = Dimens2.contentPadding,
                top = Dimens2.contentPadding
            )
        )
    }
    /**
     * This has the same layout as the hint, and only its string resource differs.
     */
    val dateNoteComposable: @Composable () -> Unit = {
        PBText(
            text = stringResource(CatalogLazyRegistry.offerDurationDateNote.value),
            style = PBTextStyle.FootnoteStyle,
            modifier = Modifier.padding(
                start = Dimens2.contentPadding,
                top = Dimens2.contentPadding
            )
        )
    }
}
