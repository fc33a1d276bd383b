/*
 * Performs the action chosen by caseId on an untyped argument. Case 2 is a drawing body for a
 * ContentDrawScope: it fills a ColorMatrix that maps every pixel to its weighted luminance. It
 * then draws the content into an offscreen layer whose paint carries that matrix as a color
 * filter, so the content appears in grayscale. Case 3 registers home-screen view models as Koin
 * factories and the FC switch and analytics helpers as singletons, each built by its own
 * definition object.
 */
package com.ixdabex.business.catalog.cmp.actions

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.input.TextFieldValue
import com.ixdabex.business.catalog.cmp.model.network.pdpV2.CatalogFetchInwardBatchListData
import com.ixdabex.business.catalog.cmp.model.ui.categorytree.CatalogCategoryViewData
import com.ixdabex.business.home.cmp.analytics.AnalyticsContextHolder
import com.ixdabex.business.home.cmp.analytics.AnalyticsSessionHolder
import com.ixdabex.business.home.cmp.analytics.AnalyticsTrackerHolder
import com.ixdabex.business.home.cmp.di.AnalyticsEventsFactory
import com.ixdabex.business.home.cmp.di.AnalyticsLoggerFactory
import com.ixdabex.business.home.cmp.di.AnalyticsSectionManagerFactory
import com.ixdabex.business.home.cmp.di.AnalyticsTrackerFactory
import com.ixdabex.business.home.cmp.di.FcSwitchFactory
import com.ixdabex.business.home.cmp.di.FulfilmentCentreSettingsViewModelFactory
import com.ixdabex.business.home.cmp.di.HomeScreenViewModelFactory
import com.ixdabex.business.home.cmp.di.SelectBusinessViewModelFactory
import com.ixdabex.business.home.cmp.di.StoreSelectionBottomSheetViewModelFactory
import com.ixdabex.business.home.cmp.fcswitch.FcSwitch
import com.ixdabex.business.home.cmp.manager.AnalyticsSectionManager
import com.ixdabex.business.home.cmp.vm.FulfilmentCentreSettingsViewModel
import com.ixdabex.business.home.cmp.vm.HomeScreenViewModel
import com.ixdabex.business.home.cmp.vm.SelectBusinessViewModel
import com.ixdabex.business.home.cmp.vm.StoreSelectionBottomSheetViewModel
import org.koin.core.module.Module

class CatalogMultiActionHandler(private val caseId: Int) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when (caseId) {
            0 -> {
                val it = p as CatalogFetchInwardBatchListData
            }
            1 -> {
                val it = p as CatalogCategoryViewData
            }
            2 -> {
                val scope = p as ContentDrawScope
                // Grayscale (zero saturation) color matrix
                val cm = ColorMatrix()
                // values is the matrix's 20-float array in row-major 4x5 order. Rows produce R, G,
                // B and A, and columns read R, G, B, A plus a constant offset. Writes here change
                // cm directly.
                val m = cm.values
                // Clearing all entries and then setting indexes 0, 6, 12 and 18 gives the identity
                // matrix with zero offsets, so alpha passes through unchanged.
                m.fill(0.0f, fromIndex = 0, toIndex = 20)
                m[0] = 1f
                m[12] = 1f
                m[6] = 1f
                m[18] = 1f
                // The three weights sum to 1.0, so white (1, 1, 1) stays white and black stays
                // black.
                val rwgt = 1f * 0.213f
                val rwgt2 = 1f * 0.715f
                val rwgt3 = 1f * 0.072f
                // Rows 0, 1 and 2 get the same weights, so each output channel equals 0.213R +
                // 0.715G + 0.072B. For example, pure red (1, 0, 0) becomes gray 0.213 in every
                // channel.
                m[0] = (rwgt + 0.0f)
                m[1] = rwgt2
                m[2] = rwgt3
                m[5] = rwgt
                m[6] = (rwgt2 + 0.0f)
                m[7] = rwgt3
                m[10] = rwgt
                m[11] = rwgt2
                m[12] = (rwgt3 + 0.0f)
                val colorFilter = ColorFilter.colorMatrix(cm)
                val paint = Paint()
                paint.colorFilter = colorFilter
                val canvas = scope.drawContext.canvas
                // The layer covers the full draw size, so everything drawContent paints lands
                // offscreen and is composited through the paint's filter on restore.
                canvas.saveLayer(Rect(0.0f, 0.0f, scope.size.width, scope.size.height), paint)
                scope.drawContent()
                // restore pops the layer saved above and applies its filter. It must follow
                // drawContent so that the save and restore calls stay balanced.
                canvas.restore()
            }
            3 -> {
                val it = p as Module
                // factory gives a new view model per request, while the single definitions below
                // are built once and shared.
                it.factory<SelectBusinessViewModel>(definition = SelectBusinessViewModelFactory())
                it.factory<StoreSelectionBottomSheetViewModel>(definition = StoreSelectionBottomSheetViewModelFactory())
                it.factory<HomeScreenViewModel>(definition = HomeScreenViewModelFactory())
                it.factory<FulfilmentCentreSettingsViewModel>(definition = FulfilmentCentreSettingsViewModelFactory())
                it.single<FcSwitch>(definition = FcSwitchFactory())
                it.single<AnalyticsSectionManager>(definition = AnalyticsSectionManagerFactory())
                it.single<AnalyticsSessionHolder>(definition = AnalyticsEventsFactory())
                it.single<AnalyticsTrackerHolder>(definition = AnalyticsTrackerFactory())
                it.single<AnalyticsContextHolder>(definition = AnalyticsLoggerFactory())
            }
            else -> { val it = p as TextFieldValue }
        }
    }
}
