/*
 * Gson model of the data in a create-topic reply, holding the created topic under "topicDetails".
 */
package com.valdano.appandroid.bullhorn.datasource.network.response.topic

import com.google.gson.annotations.SerializedName
import com.valdano.appandroid.bullhorn.datasource.network.model.topic.Topic

class CreateTopicResponse(

        @SerializedName("topicDetails")
        val topicDetails: Topic
)
