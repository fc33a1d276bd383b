package com.valdano.appandroid.bullhorn.constants

import com.valdano.bullhorn.api.core.BullhornConfig

/**
 * Values are captured from BullhornConfig on first access to this object.
 */
internal object EntityConstants {
    val entityId = BullhornConfig.ENTITY_ID
    val debugMode = BullhornConfig.DEBUG_MODE
}
