/*
 * Declares the single entry point that starts the Bullhorn module.
 */
package com.ixdabex.business.crm.legacy.bullhorn.core

interface BullhornInitializer {

    fun initialize()
}
