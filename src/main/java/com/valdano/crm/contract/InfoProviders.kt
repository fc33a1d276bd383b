/*
 * Splits login state, foreground state and device details across three nested interfaces, each
 * returned by its own accessor.
 */
package com.valdano.crm.contract

interface InfoProviders {

    interface Flags {

        fun setState(userIdentifier: String?)

        fun isUserLoggedIn(): Boolean
    }

    interface Marker {
        val inForeground: Boolean
    }

    /**
     * All of these fields except deviceBrand are nullable, so readers must handle missing values.
     */
    interface ConfigKeys {

        val appVersion: String?

        val osVersion: String?

        val osName: String?

        val deviceId: String?

        val deviceBrand: String
    }

    fun primaryProvider(): Flags

    fun secondaryProvider(): Marker

    fun fallbackProvider(): ConfigKeys
}
