package com.ixdabex.business.storeonboarding.cmp.model.internal.ui

/**
 * Covariant R lets Loading and Failure, typed Nothing, stand in for any Result2<R>.
 */
sealed class Result2<out R> {
    data class Success<out R>(val data: R) : Result2<R>()
    object Loading : Result2<Nothing>()
    object Failure : Result2<Nothing>()
}
