/*
 * Room DAO interface with no methods, so it exposes no database operations.
 */
package com.valdano.appandroid.bullhorn.datasource.database.dao

import androidx.room.Dao

@Dao
interface BullhornDao {}
