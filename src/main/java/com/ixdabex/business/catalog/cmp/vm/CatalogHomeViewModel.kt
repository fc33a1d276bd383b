/*
 * Widget-framework view model for the catalog home page; it supplies its fixed page id to the base
 * class as the root id and reports no inner root id.
 */
package com.ixdabex.business.catalog.cmp.vm

import com.ixdabex.business.chimera.kmp.publicapi.request.ChimeraApi
import com.ixdabex.business.utility.logger.Logger
import com.ixdabex.business.utility.taskmanager.TaskManager
import com.ixdabex.business.widgetframework.cmp.vm.WidgetFrameworkViewModel
import kotlinx.serialization.json.Json

class CatalogHomeViewModel(
    val chimeraRequest: ChimeraApi,
    val homeTaskManager: TaskManager,
    val homeLogger: Logger,
    json: Json
) : WidgetFrameworkViewModel(chimeraRequest, homeTaskManager, homeLogger, json) {

    val pageId = "an_catalogHome"
    fun getInnerRootId(): Any? {
        return null
    }

    override fun getRootId(): String {
        return pageId
    }
}
