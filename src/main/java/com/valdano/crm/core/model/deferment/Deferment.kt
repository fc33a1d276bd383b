package com.valdano.crm.core.model.deferment

import com.google.gson.annotations.SerializedName

/**
 * When a placement may first be shown. deferredTill gives that time for a message sent at
 * sentAt; a deferment this version does not know defers to expiry, so it is never shown.
 */
abstract class Deferment(@SerializedName("type") val type: String) {

    abstract fun deferredTill(expiresAt: Long, sentAt: Long): Long

    companion object {
        fun deferredTill(deferment: Deferment?, expiresAt: Long, sentAt: Long): Long =
            deferment?.deferredTill(expiresAt, sentAt) ?: sentAt
    }
}

enum class DefermentType { NONE, FIXED_DELAY, FIXED_TIME }

class NoneDeferment : Deferment(DefermentType.NONE.name) {
    override fun deferredTill(expiresAt: Long, sentAt: Long) = sentAt
}

class FixedDelayDeferment(@SerializedName("delay") val delay: Long) : Deferment(DefermentType.FIXED_DELAY.name) {
    override fun deferredTill(expiresAt: Long, sentAt: Long) = sentAt + delay
}

class FixedTimeDeferment(@SerializedName("time") val time: Long) : Deferment(DefermentType.FIXED_TIME.name) {
    override fun deferredTill(expiresAt: Long, sentAt: Long) = time
}

class UnknownDeferment(type: String) : Deferment(type) {
    override fun deferredTill(expiresAt: Long, sentAt: Long) = expiresAt
}
