/*
 * Models an API call as Success, Error or Loading, and getOrNull returns data only for Success.
 */
package com.ixdabex.business.network.utils

sealed class ApiResult<out R, out E> {
    class Success<out R>(val data: R) : ApiResult<R, Nothing>()

    class Error<out E>(val error: E? = null) : ApiResult<Nothing, E>()

    object Loading : ApiResult<Nothing, Nothing>()

    fun getOrNull(): R? = (this as? Success<R>)?.data
}
