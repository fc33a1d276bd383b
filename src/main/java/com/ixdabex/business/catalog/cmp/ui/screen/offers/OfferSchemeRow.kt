/*
 * Renders an offer-selection screen whose entries are produced by
 * SelectAnOfferNoSchemeTypeContent, plus a row composable for one clickable offer entry.
 * SelectAnOfferNoSchemeTypeView wraps the content in an adaptive scaffold with a back-enabled app
 * bar, a padded vertically scrolling column and an expanded-pane wrapper.
 * SelectAnOfferNoSchemeTypeItemView draws an image, a title above a subtitle, a trailing icon and,
 * if asked, an inset divider. Neither composable handles events: clicks, scheme choices and back
 * presses go straight to the caller's callbacks, and the only remembered state is the scroll
 * position.
 */
@file:JvmName("OfferSchemeRow")
package com.ixdabex.business.catalog.cmp.ui.screen.offers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

import com.google.android.gms.measurement.internal.e0
import com.ixdabex.business.catalog.cmp.CatalogLazyRegistry
import com.ixdabex.business.catalog.cmp.chimera.ProductDiscountOfferInPDPConfig
import com.ixdabex.business.catalog.cmp.model.ui.pdp.OfferSchemeType
import com.ixdabex.business.designsystem.atom.appbar.BaseAppBar
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.image.PBImage
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.atom.text.PBTextStyle
import com.ixdabex.business.designsystem.scaffold.ExpandedSupportPaneMainContentWrapper
import com.ixdabex.business.designsystem.scaffold.AdaptiveScaffold
import com.ixdabex.business.designsystem.theme.Dimens2
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import com.ixdabex.business.designsystem.theme.ColorPaletteDefaults.LocalColorPalette

/**
 * Because the clickable modifier sits on the outer column, a tap anywhere in the entry calls
 * onClick, including the divider area. Whether a divider is drawn is left entirely to the caller
 * through isDivider.
 */
@Composable
fun SelectAnOfferNoSchemeTypeItemView(
    icon: DrawableResource,
    title: String,
    subtitle: String,
    isDivider: Boolean,
    onClick: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier =
            Modifier
                .fillMaxWidth()
                .clickable { onClick() },
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = Dimens2.verticalPadding),
        ) {
            PBImage(
                painter = painterResource(icon),
                contentDescription = "",
                modifier = Modifier.size(Dimens2.iconSize),
            )
            // weight(1f) gives this text column all the width left after the fixed-size image and
            // the trailing icon, so long text wraps instead of pushing the icon out of the row.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier =
                    Modifier
                        .weight(1f)
                        .padding(Dimens2.contentPadding),
            ) {
                PBText(
                    text = title,
                    style = PBTextStyle.OverlineStyle,
                    modifier = Modifier.fillMaxWidth(),
                )
                PBText(
                    text = subtitle,
                    style = PBTextStyle.HeadingStyle,
                    color = ExtendedColorPalette.secondaryText,
                    modifier = Modifier.padding(top = Dimens2.textSpacing),
                )
            }
            // The row aligns its children to the top, so this padding sets the icon textSpacing
            // below the row's top edge instead of centering it vertically.
            PBIcon(
                painter = painterResource(e0.f()),
                tint = LocalColorPalette.current.color05,
                modifier = Modifier.padding(top = Dimens2.textSpacing),
            )
        }
        // When isDivider is false nothing follows the row. The divider's start padding leaves the
        // first dividerInset of width without a line.
        if (isDivider) {
            Divider(modifier = Modifier.fillMaxWidth().padding(start = Dimens2.dividerInset))
        }
    }
}

/**
 * config may be null; it is passed unchanged to SelectAnOfferNoSchemeTypeContent, which decides
 * what to render for it.
 */
@Composable
fun SelectAnOfferNoSchemeTypeView(
    config: ProductDiscountOfferInPDPConfig?,
    onSchemeTypeClicked: (OfferSchemeType) -> Unit,
    onBackPressed: () -> Unit,
) {
    // The scaffold supplies leftPaneWidth to the content lambda, and that value is handed on to
    // ExpandedSupportPaneMainContentWrapper. Because padding comes before verticalScroll in the
    // modifier chain, the padding stays fixed outside the scrolling area.
    AdaptiveScaffold(
        topBar = {
            BaseAppBar(
                onBackClick = onBackPressed,
                leadingIcon = e0.h(),
                title = stringResource(
                    CatalogLazyRegistry.selectAnOfferTitle.value
                ),
            )
        },
        paneWidthFraction = 0.6f,
        containerColor = LocalColorPalette.current.color01,
        content = { leftPaneWidth ->
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier =
                    Modifier
                        .fillMaxSize()
                        .padding(Dimens2.screenPadding)
                        .verticalScroll(rememberScrollState()),
            ) {
                ExpandedSupportPaneMainContentWrapper(leftPaneWidth) {
                    // SelectAnOfferNoSchemeTypeContent returns a function value, and the trailing
                    // () invokes it at once inside the wrapper. Without it, the call would only
                    // create the value and nothing would be composed.
                    SelectAnOfferNoSchemeTypeContent(
                        config, onSchemeTypeClicked
                    )()
                }
            }
        }

    )
}
