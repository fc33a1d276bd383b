/*
 * Holds only the Gson instance passed to its constructor and declares no methods.
 */
package com.valdano.crm.core.serialize.db

import com.google.gson.Gson

class MessageMetaConverter constructor(val gson: Gson)
