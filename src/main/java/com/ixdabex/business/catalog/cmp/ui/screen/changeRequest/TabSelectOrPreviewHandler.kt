/*
 * One-argument callback whose captured values are reinterpreted by `kind`. For kind 0 the argument
 * is a TabData, and its tabIndex picks one entry from the captured tab list. That entry is written
 * to the selectedTab of both the browse-requests view model and the tab view model, keeping the
 * two in step. Any other kind treats the argument as a Context and returns a new PreviewView at
 * once. It attaches the camera Preview's surface provider later, on the main thread, once the
 * captured provider future completes.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.changeRequest

import android.content.Context
import androidx.camera.view.PreviewView
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import com.google.common.util.concurrent.ListenableFuture
import com.ixdabex.business.catalog.cmp.chimera.CatalogRequestTabData
import com.ixdabex.business.catalog.cmp.vm.changeRequest.CatalogBrowseRequestsTabViewModel
import com.ixdabex.business.catalog.cmp.vm.changeRequest.CatalogBrowseRequestsViewModel
import com.ixdabex.business.designsystem.atom.tabrow.TabData

/**
 * One-argument callback: tab selection on the browse screens, or creation of the
 * camera preview view.
 */
class TabSelectOrPreviewHandler(
    private val viewModelOrContext: Any,
    private val tabsOrProviderState: Any,
    private val tabViewModelOrState: Any,
    private val kind: Int,
) : (Any?) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any {
        return when (kind) {
            0 -> {
                val tab = arg as TabData
                // tabIndex must lie inside the list. For example, index 1 writes data[1] to both
                // states, and an out-of-range index throws before either state changes.
                val data = tabsOrProviderState as List<CatalogRequestTabData>

                (viewModelOrContext as CatalogBrowseRequestsViewModel)
                    .selectedTab
                    .value = data[tab.tabIndex]
                (tabViewModelOrState as CatalogBrowseRequestsTabViewModel)
                    .selectedTab
                    .value = data[tab.tabIndex]
                Unit
            }

            else -> {
                val context = arg as Context
                val view = PreviewView(context)
                // FILL_CENTER scales the preview to fill the view and crops the overflow, and
                // COMPATIBLE renders through a TextureView.
                view.scaleType = PreviewView.ScaleType.FILL_CENTER
                view.implementationMode = PreviewView.ImplementationMode.COMPATIBLE
                val providerState = tabsOrProviderState as MutableState<ListenableFuture<*>>
                // The listener runs when the future completes, or right away if it already has.
                // The Preview state is read at that moment, and the main executor comes from the
                // captured context, not from `arg`.
                providerState.value.addListener(
                    { (tabViewModelOrState as MutableState<androidx.camera.core.Preview>).value.setSurfaceProvider(view.surfaceProvider) },
                    ContextCompat.getMainExecutor(viewModelOrContext as Context),
                )
                view
            }
        }
    }
}
