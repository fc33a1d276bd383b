package com.ixdabex.business.login.cmp

import com.ixdabex.business.attendance.cmp.chimera.AttendanceChimeraDefaultResources
import com.ixdabex.business.attendance.cmp.chimera.AttendanceChimeraMainResources
import com.ixdabex.business.catalog.cmp.CatalogActionResources
import com.ixdabex.business.catalog.cmp.CatalogAlterationResources
import com.ixdabex.business.catalog.cmp.CatalogBarcodeResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogEditResources
import com.ixdabex.business.catalog.cmp.CatalogRequestResources
import com.ixdabex.business.catalog.cmp.CatalogRupeeResources
import com.ixdabex.business.catalog.cmp.CatalogSaveResources
import com.ixdabex.business.catalog.cmp.CatalogScanResourceSupplier
import com.ixdabex.business.catalog.cmp.CatalogScanResources
import com.ixdabex.business.catalog.cmp.TStoreSyncResourceFactory

/**
 * Each value is built on its first access, under lazy's default synchronized mode, and is then
 * shared by every caller for as long as the process lives.
 */
object LoginLazyHolder {
        /**
         * The constructor calls run when this object is first loaded; only the value each one
         * produces is deferred.
         */
        val storeSyncResources = lazy(TStoreSyncResourceFactory(5))
        val alterationResources = lazy(CatalogAlterationResources(6))
        val requestResources = lazy(CatalogRequestResources(5))
        val rupeeResources = lazy(CatalogRupeeResources(4))
        val editResources = lazy(CatalogEditResources(4))
        val scanResources = lazy(CatalogScanResources(5))
        val actionResources = lazy(CatalogActionResources(3))
        val saveResources = lazy(CatalogSaveResources(4))
        val scanSupplierResources = lazy(CatalogScanResourceSupplier(3))
        val barcodeSupplierResources = lazy(CatalogBarcodeResourceSupplier(3))

        val attendanceMainResources = lazy(AttendanceChimeraMainResources(5))
        val attendanceDefaultResources = lazy(AttendanceChimeraDefaultResources(5))
}
