package com.ixdabex.business.framework.base.kmp.action

/**
 * Idle and Cancelled carry no value; Failure and Success values may be null.
 */
sealed class Action2<out S, out E> {
    object Idle: Action2<Nothing, Nothing>()
    object Cancelled: Action2<Nothing, Nothing>()
    class Failure<E> (val value: E? = null): Action2<Nothing, E>()
    class Success<S> (val value: S? = null): Action2<S, Nothing>()
}
