package com.valdano.appandroid.bullhorn.constants

import com.valdano.bullhorn.api.core.BullhornEndpoints

/**
 * Values are captured from BullhornEndpoints on first access to this object.
 */
internal object EntityConstants {
    val entityId = BullhornEndpoints.pathParamKey
    val debugMode = BullhornEndpoints.usesPathParam
}
