/*
 * Declares the ControlTopicSyncEntity class, which has no members.
 */
package com.valdano.appandroid.bullhorn.consumer.database.entity

internal class ControlTopicSyncEntity
