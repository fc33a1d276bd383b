/*
 * Implements the database for Room. It supplies the DAOs, the change tracker and an open helper
 * that creates, checks and migrates the schema at version 2. createOpenHelper wraps a
 * RoomOpenHelper delegate. Its createAllTables builds four tables, one unique index and the
 * message_topic_view view, and its onValidateSchema compares each of these against the database on
 * disk every time it is opened. The DAO properties are lazy, so each one is built on first request
 * and then reused. The same four table names appear in clearAllTables, createInvalidationTracker,
 * createAllTables and dropAllTables, and they must change together.
 */
package com.valdano.appandroid.bullhorn.datasource.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.room.util.TableInfo
import androidx.room.util.ViewInfo
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.valdano.appandroid.bullhorn.consumer.database.dao.ControlTopicSyncDao
import com.valdano.appandroid.bullhorn.datasource.database.dao.BaseDao
import com.valdano.appandroid.bullhorn.datasource.database.dao.BaseEntityDao
import com.valdano.appandroid.bullhorn.datasource.database.dao.BullhornDao
import com.valdano.appandroid.bullhorn.datasource.database.dao.MessageDao
import com.valdano.appandroid.bullhorn.datasource.database.dao.MessageDaoImpl
import com.valdano.appandroid.bullhorn.datasource.database.dao.BaseEntityDaoImpl
import com.valdano.appandroid.bullhorn.datasource.database.dao.TopicDao
import com.valdano.appandroid.bullhorn.datasource.database.dao.TopicDaoImpl
import com.valdano.bullhorn.api.serialize.GsonProvider
import java.util.Arrays
import java.util.Collections

internal class BullhornDatabase_Impl : BullhornDatabase() {
  /**
   * The default lazy initializer is synchronized, so concurrent first calls to getMessageDao still
   * share one MessageDaoImpl bound to this database.
   */
  private val _messageDao by lazy {
    MessageDaoImpl(this)
  }

  /**
   * The also block reads two GsonProvider values and discards them. The property still holds the
   * BaseEntityDaoImpl itself.
   */
  private val _messageTopicViewDao by lazy {
    BaseEntityDaoImpl().also {
      GsonProvider.getInstance()
      GsonProvider.gsonInstance
    }
  }

  /**
   * An anonymous BullhornDao with no overrides. This is what getControlTopicSyncDao returns.
   */
  private val _controlTopicSyncDao by lazy {
    object : BullhornDao {}
  }

  private val _topicDao by lazy {
    TopicDaoImpl(this)
  }

  /**
   * Deletes the rows of all four tables. The view is left out because it stores no rows of its
   * own. false tells Room there are no foreign keys to handle, which matches the empty foreign-key
   * sets expected in onValidateSchema.
   */
  override fun clearAllTables() {
    performClear(false, "topic", "message", "controlTopicSync", "messageDataStore")
  }

  /**
   * The view map links message_topic_view to message and topic, so observers of the view are
   * notified when either table changes. The shadow-table map is empty because the schema has no
   * FTS tables.
   */
  override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap(1)
    _viewTables.put("message_topic_view", hashSetOf("message", "topic"))
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "topic", "message",
        "controlTopicSync", "messageDataStore")
  }

  /**
   * The delegate carries schema version 2 and two hashes. The first hash must equal the
   * identity_hash written into room_master_table in createAllTables, because Room compares the
   * stored hash with it on open and refuses a database whose hash differs.
   */
  override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val _openCallback: RoomOpenHelper = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(2) {
      override fun createAllTables(db: SupportSQLiteDatabase) {
        // These statements and the TableInfo expectations in onValidateSchema must describe the same columns,
        // types, nullability and keys, or validation fails on every open.
        db.execSQL("CREATE TABLE IF NOT EXISTS `topic` (`topicId` TEXT NOT NULL, `subSystemType` TEXT NOT NULL, `messageStorageType` TEXT, `messageStorageAddress` TEXT, `topicMetadata` TEXT, `topicCreatedTimeStamp` INTEGER NOT NULL, `topicUpdateTimeStamp` INTEGER NOT NULL, `oldestPointer` TEXT, `latestPointer` TEXT, `topicFlags` TEXT, `topicSubscriptionStatus` TEXT, `lastMessageSyncTime` INTEGER NOT NULL, `isRestoreSyncCompleted` INTEGER NOT NULL, `messageExpiry` INTEGER, `singleUse` INTEGER, `data` TEXT, PRIMARY KEY(`topicId`))")
        // _id is the autoincrement primary key, so rowKey and messageId are ordinary columns here.
        db.execSQL("CREATE TABLE IF NOT EXISTS `message` (`rowKey` TEXT NOT NULL, `messageId` TEXT NOT NULL, `topicId_M` TEXT NOT NULL, `messageOperationType` TEXT NOT NULL, `messageOperationData` TEXT, `createdTimeStamp` INTEGER, `updateTimeStamp` INTEGER, `data` TEXT, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        // Unique on messageId: inserting a second row with the same messageId violates this index
        // and fails unless the insert names a conflict strategy.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_message_messageId` ON `message` (`messageId`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `controlTopicSync` (`topicId` TEXT NOT NULL, `latestSyncPointer` TEXT, `oldestSyncPointer` TEXT, PRIMARY KEY(`topicId`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `messageDataStore` (`messageId` TEXT NOT NULL, `data` TEXT, PRIMARY KEY(`messageId`))")
        // LEFT JOIN keeps messages whose topicId_M matches no topic, and their topic columns come
        // back null. SELECT * pulls a data column from both tables, so the view has two columns
        // with that name.
        db.execSQL("CREATE VIEW `message_topic_view` AS SELECT * FROM message LEFT JOIN topic ON message.topicId_M = topic.topicId")
        // Room keeps one row with id 42 in this table to record the schema identity hash that it
        // checks on later opens.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '198a577c9d853096f76401e589669590')")
      }

      // Removes the four tables and the view, but not room_master_table. Room calls this when it
      // rebuilds the schema destructively.
      override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `topic`")
        db.execSQL("DROP TABLE IF EXISTS `message`")
        db.execSQL("DROP TABLE IF EXISTS `controlTopicSync`")
        db.execSQL("DROP TABLE IF EXISTS `messageDataStore`")
        db.execSQL("DROP VIEW IF EXISTS `message_topic_view`")
      }

      override fun onCreate(db: SupportSQLiteDatabase) {
      }

      // Starts the invalidation tracker on the open connection. Without it, the table changes
      // described in createInvalidationTracker are never reported.
      override fun onOpen(db: SupportSQLiteDatabase) {
        internalInitInvalidationTracker(db)
      }

      // Removes Room's FTS sync triggers before any migration runs.
      override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      // Validation builds the expected TableInfo for each table, reads the real one from disk with
      // TableInfo.read, and returns on the first mismatch with both descriptions in the message.
      // Each Column takes its name, SQL type, not-null flag, primary-key position (0 means not a
      // key), default value and a source flag.
      override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsTopic: HashMap<String, TableInfo.Column> = HashMap(16)
        // topicId is not null and is the first, and only, primary-key column. This matches PRIMARY
        // KEY(`topicId`) in the topic CREATE statement.
        _columnsTopic.put("topicId", TableInfo.Column("topicId", "TEXT", true, 1, null, 1))
        _columnsTopic.put("subSystemType", TableInfo.Column("subSystemType", "TEXT", true, 0, null, 1))
        _columnsTopic.put("messageStorageType",
            TableInfo.Column("messageStorageType", "TEXT", false, 0, null, 1))
        _columnsTopic.put("messageStorageAddress",
            TableInfo.Column("messageStorageAddress", "TEXT", false, 0, null, 1))
        _columnsTopic.put("topicMetadata", TableInfo.Column("topicMetadata", "TEXT", false, 0, null, 1))
        _columnsTopic.put("topicCreatedTimeStamp",
            TableInfo.Column("topicCreatedTimeStamp", "INTEGER", true, 0, null, 1))
        _columnsTopic.put("topicUpdateTimeStamp",
            TableInfo.Column("topicUpdateTimeStamp", "INTEGER", true, 0, null, 1))
        _columnsTopic.put("oldestPointer", TableInfo.Column("oldestPointer", "TEXT", false, 0, null, 1))
        _columnsTopic.put("latestPointer", TableInfo.Column("latestPointer", "TEXT", false, 0, null, 1))
        _columnsTopic.put("topicFlags", TableInfo.Column("topicFlags", "TEXT", false, 0, null, 1))
        _columnsTopic.put("topicSubscriptionStatus",
            TableInfo.Column("topicSubscriptionStatus", "TEXT", false, 0, null, 1))
        _columnsTopic.put("lastMessageSyncTime",
            TableInfo.Column("lastMessageSyncTime", "INTEGER", true, 0, null, 1))
        _columnsTopic.put("isRestoreSyncCompleted",
            TableInfo.Column("isRestoreSyncCompleted", "INTEGER", true, 0, null, 1))
        _columnsTopic.put("messageExpiry", TableInfo.Column("messageExpiry", "INTEGER", false, 0, null, 1))
        _columnsTopic.put("singleUse", TableInfo.Column("singleUse", "INTEGER", false, 0, null, 1))
        _columnsTopic.put("data", TableInfo.Column("data", "TEXT", false, 0, null, 1))
        val _foreignKeysTopic: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesTopic: HashSet<TableInfo.Index> = HashSet(0)
        val _infoTopic: TableInfo =
          TableInfo("topic", _columnsTopic, _foreignKeysTopic, _indicesTopic)
        val _existingTopic: TableInfo = TableInfo.read(db, "topic")
        // TableInfo equality compares the column, foreign-key and index sets. Any added, removed
        // or retyped column in createAllTables therefore fails this check unless the expectations
        // above are changed to match.
        if (!_infoTopic.equals(_existingTopic)) {
          return RoomOpenHelper.ValidationResult(false,
              ("topic(com.valdano.bullhorn.api.datasource.database.entities.TopicEntity).\n"
                  + " Expected:\n" + _infoTopic + "\n" + " Found:\n" + _existingTopic))
        }
        val _columnsMessage: HashMap<String, TableInfo.Column> = HashMap(9)
        _columnsMessage.put("rowKey", TableInfo.Column("rowKey", "TEXT", true, 0, null, 1))
        _columnsMessage.put("messageId", TableInfo.Column("messageId", "TEXT", true, 0, null, 1))
        _columnsMessage.put("topicId_M", TableInfo.Column("topicId_M", "TEXT", true, 0, null, 1))
        _columnsMessage.put("messageOperationType",
            TableInfo.Column("messageOperationType", "TEXT", true, 0, null, 1))
        _columnsMessage.put("messageOperationData",
            TableInfo.Column("messageOperationData", "TEXT", false, 0, null, 1))
        _columnsMessage.put("createdTimeStamp",
            TableInfo.Column("createdTimeStamp", "INTEGER", false, 0, null, 1))
        _columnsMessage.put("updateTimeStamp",
            TableInfo.Column("updateTimeStamp", "INTEGER", false, 0, null, 1))
        _columnsMessage.put("data", TableInfo.Column("data", "TEXT", false, 0, null, 1))
        // _id is at primary-key position 1 and rowKey is at 0, which mirrors the autoincrement key
        // in the message CREATE statement.
        _columnsMessage.put("_id", TableInfo.Column("_id", "INTEGER", true, 1, null, 1))
        val _foreignKeysMessage: HashSet<TableInfo.ForeignKey> = HashSet(0)
        // The message table expects exactly one index. It is the unique index_message_messageId on
        // messageId, with one ASC entry per indexed column; for the single column here that is
        // ["ASC"].
        val _indicesMessage: HashSet<TableInfo.Index> = HashSet(1)
        val _indexColumnsMessage: List<String> = Arrays.asList("messageId")
        // Every index column is sorted ascending
        val _indexOrdersMessage: ArrayList<String> = ArrayList(_indexColumnsMessage.size)
        for (i in 0 until _indexColumnsMessage.size) {
          _indexOrdersMessage.add("ASC")
        }
        _indicesMessage.add(TableInfo.Index("index_message_messageId", true, _indexColumnsMessage,
            _indexOrdersMessage))
        val _infoMessage: TableInfo =
          TableInfo("message", _columnsMessage, _foreignKeysMessage, _indicesMessage)
        val _existingMessage: TableInfo = TableInfo.read(db, "message")
        if (!_infoMessage.equals(_existingMessage)) {
          return RoomOpenHelper.ValidationResult(false,
              ("message(com.valdano.bullhorn.api.datasource.database.entities.MessageEntity).\n"
                  + " Expected:\n" + _infoMessage + "\n" + " Found:\n" + _existingMessage))
        }
        // controlTopicSync expects three columns and the single key topicId, with no foreign keys
        // or indices.
        val _columnsControlTopicSync: HashMap<String, TableInfo.Column> = HashMap(3)
        _columnsControlTopicSync.put("topicId", TableInfo.Column("topicId", "TEXT", true, 1, null, 1))
        _columnsControlTopicSync.put("latestSyncPointer",
            TableInfo.Column("latestSyncPointer", "TEXT", false, 0, null, 1))
        _columnsControlTopicSync.put("oldestSyncPointer",
            TableInfo.Column("oldestSyncPointer", "TEXT", false, 0, null, 1))
        val _foreignKeysControlTopicSync: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesControlTopicSync: HashSet<TableInfo.Index> = HashSet(0)
        val _infoControlTopicSync: TableInfo = TableInfo("controlTopicSync",
            _columnsControlTopicSync, _foreignKeysControlTopicSync, _indicesControlTopicSync)
        val _existingControlTopicSync: TableInfo = TableInfo.read(db, "controlTopicSync")
        if (!_infoControlTopicSync.equals(_existingControlTopicSync)) {
          return RoomOpenHelper.ValidationResult(false,
              ("controlTopicSync(com.valdano.appandroid.bullhorn.consumer.database.entity.ControlTopicSyncEntity).\n"
                  + " Expected:\n" + _infoControlTopicSync + "\n" + " Found:\n" +
                  _existingControlTopicSync))
        }
        // messageDataStore expects messageId as its not-null key and data as a nullable column.
        val _columnsMessageDataStore: HashMap<String, TableInfo.Column> = HashMap(2)
        _columnsMessageDataStore.put("messageId", TableInfo.Column("messageId", "TEXT", true, 1, null, 1))
        _columnsMessageDataStore.put("data", TableInfo.Column("data", "TEXT", false, 0, null, 1))
        val _foreignKeysMessageDataStore: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesMessageDataStore: HashSet<TableInfo.Index> = HashSet(0)
        val _infoMessageDataStore: TableInfo = TableInfo("messageDataStore",
            _columnsMessageDataStore, _foreignKeysMessageDataStore, _indicesMessageDataStore)
        val _existingMessageDataStore: TableInfo = TableInfo.read(db, "messageDataStore")
        if (!_infoMessageDataStore.equals(_existingMessageDataStore)) {
          return RoomOpenHelper.ValidationResult(false,
              ("messageDataStore(com.valdano.appandroid.bullhorn.datasource.database.entities.MessageDataStoreEntity).\n"
                  + " Expected:\n" + _infoMessageDataStore + "\n" + " Found:\n" +
                  _existingMessageDataStore))
        }
        // The view is compared by its CREATE text, so it must stay identical to the statement in
        // createAllTables.
        val _infoMessageTopicView: ViewInfo =
          ViewInfo("message_topic_view",
              "CREATE VIEW `message_topic_view` AS SELECT * FROM message LEFT JOIN topic ON message.topicId_M = topic.topicId")
        // ViewInfo.read fetches the stored CREATE statement, so even a whitespace change in the
        // view SQL counts as a mismatch.
        val _existingMessageTopicView: ViewInfo = ViewInfo.read(db, "message_topic_view")
        if (!_infoMessageTopicView.equals(_existingMessageTopicView)) {
          return RoomOpenHelper.ValidationResult(false,
              ("message_topic_view(com.valdano.bullhorn.api.datasource.database.views.MessageTopicView).\n"
                  + " Expected:\n" + _infoMessageTopicView + "\n" + " Found:\n" +
                  _existingMessageTopicView))
        }
        // Reached only when every table and the view match their expectations.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "198a577c9d853096f76401e589669590", "c7b76d5dfe36ac29761979a7d28ae1d8")
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
      SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    // The !! throws if the configuration carries no helper factory. Otherwise the factory opens
    // the named database with the Room callback built above.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory!!.create(_sqliteConfig)
    return _helper
  }

  /**
   * There are no auto-migrations; the only schema step is TopicMessageMigration, registered in
   * buildDatabase.
   */
  override fun getAutoMigrations(
    autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>
  ): List<Migration> = ArrayList()

  override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> = HashSet()

  /**
   * Maps each DAO type to an empty list, meaning none of them needs a type converter supplied by
   * the caller. ControlTopicSyncDao is listed here even though no getter returns it.
   */
  override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
    _typeConvertersMap.put(MessageDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(TopicDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(BaseEntityDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(ControlTopicSyncDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(BaseDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(BullhornDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  /**
   * Each getter returns its lazily built DAO, so repeated calls on one database return the same
   * object.
   */
  override fun getMessageDao(): MessageDao = _messageDao

  override fun getMessageTopicViewDao(): BaseEntityDao = _messageTopicViewDao

  /**
   * Returns the anonymous BullhornDao from _controlTopicSyncDao, not a ControlTopicSyncDao.
   */
  override fun getControlTopicSyncDao(): BullhornDao = _controlTopicSyncDao

  override fun getTopicDao(): TopicDao = _topicDao
}
