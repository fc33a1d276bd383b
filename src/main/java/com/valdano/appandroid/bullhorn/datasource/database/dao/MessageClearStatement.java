/*
 * Supplies the SQL for a reusable shared statement, chosen once by variant at construction: 0
 * deletes every message row, and any other value runs the placement update below.
 */
package com.valdano.appandroid.bullhorn.datasource.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings("unchecked")
public final class MessageClearStatement extends SharedSQLiteStatement {
  public final int variant;

  public MessageClearStatement(RoomDatabase __db, int variant) {
    super(__db);
    this.variant = variant;
  }

  @Override
  public final String createQuery() {
    switch (variant) {
      case 0:
        return "DELETE FROM message";
      default:
        // With both arguments 100, a placement with deferred_till 90 and retry_till 100 is marked
        // seen; one with deferred_till 100 is not.
        return "Update notif_inbox_placement set seen = '1' WHERE seen = '0' AND deferred_till < ? AND retry_till >= ? AND scope = 'INBOX'";
    }
  }
}
