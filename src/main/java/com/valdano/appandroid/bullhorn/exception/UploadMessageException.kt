/*
 * Exception that carries only the given text as its message.
 */
package com.valdano.appandroid.bullhorn.exception

internal class UploadMessageException(message: String) : Exception(message)
