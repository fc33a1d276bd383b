/*
 * Generic base that gives each subclass DAO a batch insert which replaces conflicting rows.
 */
package com.valdano.appandroid.bullhorn.datasource.database.dao

import androidx.room.Insert
import androidx.room.OnConflictStrategy

abstract class InsertDao<T> {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(items: ArrayList<T>) : List<Long>
}
