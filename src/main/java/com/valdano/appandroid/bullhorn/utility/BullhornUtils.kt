/*
 * Small Bullhorn helpers: joining strings with a ### separator, reading the per-subsystem message
 * sync batch size from a JSON config map, and checking a subsystem against the endpoint list.
 */
package com.valdano.appandroid.bullhorn.utility

import com.google.gson.Gson
import com.valdano.appandroid.bullhorn.datasource.network.model.MessageSyncPointerBatchProperty
import com.valdano.bullhorn.api.core.BullhornEndpoints
import com.valdano.bullhorn.api.datasource.config.BullhornConfigStore
import com.valdano.bullhorn.api.datasource.network.model.message.enums.SubsystemType
import com.valdano.bullhorn.api.utility.BullhornLogger
import com.valdano.utility.logger.Logger
import com.valdano.utility.logger.getModuleLogger

object BullhornUtils {


    private val logger : Logger by lazy {
        getModuleLogger(BullhornLogger::class, null)
    }

    /**
     * Puts ### only between items, never at either end. For example, ("a", "b", "c") gives
     * "a###b###c", a single item comes back unchanged, and no items give an empty string.
     */
    fun joinWithDelimiter( vararg array : String ) : String{
        val stringBuilder = StringBuilder()
        for((index, item) in array.withIndex()){
            if(index == 0){
                stringBuilder.append(item)
            }else{
                stringBuilder.append("###" + item)
            }
        }
        return stringBuilder.toString()
    }


    /**
     * Parses the config JSON into a subsystem-keyed map and returns only the message sync size. It
     * falls back to 25 when the config is null, when the subsystem has no entry, or when the field
     * is null. For example, a map lacking subsystemType yields Pair(10, 25) and returns 25. The
     * topic size is only logged.
     */
    fun getMessageSyncBatchSize(subsystemType : String?, coreConfig : BullhornConfigStore, gson : Gson) : Int{
        var topicPairLimit : Pair<Int, Int>? = null
        coreConfig.getSyncBatchSize()?.apply {
            val hashMap = gson.fromJson<HashMap<String, MessageSyncPointerBatchProperty>>(this, SyncPointerBatchPropertyMapToken().type)
            val bullhornTopicSizeForMessageSync = hashMap[subsystemType]?.bullhornTopicSizeForMessageSync ?: 10
            val bullhornMessageSyncSize = hashMap[subsystemType]?.bullhornMessageSyncSize ?: 25
            topicPairLimit = Pair(bullhornTopicSizeForMessageSync, bullhornMessageSyncSize)
        }
        if (topicPairLimit == null)
            topicPairLimit= Pair(10, 25)
        logger.debug("from: getSubsystemMessageSyncBatchConfiguration subsystemType: "+subsystemType+", topicSize: "+topicPairLimit!!.first+" messageSize: "+topicPairLimit!!.second )
        return topicPairLimit!!.second
    }

    fun isSubsystemAllowedToSendMessage(subsystem : SubsystemType) : Boolean{
        return BullhornEndpoints.subsystemTypes.contains(subsystem)
    }

}
