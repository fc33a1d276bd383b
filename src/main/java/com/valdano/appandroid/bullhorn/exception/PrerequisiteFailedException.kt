/*
 * Exception whose message is the code string of the given ErrorCode.
 */
package com.valdano.appandroid.bullhorn.exception

import com.valdano.bullhorn.api.ErrorCode

internal class PrerequisiteFailedException(errorCode: ErrorCode) : Exception(errorCode.code)
