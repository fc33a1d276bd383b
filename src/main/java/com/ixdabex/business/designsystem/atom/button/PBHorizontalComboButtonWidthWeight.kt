package com.ixdabex.business.designsystem.atom.button

/**
 * Share of the row width a combo button takes, used as its Row weight.
 */
enum class PBHorizontalComboButtonWidthWeight(val value: Float) {
    W_50(0.5f)
}
