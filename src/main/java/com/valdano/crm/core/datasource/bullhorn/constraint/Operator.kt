/*
 * Six comparison operators: equality, inequality, and strict or inclusive ordering.
 */
package com.valdano.crm.core.datasource.bullhorn.constraint

enum class Operator { EQUALS, NOT_EQUALS, GREATER_THAN, GREATER_THAN_EQUAL, LESS_THAN, LESS_THAN_EQUAL }
