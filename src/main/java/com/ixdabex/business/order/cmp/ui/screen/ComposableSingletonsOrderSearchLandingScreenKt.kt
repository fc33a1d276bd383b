/*
 * Keeps ready-made composable lambdas as top-level values, so each is created once and the same
 * instance is passed on every use. They are a themed title that shows the orders search string,
 * and two dividers. The dividers' LazyItemScope receiver lets them be used as item content in a
 * lazy list.
 */
package com.ixdabex.business.order.cmp.ui.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.order.provider.Res
import com.ixdabex.business.order.provider.orders_search_title
import org.jetbrains.compose.resources.stringResource

/**
 * The string is looked up each time the lambda composes, not when the value is created.
 */
val searchTitleText: @Composable () -> Unit = { PBText.themedText(
                text = stringResource(Res.string.orders_search_title),
                style = PincodeBusinessThemeV2.typography.title,
                color = PincodeBusinessThemeV2.colors.color27
            ) }

/**
 * Renders the same string, style and colour as searchTitleText.
 */
val searchTitleTextLower: @Composable () -> Unit = { PBText.themedText(
                text = stringResource(Res.string.orders_search_title),
                style = PincodeBusinessThemeV2.typography.title,
                color = PincodeBusinessThemeV2.colors.color27
            ) }

/**
 * Uses the theme's color37 and no modifier, so the divider keeps its default width across the
 * item.
 */
val fullWidthDivider: @Composable LazyItemScope.() -> Unit = {
    Divider(
        color = PincodeBusinessThemeV2.colors.color37
    )
}

/**
 * Same divider and colour as fullWidthDivider, with the theme's medium spacing added above it.
 */
val paddedTopDivider: @Composable LazyItemScope.() -> Unit = {
            Divider(
                modifier = Modifier.padding(top = PincodeBusinessThemeV2.spacing.medium),
                color = PincodeBusinessThemeV2.colors.color37
            )
        }
