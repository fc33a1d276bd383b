/*
 * Empty abstract Room DAO class that declares no queries or operations.
 */
package com.valdano.appandroid.bullhorn.datasource.database.dao

import androidx.room.Dao

@Dao
abstract class BaseDao {
}
