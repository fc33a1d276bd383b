package com.valdano.appandroid.bullhorn.messageCourier.contract

/**
 * A first-in first-out queue of messages waiting to be uploaded or retried.
 */
interface MessageQueueContract<T> {
    fun addMessage(message: T)
    fun removeMessage(numberOfItems: Int)
    fun getTopEntries(numberOfItems: Int): List<T>
    fun size(): Int
    fun clear()
    fun isEmpty(): Boolean
}
