package com.ixdabex.business.catalog.cmp.model.ui

/**
 * Screen state typed by
 * [S] success param,
 * [P] progress param,
 * [E] error param.
 * */
sealed class ScreenState<out S, out P, out E> {
    /**
     * Type arguments are Nothing and covariant, so Initial fits any ScreenState.
     */
    object Initial : ScreenState<Nothing, Nothing, Nothing>()
}
