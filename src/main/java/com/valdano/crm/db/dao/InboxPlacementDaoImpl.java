/*
 * Inbox placement DAO class that adds nothing to PlacementDaoBase; all behaviour comes from that
 * base.
 */
package com.valdano.crm.db.dao;

public final class InboxPlacementDaoImpl extends PlacementDaoBase {}
