/*
 * Carries the text, the icon with its two tint colors and the navigation type needed to draw one
 * feature card; equality is by value.
 */
package com.ixdabex.business.home.cmp.model.ui

import androidx.compose.ui.graphics.Color
import org.jetbrains.compose.resources.DrawableResource

import com.ixdabex.business.home.cmp.model.FeatureCardNavigationType

data class FeatureCardUiModel(
    val title: String,
    val description: String,
    val icon: DrawableResource,
    val iconTint: Color,
    val iconBackgroundTint: Color,
    val navigationType: FeatureCardNavigationType
)
