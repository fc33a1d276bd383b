/*
 * Three-way result: Success holds data, Failure an optional error, Empty neither.
 */
package com.ixdabex.business.application.base.cmp.util

sealed class Outcome<out S, out E> {
    class Success<out S>(val data: S) : Outcome<S, Nothing>()
    class Failure<out E>(val error: E? = null) : Outcome<Nothing, E>()
    object Empty : Outcome<Nothing, Nothing>()
}
