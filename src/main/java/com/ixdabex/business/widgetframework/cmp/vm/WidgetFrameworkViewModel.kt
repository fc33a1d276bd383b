package com.ixdabex.business.widgetframework.cmp.vm

import androidx.lifecycle.ViewModel
import com.ixdabex.business.chimera.kmp.model.node.FlatNode
import com.ixdabex.business.chimera.kmp.publicapi.request.ChimeraApi
import com.ixdabex.business.chimera.template.kmp.model.FlatNodeJsonConverter
import com.ixdabex.business.chimera.template.kmp.model.RootWidget
import com.ixdabex.business.chimera.template.kmp.model.Widget
import com.ixdabex.business.utility.logger.Logger
import com.ixdabex.business.utility.taskmanager.TaskManager
import com.ixdabex.business.widgetframework.cmp.models.enums.WidgetListLoadState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.jsonObject

/**
 * Loads the page's widget list once per instance, from Chimera first and from the fallback when
 * Chimera returns nothing, and exposes the list and load state as flows.
 */
open class WidgetFrameworkViewModel (
    val requestApi: ChimeraApi,
    val taskManager: TaskManager,
    val logger: Logger,
    val json: Json
) : ViewModel() {

    private val mutableWidgets = MutableStateFlow<List<Widget>>(mutableListOf())
    val widgets: StateFlow<List<Widget>> = mutableWidgets.asStateFlow()

    private val mutableLoadState = MutableStateFlow(WidgetListLoadState.PRE_LOADING)
    val loadState get() = mutableLoadState

    private var initialized = false

    /**
     * Subclasses override this to choose which node tree is fetched.
     */
    open fun getRootId() : String{
        return ""
    }

    /**
     * No page config ships with the app, so the fallback is an empty root; ensureInitialized then
     * reports ERROR. Subclasses may supply a real fallback.
     */
    open suspend fun loadFallbackWidget() : RootWidget{
      return RootWidget(name = "", id = getRootId(), type = "", widgets = emptyList())
    }

    // Fetches the flat node map for the root id and rebuilds it into a RootWidget tree.
    suspend fun resolveFromChimera(rootId: String) : RootWidget?{
       val flatNodeMap = requestApi.fetchNodes(rootId)
       // A null response, or one that is not a node map, returns null, which makes loadWidgets
       // use the fallback.
       flatNodeMap?.let {
           val map = runCatching { json.decodeFromString<HashMap<String, FlatNode>?>(it) }.getOrElse { return null } ?: HashMap()
           val fallbackJson: JsonObject = JsonObject(HashMap())
           val jsonElement = FlatNodeJsonConverter.toJsonElement(rootId, map)
           // If the converter yields no element, an empty object is decoded instead.
           val jsonObject = jsonElement?.jsonObject ?: fallbackJson
           // A page that does not decode as a RootWidget (a malformed config) also yields the fallback.
           return runCatching { json.decodeFromJsonElement<RootWidget>(jsonObject) }.getOrNull()
        }
       return null
    }

    fun ensureInitialized() {
        // Later calls return at once, so the fetch runs only once per instance.
        if (initialized) return
        initialized = true

        taskManager.launchDefault {
            mutableLoadState.value = WidgetListLoadState.LOADING

            val rootWidget = loadWidgets()

            val widgetList = rootWidget?.widgets ?: emptyList()
            mutableWidgets.value = widgetList

            // loadWidgets already set LOADED; an empty list, including a null root, replaces it
            // with ERROR.
            if (mutableWidgets.value.isEmpty()) {
                mutableLoadState.value = WidgetListLoadState.ERROR
            }
        }
    }

    private suspend fun loadWidgets(): RootWidget? {
        val widget = (resolveFromChimera(
            rootId = getRootId()
        ) ?: loadFallbackWidget())
        mutableLoadState.value = WidgetListLoadState.LOADED
        return widget
    }
}
