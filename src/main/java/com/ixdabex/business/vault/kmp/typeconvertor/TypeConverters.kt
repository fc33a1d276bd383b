package com.ixdabex.business.vault.kmp.typeconvertor

/**
 * Type converter holder of the analytics event table; its analyticsInfo column goes through
 * AnyMapSerializer.
 */
class TypeConverters
