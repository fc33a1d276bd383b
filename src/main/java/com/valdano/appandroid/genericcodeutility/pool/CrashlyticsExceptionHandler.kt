package com.valdano.appandroid.genericcodeutility.pool

import com.valdano.network.base.utils.ConditionSingleton
import com.valdano.network.base.utils.CoroutineException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * CrashlyticsExceptionHandler Exception wrapper to Register Exception to Crashlytics
 * with coroutine context
 */
class CrashlyticsExceptionHandler
/**
 * Creates new crashlytics exception handler
 */
(key : CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * Handles exception if it occurs
     * @param context coroutineContext
     * @param exception current exception
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        val conditionSingleton = ConditionSingleton.getInstance().crashlytics
        // Only the message text and the coroutine context are recorded, joined into one string.
        // The original throwable is not passed along.
        conditionSingleton.recordException(CoroutineException(" exception: " + exception.message + " ### " + "context: " + context + " "))
    }
}
