/*
 * Checks SyncPointersDataStore on its own, under a store name used only by this test. The one-time
 * sync start pointer is fixed by the first read for a store, completion is tracked per store id,
 * and clearData resets both. The only Koin setup it needs is a NetworkDataStore.
 */
package com.ixdabex.business.order

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ixdabex.business.tstoresync.kmp.SyncPointersDataStore
import com.ixdabex.business.network.datastore.NetworkDataStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/** The per-store sync pointers the one-time and delta syncs page from. */
@RunWith(AndroidJUnit4::class)
class SyncPointersTest {
    @After fun tearDown() { stopKoin() }

    @Test fun startPointerIsFixedOnFirstReadAndCompletionIsPerStore() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<android.content.Context>()
        startKoin { modules(module { single { NetworkDataStore(app) } }) } // ServerTime's offset store
        val pointers = SyncPointersDataStore(app, "SYNC_POINTERS_TEST")
        val first = pointers.getOneTimeSyncStartPointer("FC1")
        // A short wait, so that a pointer taken fresh would differ from the first; equality then
        // shows the first read was kept.
        Thread.sleep(5)
        assertEquals(first, pointers.getOneTimeSyncStartPointer("FC1"))
        assertFalse(pointers.isOneTimeSyncCompleted("FC1"))
        pointers.markOneTimeSyncCompleted("FC1")
        assertTrue(pointers.isOneTimeSyncCompleted("FC1"))
        // Marking FC1 complete leaves FC2 untouched.
        assertFalse(pointers.isOneTimeSyncCompleted("FC2"))
        pointers.clearData()
        assertFalse(pointers.isOneTimeSyncCompleted("FC1"))
        // After clearData, this read fixes the pointer again, later than the first one.
        assertTrue(pointers.getOneTimeSyncStartPointer("FC1") > first)
    }
}
