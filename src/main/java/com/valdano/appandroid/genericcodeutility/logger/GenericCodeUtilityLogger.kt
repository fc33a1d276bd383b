/*
 * Module logger whose tag is fixed to the generic utility logger constant.
 */
package com.valdano.appandroid.genericcodeutility.logger

import com.valdano.utility.logger.ModuleLogger

class GenericCodeUtilityLogger : ModuleLogger() {
    override val moduleTag: String get() {
        return tag
    }

    private val tag : String = "GENERIC_UTILITY_LOGGER"
}
