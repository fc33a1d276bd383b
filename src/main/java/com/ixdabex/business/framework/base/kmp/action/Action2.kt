package com.ixdabex.business.framework.base.kmp.action

/**
 * Idle and Cancelled carry no value; Failure and Success values may be null.
 */
sealed class Action2 {
    object Idle: Action2()
    object Cancelled: Action2()
    class Failure<E> (val value: E? = null): Action2()
    class Success<S> (val value: S? = null): Action2()
}
