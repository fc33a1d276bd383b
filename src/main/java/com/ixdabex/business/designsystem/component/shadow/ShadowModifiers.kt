package com.ixdabex.business.designsystem.component.shadow

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A card's soft shadow: [color] behind a rounded rectangle of [cornerRadius]. */
fun Modifier.shadow(color: Color, cornerRadius: Dp): Modifier = coloredShadow(color, cornerRadius)

fun Modifier.shadowModifier(shadowColor: Color, cornerRadius: Dp): Modifier = coloredShadow(shadowColor, cornerRadius)

fun Modifier.customShadow(color: Color, cornerRadius: Dp): Modifier = coloredShadow(color, cornerRadius)

fun Modifier.dropShadow(color: Color, cornerRadius: Dp, blurRadius: Dp = 4.dp): Modifier =
    coloredShadow(color, cornerRadius, blurRadius)

/** A bar's shadow with square corners, blurred by [blurRadius]. */
fun Modifier.boxShadow(color: Color, blurRadius: Dp): Modifier = coloredShadow(color, blurRadius = blurRadius)

/** A card's shadow of [color], blurred by [blurRadius], behind corners of [cornerRadius]. */
fun Modifier.generalShadow(color: Color, blurRadius: Dp, cornerRadius: Dp): Modifier =
    coloredShadow(color, cornerRadius, blurRadius)
