/*
 * Abstract base whose subclasses supply one parameterless execute() action.
 */
package com.valdano.crm.db.dao


abstract class SyncWorkBase {
    abstract fun execute()
}
