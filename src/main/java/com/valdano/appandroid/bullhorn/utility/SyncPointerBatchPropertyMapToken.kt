/*
 * Carries the full HashMap generic type to Gson, which erasure would otherwise lose.
 */
package com.valdano.appandroid.bullhorn.utility

import com.google.gson.reflect.TypeToken
import com.valdano.appandroid.bullhorn.datasource.network.model.MessageSyncPointerBatchProperty

class SyncPointerBatchPropertyMapToken : TypeToken<HashMap<String, MessageSyncPointerBatchProperty>>()
