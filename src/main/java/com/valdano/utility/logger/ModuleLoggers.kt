package com.valdano.utility.logger

import kotlin.reflect.KClass

/**
 * A logger for the calling class, under the tag of the given module logger. className defaults
 * to the caller's simple class name.
 */
public fun Any.getModuleLogger(moduleLogger: KClass<out ModuleLogger>, className: String?): Logger =
    Logger(moduleLogger.java.getDeclaredConstructor().newInstance().createLogger(className ?: this::class.java.simpleName))
