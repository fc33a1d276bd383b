package com.valdano.crm.core.serialize.gson

import com.google.gson.l
import com.google.gson.o

/**
 * Common base for the adapters registered in GsonProvider.
 */
internal abstract class SerializationAdapterProvider<T> : o<T>, l<T>
