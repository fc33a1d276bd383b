/*
 * An Exception subclass that carries only a message and adds no behaviour.
 */
package com.valdano.network.base.utils

class CoroutineException(message: String) : Exception(message)
