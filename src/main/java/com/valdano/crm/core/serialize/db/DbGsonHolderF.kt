package com.valdano.crm.core.serialize.db

import com.google.gson.Gson

/**
 * Holds one Gson instance. Unlike the other holders, this one is public.
 */
class DbGsonHolderF constructor(val gson: Gson)
