/*
 * Creates the database by having Room locate and reflectively instantiate its generated
 * implementation of CoreDatabase, returned as a plain RoomDatabase.
 */
package com.ixdabex.business.vault.kmp.di

import androidx.room.RoomDatabase
import androidx.room.util.findAndInstantiateDatabaseImpl
import com.ixdabex.business.vault.kmp.database.CoreDatabase

internal object ModulesAndroidRoomDatabaseLambda : () -> RoomDatabase {
    override fun invoke(): RoomDatabase =
        findAndInstantiateDatabaseImpl<RoomDatabase, CoreDatabase>(CoreDatabase::class.java)
}
