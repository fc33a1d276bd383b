/*
 * Declares a class that has no members beyond its default constructor.
 */
package com.valdano.crm.db.entity.converter

class EntityConverters
