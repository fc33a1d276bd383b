package com.valdano.appandroid.bullhorn.datasource.network.model.topic

/**
 * Metadata for topics details
 */
class TopicMetadata(): HashMap<String, Any?>()
