/*
 * Holds six theme colours, each in its own Compose snapshot state, so composables that read one
 * recompose when it is written. Structural equality means assigning an equal Color causes no
 * recomposition.
 */
package com.ixdabex.business.designsystem.theme

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.graphics.Color

@Stable
class ThemeColorState(
    primary: Color,
    secondary: Color,
    background: Color,
    surface: Color,
    error: Color,
    onPrimary: Color
) {
    private val _primary = mutableStateOf(primary, structuralEqualityPolicy())
    /**
     * The getter hands out the backing MutableState itself, so callers write the colour through
     * it; there is no separate setter.
     */
    val primary: MutableState<Color> get() = _primary
    private val _secondary = mutableStateOf(secondary, structuralEqualityPolicy())
    val secondary: MutableState<Color> get() = _secondary
    private val _background = mutableStateOf(background, structuralEqualityPolicy())
    val background: MutableState<Color> get() = _background
    private val _surface = mutableStateOf(surface, structuralEqualityPolicy())
    val surface: MutableState<Color> get() = _surface
    private val _error = mutableStateOf(error, structuralEqualityPolicy())
    val error: MutableState<Color> get() = _error
    private val _onPrimary = mutableStateOf(onPrimary, structuralEqualityPolicy())
    val onPrimary: MutableState<Color> get() = _onPrimary

    /**
     * Reads the same state as background.value, so a read here during composition also subscribes
     * to changes.
     */
    fun backgroundColor(): Color = _background.value
}
