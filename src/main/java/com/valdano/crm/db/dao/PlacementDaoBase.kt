/*
 * An empty abstract Room DAO class with no queries of its own.
 */
package com.valdano.crm.db.dao

import androidx.room.Dao

@SuppressWarnings
@Dao
abstract class PlacementDaoBase
