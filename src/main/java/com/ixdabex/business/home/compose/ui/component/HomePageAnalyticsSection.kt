/*
 * Renders the home screen's analytics block from an ApiResult. renderAnalyticsSection picks a view
 * from the result's state: a shimmer placeholder row while loading, a span-layout grid of
 * analytics cards on success, and nothing on error. The loading and success views both start with
 * the same uppercased title from HomeFeatureDependencies.analyticsTitle. A card click hands the
 * clicked item back to the caller.
 */
@file:JvmName("HomePageAnalyticsSection")

package com.ixdabex.business.home.compose.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.window.core.layout.WindowWidthSizeClass
import com.ixdabex.business.designsystem.atom.shimmer.ShimmerBox
import com.ixdabex.business.designsystem.atom.text.themedText
import com.ixdabex.business.designsystem.component.card.PBAnalyticsCard
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import com.ixdabex.business.designsystem.theme.cornerRadius
import com.ixdabex.business.designsystem.theme.spacing
import com.ixdabex.business.designsystem.theme.typography
import com.ixdabex.business.designsystem.utils.getScreenDimensions
import com.ixdabex.business.framework.base.kmp.compose.SpanLayout
import com.ixdabex.business.home.cmp.HomeFeatureDependencies
import com.ixdabex.business.home.cmp.model.enums.AnalyticsPerformance
import com.ixdabex.business.home.cmp.model.ui.AnalyticsUiModel
import com.ixdabex.business.network.utils.ApiResult
import org.jetbrains.compose.resources.stringResource

/**
 * Shows one row of two square placeholder cards whose size comes from the screen width, not from
 * the window size class that the success grid uses.
 */
@Composable
internal fun renderAnalyticsGridLoadingView() {
    Column(
        modifier = Modifier.fillMaxWidth().padding(vertical = spacing.large),
    ) {
        themedText(
            text = stringResource(HomeFeatureDependencies.analyticsTitle.value).uppercase(),
            style = typography.caption12SemiBold,
            modifier = Modifier.padding(horizontal = spacing.small),
            color = ExtendedColorPalette.textPrimary,
        )
        Spacer(Modifier.height(spacing.small))
        // The width is used as a plain number and only becomes dp where it is applied, so the
        // arithmetic below is in the same units as getScreenDimensions.
        val screenWidth = getScreenDimensions().width
        val spaceWidth = 24
        // Width of each of the two placeholder cards
        val childWidth = (screenWidth - spaceWidth) / 2
        Column(modifier = Modifier) {
            Row(modifier = Modifier) {
                repeat(2) {
                    // size(childWidth.dp) makes each card square. The first padding sits outside
                    // the clip, border and background, so it forms the visible gap around the
                    // card. The later xLarge padding insets the shimmer bars.
                    Column(
                        modifier = Modifier
                            .size(childWidth.dp)
                            .padding(spacing.small)
                            .clip(RoundedCornerShape(cornerRadius.small))
                            .border(spacing.xxxSmall, ExtendedColorPalette.cardBorder, RoundedCornerShape(cornerRadius.small))
                            .background(ExtendedColorPalette.surface)
                            .padding(spacing.xLarge),
                    ) {
                        // Each bar's width is a fraction of the card width. With childWidth 168
                        // the three bars are about 88, 56 and 120 dp wide, which suggests a label,
                        // a larger value and a subtitle line.
                        ShimmerBox(
                            height = 12.dp,
                            width = (childWidth / 1.9f).dp,
                            cornerRadius = spacing.small,
                        )
                        Spacer(modifier = Modifier.height(spacing.xSmall))
                        ShimmerBox(
                            height = 26.dp,
                            width = (childWidth / 3).dp,
                            cornerRadius = spacing.small,
                        )
                        Spacer(modifier = Modifier.height(spacing.xSmall))
                        ShimmerBox(
                            height = 14.dp,
                            width = (childWidth / 1.4f).dp,
                            cornerRadius = spacing.small,
                        )
                    }
                }
            }
        }
    }
}

@Composable
internal fun renderAnalyticsGridSuccessView(
    spanConfig: WindowWidthSizeClass,
    items: List<AnalyticsUiModel>,
    onItemCardClick: (AnalyticsUiModel) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(vertical = spacing.large),
    ) {
        themedText(
            text = stringResource(HomeFeatureDependencies.analyticsTitle.value).uppercase(),
            style = typography.caption12SemiBold,
            modifier = Modifier.padding(horizontal = spacing.small),
            color = ExtendedColorPalette.textPrimary,
        )
        Spacer(Modifier.height(spacing.large))
        // The window size class is passed straight through, so the number of cards per row follows
        // whatever SpanLayout does with spanConfig.
        SpanLayout(
            windowSizeClass = spanConfig,
            modifier = Modifier.fillMaxWidth(),
            horizontalSpacing = spacing.large.value,
            verticalSpacing = spacing.large.value,
        ) {
            // Every card gets modifierFor(6, 4, 4), so all cards take the same span no matter
            // their position or content. An empty list leaves only the title and spacer.
            items.forEach { item ->
                PBAnalyticsCard(
                    modifier = modifierFor(6, 4, 4),
                    value = item.value,
                    title = item.title,
                    subtitle = when (item.performance) {
                        AnalyticsPerformance.GREEN -> null
                        else -> item.subTitle
                    },
                    color = when (item.performance) {
                        AnalyticsPerformance.GREEN -> ExtendedColorPalette.green8
                        else -> ExtendedColorPalette.neutral
                    },
                    onClick = { onItemCardClick(item) },
                )
            }
        }
    }
}

@Composable
fun renderAnalyticsSection(
    spanConfig: WindowWidthSizeClass,
    data: ApiResult<List<AnalyticsUiModel>, Nothing>,
    onItemCardClick: (AnalyticsUiModel) -> Unit,
) {
    // The result's error type is Nothing, so Error carries no payload to show. That branch renders
    // nothing at all, title included, so the whole section disappears on failure.
    when (data) {
        is ApiResult.Success -> {
            renderAnalyticsGridSuccessView(
                spanConfig = spanConfig,
                items = data.data,
                onItemCardClick,
            )
        }

        is ApiResult.Loading -> renderAnalyticsGridLoadingView()
        is ApiResult.Error -> Unit
    }
}
