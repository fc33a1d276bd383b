/*
 * Holds a screen's width and height as two floating-point values.
 */
package com.ixdabex.business.designsystem

data class ScreenDimensions(val width: Float , val height:Float)
