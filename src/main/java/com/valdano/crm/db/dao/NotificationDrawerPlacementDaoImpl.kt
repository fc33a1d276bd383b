/*
 * Implements the notification drawer placement DAO on a Room CRMDatabase by running SQL directly
 * through cursors and prepared statements. Each method opens a child of the current Sentry span
 * and finishes it in a finally block. The span is marked OK only when a write or a transactional
 * read commits. Writes take a reusable statement from one of the adapter fields, bind arguments by
 * position, run it inside a transaction and then release it. getAll reads placement rows, then
 * calls loadMessages to fetch the matching crm_message rows in batched IN queries, and pairs each
 * placement with its message. Most methods assert that they are not inside a suspending Room
 * transaction, because they block the calling thread.
 */
package com.valdano.crm.db.dao

import android.database.Cursor
import androidx.collection.ArrayMap
import com.valdano.crm.db.entity.converter.EntityConverters
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.room.util.appendPlaceholders
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import com.valdano.crm.db.entity.CRMMessage
import com.valdano.crm.db.entity.DrawerNotifsWithGroupingKey
import com.valdano.crm.db.entity.NotificationDrawerPlacement
import com.valdano.crm.db.model.PNState
import com.ixdabex.business.crm.db.CRMDatabase
import io.sentry.ISpan
import io.sentry.Sentry
import io.sentry.SpanStatus

/**
 * Every method runs synchronously on the calling thread, and all of them share the single __db
 * handle and the statement adapters created in init.
 */
public class NotificationDrawerPlacementDaoImpl(
  __db: CRMDatabase,
) : NotificationDrawerPlacementDao() {
  /**
   * This is a property initializer declared above the init block, so it is already set when init
   * passes this to the adapters.
   */
  public val __converter: EntityConverters = EntityConverters()

  public val __db: RoomDatabase

  /**
   * Used only by insert; acquire, bind and release must stay paired so the statement can be handed
   * out again.
   */
  public val __insertAdapterOfNotificationDrawerPlacement: PlacementIgnoreInserter

  public val __replaceAdapterOfNotificationDrawerPlacement: PlacementUpdater

  /**
   * Run by clearAll, which binds no arguments to it.
   */
  public val __preparedStmtOfClearAll: DrawerPlacementDeleteAllStatement

  /**
   * Run by updateExpiry, which binds the expiry at argument 1 and the message id at argument 2.
   */
  public val __preparedStmtOfUpdateTemplate: DrawerPlacementStateUpdateStatement

  /**
   * Run by updateTemplate, which binds the template at argument 1 and the message id at argument
   * 2.
   */
  public val __preparedStmtOfSetState: UpdateNotifDrawerPlacementStatement

  /**
   * Run by updateDeferral with three positional arguments: state, deferredTill and message id.
   */
  public val __preparedStmtOfUpdateTiming: DrawerPlacementPostedUpdateStatement

  init {
    this.__db = __db
    PlacementAbortInserter(this, __db)
    PlacementReplaceInserter(this, __db)
    this.__insertAdapterOfNotificationDrawerPlacement = PlacementIgnoreInserter(this, __db)
    DrawerPlacementDeleteAdapter(__db)
    this.__replaceAdapterOfNotificationDrawerPlacement = PlacementUpdater(this, __db)
    this.__preparedStmtOfClearAll = DrawerPlacementDeleteAllStatement(__db)
    this.__preparedStmtOfUpdateTemplate = DrawerPlacementStateUpdateStatement(__db)
    DrawerPlacementExpiredDeleteStatement(__db)
    this.__preparedStmtOfSetState = UpdateNotifDrawerPlacementStatement(__db)
    this.__preparedStmtOfUpdateTiming = DrawerPlacementPostedUpdateStatement(__db)
  }

  public override fun countRows(query: SupportSQLiteQuery): Int {
    // Sentry.getSpan returns the active span or null; when it is null no child span is created,
    // and every later span call is skipped through ?.
    val _status: ISpan? = Sentry.getSpan()
    val _span: ISpan? = _status?.startChild("db.sql.room", "com.valdano.crm.db.dao.NotificationDrawerPlacementDao")
    // Fails fast when called from a suspending Room transaction, where a blocking call like this
    // one is not allowed.
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, query, false)
    return try {
      val _tmp: Int
      // Returns the first column of the first row. For example, a query that yields one row
      // holding 7 gives 7, and an empty result gives 0 instead of throwing. Extra rows and columns
      // are ignored, no transaction is opened, and the span ends without an OK status.
      if (_cursor.moveToFirst()) {
        _tmp = _cursor.getInt(0)
      } else {
        _tmp = 0
      }
      _tmp
    } finally {
      _cursor.close()
      _span?.finish()
    }
  }

  public override fun insert(placement: NotificationDrawerPlacement): Long {
    val _status: ISpan? = Sentry.getSpan()
    val _span: ISpan? = _status?.startChild("db.sql.room", "com.valdano.crm.db.dao.NotificationDrawerPlacementDao")
    __db.assertNotSuspendingTransaction()
    // The insert runs in its own transaction; if bind or executeInsert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the insert back.
    __db.beginTransaction()
    return try {
      val _stmt: SupportSQLiteStatement = __insertAdapterOfNotificationDrawerPlacement.acquire()
      val _result: Long = try {
        __insertAdapterOfNotificationDrawerPlacement.bind(_stmt, placement)
        // executeInsert returns the new row id, or -1 when no row was inserted, and that value is
        // what insert returns.
        _stmt.executeInsert()
      } finally {
        // Released even when binding or executing fails, so the adapter can reuse the statement.
        __insertAdapterOfNotificationDrawerPlacement.release(_stmt)
      }
      __db.setTransactionSuccessful()
      _span?.setStatus(SpanStatus.OK)
      _result
    } finally {
      __db.endTransaction()
      _span?.finish()
    }
  }

  public override fun replace(placement: NotificationDrawerPlacement): Unit {
    val _status: ISpan? = Sentry.getSpan()
    val _span: ISpan? = _status?.startChild("db.sql.room", "com.valdano.crm.db.dao.NotificationDrawerPlacementDao")
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      val _stmt: SupportSQLiteStatement = __replaceAdapterOfNotificationDrawerPlacement.acquire()
      try {
        __replaceAdapterOfNotificationDrawerPlacement.bind(_stmt, placement)
        // The affected-row count is discarded, so a caller cannot tell whether any row matched.
        _stmt.executeUpdateDelete()
      } finally {
        __replaceAdapterOfNotificationDrawerPlacement.release(_stmt)
      }
      __db.setTransactionSuccessful()
      _span?.setStatus(SpanStatus.OK)
    } finally {
      __db.endTransaction()
      _span?.finish()
    }
  }

  public override fun clearAll() {
    val _status: ISpan? = Sentry.getSpan()
    val _span: ISpan? = _status?.startChild("db.sql.room", "com.valdano.crm.db.dao.NotificationDrawerPlacementDao")
    __db.assertNotSuspendingTransaction()
    // The statement is acquired before the transaction begins and released only after it ends, in
    // the outer finally.
    val _stmt: SupportSQLiteStatement = __preparedStmtOfClearAll.acquire()
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
        _span?.setStatus(SpanStatus.OK)
      } finally {
        __db.endTransaction()
        _span?.finish()
      }
    } finally {
      __preparedStmtOfClearAll.release(_stmt)
    }
  }

  public override fun getAll(): ArrayList<DrawerNotifsWithGroupingKey> {
    val _status: ISpan? = Sentry.getSpan()
    val _span: ISpan? = _status?.startChild("db.sql.room", "com.valdano.crm.db.dao.NotificationDrawerPlacementDao")
    // Selects only rows whose state column holds the text DELETE, not the whole table.
    val _sql: String = "SELECT * FROM notif_drawer_placement WHERE state = 'DELETE'"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    // The transaction keeps this read and the crm_message lookup in loadMessages on the same
    // database state.
    __db.beginTransaction()
    try {
      // Passing true lets Room copy the result into memory when needed; the rows are walked twice
      // below.
      val _cursor: Cursor = query(__db, _statement, true)
      try {
        // Each lookup throws when the column is missing, so a schema without one of these columns
        // fails before any row is read.
        val _cursorIndexOfMessageId: Int = getColumnIndexOrThrow(_cursor, "message_id")
        val _cursorIndexOfTemplate: Int = getColumnIndexOrThrow(_cursor, "template")
        val _cursorIndexOfState: Int = getColumnIndexOrThrow(_cursor, "state")
        val _cursorIndexOfDeferredTill: Int = getColumnIndexOrThrow(_cursor, "deferred_till")
        val _cursorIndexOfRepeatIntervalMillis: Int = getColumnIndexOrThrow(_cursor, "repeat_interval_millis")
        val _cursorIndexOfMaxCount: Int = getColumnIndexOrThrow(_cursor, "max_count")
        val _cursorIndexOfPostedCount: Int = getColumnIndexOrThrow(_cursor, "posted_count")
        val _cursorIndexOfExpiresAt: Int = getColumnIndexOrThrow(_cursor, "expires_at")
        val _cursorIndexOfAssertRender: Int = getColumnIndexOrThrow(_cursor, "assert_render")
        val _cursorIndexOfPlacementProperties: Int = getColumnIndexOrThrow(_cursor, "placementProperties")
        // Keyed by distinct message id, so several rows with the same id collapse to one entry and
        // one lookup.
        val _collectionmessage: ArrayMap<String, CRMMessage?> = ArrayMap<String, CRMMessage?>()
        // The first pass collects ids with null values, which act as placeholders for loadMessages
        // to fill.
        while (_cursor.moveToNext()) {
          val _tmpKey: String?
          if (_cursor.isNull(_cursorIndexOfMessageId)) {
            _tmpKey = null
          } else {
            _tmpKey = _cursor.getString(_cursorIndexOfMessageId)
          }
          if (_tmpKey != null) {
            _collectionmessage.put(_tmpKey, null)
          }
        }
        // Rewinds to before the first row so the second pass starts again at row 0.
        _cursor.moveToPosition(-1)
        loadMessages(_collectionmessage)
        val _result: ArrayList<DrawerNotifsWithGroupingKey> =
            ArrayList<DrawerNotifsWithGroupingKey>(_cursor.getCount())
        while (_cursor.moveToNext()) {
          val _tmpMessageId: String?
          if (_cursor.isNull(_cursorIndexOfMessageId)) {
            _tmpMessageId = null
          } else {
            _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId)
          }
          val _tmpTemplate: String?
          if (_cursor.isNull(_cursorIndexOfTemplate)) {
            _tmpTemplate = null
          } else {
            _tmpTemplate = _cursor.getString(_cursorIndexOfTemplate)
          }
          val _tmpState: String?
          if (_cursor.isNull(_cursorIndexOfState)) {
            _tmpState = null
          } else {
            _tmpState = _cursor.getString(_cursorIndexOfState)
          }
          // state is stored as an enum constant name. A null fails the !!, and a name with no
          // matching PNState constant makes valueOf throw.
          val _tmp: PNState = PNState.valueOf(_tmpState!!)
          val _tmpDeferredTill: Long?
          if (_cursor.isNull(_cursorIndexOfDeferredTill)) {
            _tmpDeferredTill = null
          } else {
            _tmpDeferredTill = _cursor.getLong(_cursorIndexOfDeferredTill)
          }
          val _tmpRepeatIntervalMillis: Long?
          if (_cursor.isNull(_cursorIndexOfRepeatIntervalMillis)) {
            _tmpRepeatIntervalMillis = null
          } else {
            _tmpRepeatIntervalMillis = _cursor.getLong(_cursorIndexOfRepeatIntervalMillis)
          }
          // These columns are read without null checks, so a NULL in any of them reads as 0.
          val _tmpMaxCount: Int = _cursor.getInt(_cursorIndexOfMaxCount)
          val _tmpPostedCount: Int = _cursor.getInt(_cursorIndexOfPostedCount)
          val _tmpExpiresAt: Long = _cursor.getLong(_cursorIndexOfExpiresAt)
          val _tmpAssertRender: Boolean
          val _tmp_1: Int = _cursor.getInt(_cursorIndexOfAssertRender)
          // Any non-zero integer maps to true: for example, 1 gives true and 0 gives false.
          _tmpAssertRender = _tmp_1 != 0
          val _tmpPlacementProperties: String?
          if (_cursor.isNull(_cursorIndexOfPlacementProperties)) {
            _tmpPlacementProperties = null
          } else {
            _tmpPlacementProperties = _cursor.getString(_cursorIndexOfPlacementProperties)
          }
          // message_id and template must be non-null; a NULL in either throws here and aborts the
          // whole call.
          val _tmpPlacement: NotificationDrawerPlacement = NotificationDrawerPlacement(_tmpMessageId!!,
              _tmpTemplate!!, _tmp, _tmpDeferredTill, _tmpRepeatIntervalMillis, _tmpMaxCount,
              _tmpPostedCount, _tmpExpiresAt, _tmpAssertRender, _tmpPlacementProperties)
          // The id is read again to look up the message that loadMessages filled during the first
          // pass.
          val _tmpMessageId_1: String?
          if (_cursor.isNull(_cursorIndexOfMessageId)) {
            _tmpMessageId_1 = null
          } else {
            _tmpMessageId_1 = _cursor.getString(_cursorIndexOfMessageId)
          }
          val _tmpMessage: CRMMessage?
          if (_tmpMessageId_1 != null) {
            // An id with no crm_message row is still mapped to null, so the item carries a null
            // message.
            _tmpMessage = _collectionmessage.get(_tmpMessageId_1)
          } else {
            _tmpMessage = null
          }
          val _item: DrawerNotifsWithGroupingKey =
              DrawerNotifsWithGroupingKey(_tmpPlacement, _tmpMessage)
          _result.add(_item)
        }
        // Marked successful before returning; the finally blocks then close the cursor, release
        // the query and end the transaction.
        __db.setTransactionSuccessful()
        _span?.setStatus(SpanStatus.OK)
        return _result
      } finally {
        _cursor.close()
        _statement.release()
      }
    } finally {
      __db.endTransaction()
      _span?.finish()
    }
  }

  public override fun getStateOf(messageId: String?): String? {
    val _status: ISpan? = Sentry.getSpan()
    val _span: ISpan? = _status?.startChild("db.sql.room", "com.valdano.crm.db.dao.NotificationDrawerPlacementDao")
    // If several rows share the id, only the first one returned is used.
    val _sql: String = "Select state from notif_drawer_placement WHERE message_id = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    // A null id binds NULL, and because = NULL is never true in SQL, no row matches and null is
    // returned.
    if (messageId == null) {
      _statement.bindNull(1)
    } else {
      _statement.bindString(1, messageId)
    }
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false)
    return try {
      // null is returned both when no row exists and when the stored state is NULL.
      if (_cursor.moveToFirst()) {
        val _tmp: String?
        if (_cursor.isNull(0)) {
          _tmp = null
        } else {
          _tmp = _cursor.getString(0)
        }
        _tmp
      } else {
        null
      }
    } finally {
      _cursor.close()
      _span?.finish()
      _statement.release()
    }
  }

  public override fun updateDeferral(
    messageId: String?,
    deferredTill: Long,
    state: String?,
  ): Unit {
    val _status: ISpan? = Sentry.getSpan()
    val _span: ISpan? = _status?.startChild("db.sql.room", "com.valdano.crm.db.dao.NotificationDrawerPlacementDao")
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateTiming.acquire()
    // Arguments are bound by position before the transaction, and the order state, deferredTill,
    // messageId must match the statement's placeholders. For example, updateDeferral("m1", 5000,
    // "X") binds ("X", 5000, "m1").
    var _argIndex: Int = 1
    if (state == null) {
      _stmt.bindNull(_argIndex)
    } else {
      _stmt.bindString(_argIndex, state)
    }
    _argIndex = 2
    _stmt.bindLong(_argIndex, deferredTill)
    _argIndex = 3
    if (messageId == null) {
      _stmt.bindNull(_argIndex)
    } else {
      _stmt.bindString(_argIndex, messageId)
    }
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
        _span?.setStatus(SpanStatus.OK)
      } finally {
        __db.endTransaction()
        _span?.finish()
      }
    } finally {
      __preparedStmtOfUpdateTiming.release(_stmt)
    }
  }

  public override fun updateTemplate(messageId: String?, template: String?): Unit {
    val _status: ISpan? = Sentry.getSpan()
    val _span: ISpan? = _status?.startChild("db.sql.room", "com.valdano.crm.db.dao.NotificationDrawerPlacementDao")
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfSetState.acquire()
    var _argIndex: Int = 1
    // A null template or a null id is bound as SQL NULL rather than rejected.
    if (template == null) {
      _stmt.bindNull(_argIndex)
    } else {
      _stmt.bindString(_argIndex, template)
    }
    _argIndex = 2
    if (messageId == null) {
      _stmt.bindNull(_argIndex)
    } else {
      _stmt.bindString(_argIndex, messageId)
    }
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
        _span?.setStatus(SpanStatus.OK)
      } finally {
        __db.endTransaction()
        _span?.finish()
      }
    } finally {
      __preparedStmtOfSetState.release(_stmt)
    }
  }

  public override fun updateExpiry(messageId: String?, expiry: String?): Unit {
    val _status: ISpan? = Sentry.getSpan()
    val _span: ISpan? = _status?.startChild("db.sql.room", "com.valdano.crm.db.dao.NotificationDrawerPlacementDao")
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateTemplate.acquire()
    var _argIndex: Int = 1
    // expiry is always bound as text through bindString, never as a number; a null binds SQL NULL.
    if (expiry == null) {
      _stmt.bindNull(_argIndex)
    } else {
      _stmt.bindString(_argIndex, expiry)
    }
    _argIndex = 2
    if (messageId == null) {
      _stmt.bindNull(_argIndex)
    } else {
      _stmt.bindString(_argIndex, messageId)
    }
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
        _span?.setStatus(SpanStatus.OK)
      } finally {
        __db.endTransaction()
        _span?.finish()
      }
    } finally {
      __preparedStmtOfUpdateTemplate.release(_stmt)
    }
  }

  public override fun insertOrUpdate(placement: NotificationDrawerPlacement): Unit {
    val _status: ISpan? = Sentry.getSpan()
    val _span: ISpan? = _status?.startChild("db.sql.room", "com.valdano.crm.db.dao.NotificationDrawerPlacementDao")
    // No assertNotSuspendingTransaction is made here. The base implementation runs inside this
    // transaction, so any transactional writes of this class that it calls nest in it and commit
    // or roll back together when it ends.
    __db.beginTransaction()
    try {
      super.insertOrUpdate(placement)
      __db.setTransactionSuccessful()
      _span?.setStatus(SpanStatus.OK)
    } finally {
      __db.endTransaction()
      _span?.finish()
    }
  }

  // Fills the map with the CRM messages for its keys; large key sets are queried in chunks of 999
  public fun loadMessages(map: ArrayMap<String, CRMMessage?>) {
    val __mapKeySet: Set<String> = map.keys
    // With no keys there is nothing to look up, and the map keeps its null values.
    if (__mapKeySet.isEmpty()) {
      return
    }
    // 999 matches SQLite's long-standing default limit on bound parameters per statement. For
    // example, 2500 keys are sent as chunks of 999, 999 and 502, and each chunk recurses into the
    // query path below.
    if (map.size > 999) {
      val _tmpInnerMap: ArrayMap<String, CRMMessage?> = ArrayMap<String, CRMMessage?>(999)
      var _tmpIndex: Int = 0
      var _mapIndex: Int = 0
      val _limit: Int = map.size
      while (_mapIndex < _limit) {
        // Walks map by index. putAll below only replaces the values of keys already present, so
        // map's size and key order stay fixed during the loop.
        _tmpInnerMap.put(map.keyAt(_mapIndex), null)
        _mapIndex++
        _tmpIndex++
        if (_tmpIndex == 999) {
          loadMessages(_tmpInnerMap)
          _tmpIndex = 0
          // Copies the loaded messages, or nulls for ids not found, back into map; the chunk is
          // then cleared for the next 999 keys.
          map.putAll(_tmpInnerMap as Map<String, CRMMessage?>)
          _tmpInnerMap.clear()
        }
      }
      // Handles the remaining partial chunk, for example the last 502 of 2500 keys.
      if (_tmpIndex > 0) {
        loadMessages(_tmpInnerMap)
        map.putAll(_tmpInnerMap as Map<String, CRMMessage?>)
      }
      return
    }
    // The SELECT lists its columns in a fixed order, and the hard-coded indices 0 to 9 below
    // depend on that order.
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT ")
    _stringBuilder.append("`message_id`")
    _stringBuilder.append(",")
    _stringBuilder.append("`grouping_key`")
    _stringBuilder.append(",")
    _stringBuilder.append("`source`")
    _stringBuilder.append(",")
    _stringBuilder.append("`destination`")
    _stringBuilder.append(",")
    _stringBuilder.append("`properties`")
    _stringBuilder.append(",")
    _stringBuilder.append("`campaign_id`")
    _stringBuilder.append(",")
    _stringBuilder.append("`meta`")
    _stringBuilder.append(",")
    _stringBuilder.append("`tenant`")
    _stringBuilder.append(",")
    _stringBuilder.append("`sent_at`")
    _stringBuilder.append(",")
    _stringBuilder.append("`expires_at`")
    _stringBuilder.append(" FROM `crm_message` WHERE `message_id` IN (")
    val _inputSize: Int = __mapKeySet.size
    // Appends one comma-separated ? per key; for example, 3 keys give IN (?,?,?).
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _argCount: Int = 0 + _inputSize
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
    var _argIndex: Int = 1
    // Binds keys in set iteration order starting at index 1; ArrayMap keys are unique, so each id
    // is bound once.
    for (_item: String? in __mapKeySet) {
      if (_item == null) {
        _statement.bindNull(_argIndex)
      } else {
        _statement.bindString(_argIndex, _item)
      }
      _argIndex++
    }
    // Opens no transaction of its own; getAll calls it from inside one.
    val _cursor: Cursor = query(__db, _statement, false)
    try {
      val _itemKeyIndex: Int = getColumnIndex(_cursor, "message_id")
      // Without a message_id column no row can be matched to a key, so map keeps its nulls.
      if (_itemKeyIndex == -1) {
        return
      }
      val _cursorIndexOfMessageId: Int = 0
      val _cursorIndexOfGroupingKey: Int = 1
      val _cursorIndexOfSource: Int = 2
      val _cursorIndexOfDestination: Int = 3
      val _cursorIndexOfProperties: Int = 4
      val _cursorIndexOfCampaignId: Int = 5
      val _cursorIndexOfMeta: Int = 6
      val _cursorIndexOfTenant: Int = 7
      val _cursorIndexOfSentAt: Int = 8
      val _cursorIndexOfExpiresAt: Int = 9
      while (_cursor.moveToNext()) {
        val _tmpKey: String?
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex)
        }
        // Skips rows whose id is not one of the requested keys.
        if (_tmpKey != null && map.containsKey(_tmpKey)) {
          val _tmpMessageId: String?
          if (_cursor.isNull(_cursorIndexOfMessageId)) {
            _tmpMessageId = null
          } else {
            _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId)
          }
          val _tmpGroupingKey: String?
          if (_cursor.isNull(_cursorIndexOfGroupingKey)) {
            _tmpGroupingKey = null
          } else {
            _tmpGroupingKey = _cursor.getString(_cursorIndexOfGroupingKey)
          }
          val _tmpSource: String?
          if (_cursor.isNull(_cursorIndexOfSource)) {
            _tmpSource = null
          } else {
            _tmpSource = _cursor.getString(_cursorIndexOfSource)
          }
          val _tmpDestination: String?
          if (_cursor.isNull(_cursorIndexOfDestination)) {
            _tmpDestination = null
          } else {
            _tmpDestination = _cursor.getString(_cursorIndexOfDestination)
          }
          val _tmpProperties: String?
          if (_cursor.isNull(_cursorIndexOfProperties)) {
            _tmpProperties = null
          } else {
            _tmpProperties = _cursor.getString(_cursorIndexOfProperties)
          }
          val _tmpCampaignId: String?
          if (_cursor.isNull(_cursorIndexOfCampaignId)) {
            _tmpCampaignId = null
          } else {
            _tmpCampaignId = _cursor.getString(_cursorIndexOfCampaignId)
          }
          val _tmpMeta: String?
          if (_cursor.isNull(_cursorIndexOfMeta)) {
            _tmpMeta = null
          } else {
            _tmpMeta = _cursor.getString(_cursorIndexOfMeta)
          }
          val _tmpTenant: String?
          if (_cursor.isNull(_cursorIndexOfTenant)) {
            _tmpTenant = null
          } else {
            _tmpTenant = _cursor.getString(_cursorIndexOfTenant)
          }
          val _tmpSentAt: Long
          // sent_at and expires_at are read without null checks, so a NULL in either becomes 0.
          _tmpSentAt = _cursor.getLong(_cursorIndexOfSentAt)
          val _tmpExpiresAt: Long
          _tmpExpiresAt = _cursor.getLong(_cursorIndexOfExpiresAt)
          // message_id, source, destination, properties and meta must be non-null; a NULL in any
          // of them throws and aborts the lookup.
          val _item_1: CRMMessage = CRMMessage(_tmpMessageId!!, _tmpGroupingKey, _tmpSource!!,
              _tmpDestination!!, _tmpProperties!!, _tmpCampaignId, _tmpMeta!!, _tmpTenant, _tmpSentAt,
              _tmpExpiresAt)
          // Replaces this key's null placeholder with the loaded message.
          map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _cursor.close()
    }
  }
}
