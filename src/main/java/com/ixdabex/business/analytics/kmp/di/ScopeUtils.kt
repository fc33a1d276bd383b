package com.ixdabex.business.analytics.kmp.di

import kotlin.reflect.KClass

object ScopeUtils {
    /**
     * Checks that the definition's scope and parameters are present (named as in the definition),
     * then gives the requested class as a KClass for the scope lookup.
     */
    fun resolveKClass(scope: Any?, scopeName: String, parameters: Any?, parametersName: String, type: Class<*>): KClass<*> {
        requireNotNull(scope) { scopeName }
        requireNotNull(parameters) { parametersName }
        return type.kotlin
    }
}
