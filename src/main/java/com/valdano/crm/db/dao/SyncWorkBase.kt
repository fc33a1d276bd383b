package com.valdano.crm.db.dao

import androidx.work.i

/**
 * Subclasses must implement execute(); this class itself never calls it.
 */
abstract class SyncWorkBase : i() {
    abstract fun execute()
}
