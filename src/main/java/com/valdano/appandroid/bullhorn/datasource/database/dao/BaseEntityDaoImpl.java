/*
 * A final subclass that adds nothing to what BaseEntityDao does.
 */
package com.valdano.appandroid.bullhorn.datasource.database.dao;

public final class BaseEntityDaoImpl extends BaseEntityDao {
}
