/*
 * Declares an empty final subclass of DaoBaseMarker that adds no members.
 */
package com.valdano.crm.db.dao;

public final class NotificationDaoImpl extends DaoBaseMarker {
}
