/*
 * Keeps in one object the resources the login screens use: lazy holders for catalog, store-sync
 * and attendance resource objects, and generated drawable and string handles looked up in this
 * module's resource package. Because it is an object, its properties are created together when the
 * holder is first accessed, and the lazy ones defer their work further until their value is first
 * read.
 */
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

object LoginLazyHolder {
        /**
         * Each lazy here receives a function object, not a lambda: the factory is constructed with
         * its integer when the holder initialises, but it is invoked only on the first read of
         * value, and its result is cached afterwards.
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
    // compose-resources.py: begin (generated)
    private const val RES_DIR = "com.ixdabex.business.login.cmp.generated.resources"
    /**
     * Each handle names a resource inside RES_DIR; in the string handles, each entry's first
     * integer is one more than the previous entry's two integers added, e.g. 10 + 40 + 1 = 51.
     */
    val submitOtpImage = com.ixdabex.business.designsystem.resources.drawableRes(RES_DIR, "submitOtpImage")
    val catalogLazyM = com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "catalogLazyM", 10, 40)
    val catalogLazyN = com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "catalogLazyN", 51, 40)
    val catalogLazyW = com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "catalogLazyW", 92, 40)
    val enterOtpText = com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "enterOtpText", 133, 40)
    /**
     * phoneNumberTitle and submitOtpTitle are wrapped in lazy, so callers read them through value,
     * unlike the other handles, which are built at initialisation.
     */
    val phoneNumberTitle = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "phoneNumberTitle", 174, 48) }
    val resendOtpClickHereText = com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "resendOtpClickHereText", 223, 66)
    val resendOtpInSText = com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "resendOtpInSText", 290, 52)
    val resendOtpText = com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "resendOtpText", 343, 41)
    val submitOtpButtonText = com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "submitOtpButtonText", 385, 59)
    val submitOtpTitle = lazy { com.ixdabex.business.designsystem.resources.stringRes(RES_DIR, "submitOtpTitle", 445, 46) }
    // compose-resources.py: end
}
