package com.valdano.crm.core.serialize.db

import com.google.gson.Gson

/**
 * Holds the Gson that writes a message source into its column.
 */
class MessageSourceConverter constructor(val gson: Gson)
