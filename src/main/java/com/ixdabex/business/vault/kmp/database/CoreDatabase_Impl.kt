/*
 * Implements the Room database on top of the abstract contract. It lazily builds one DAO per
 * interface, creates and drops the nine tables of schema version 5, and on open checks that each
 * existing table matches the expected columns. Room calls the open delegate's hooks while opening
 * the file: table creation for a new file, migration and validation hooks for an upgrade, and
 * onOpen once the connection is ready, which starts the invalidation tracker. Several lists repeat
 * the same nine table names: create, drop, validate, tracker and clear. No auto-migrations or type
 * converters are registered.
 */
package com.ixdabex.business.vault.kmp.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.ixdabex.business.vault.kmp.dao.AnalyticsEventDao
import com.ixdabex.business.vault.kmp.dao.AnalyticsEventDaoImpl
import com.ixdabex.business.vault.kmp.dao.CatalogVendorDetailsDao
import com.ixdabex.business.vault.kmp.dao.CatalogVendorDetailsDaoImpl
import com.ixdabex.business.vault.kmp.dao.ChimeraKeyValueDao
import com.ixdabex.business.vault.kmp.dao.ChimeraKeyValueDaoImpl
import com.ixdabex.business.vault.kmp.dao.InStoreOrderDao
import com.ixdabex.business.vault.kmp.dao.InStoreOrderDaoImpl
import com.ixdabex.business.vault.kmp.dao.OrderAnalyticsDao
import com.ixdabex.business.vault.kmp.dao.DisputeDaoImpl
import com.ixdabex.business.vault.kmp.dao.OrderCleanupDao
import com.ixdabex.business.vault.kmp.dao.PayBillOrderDaoImpl
import com.ixdabex.business.vault.kmp.dao.OrderDao
import com.ixdabex.business.vault.kmp.dao.OrderDaoImpl
import com.ixdabex.business.vault.kmp.dao.OrderImageUploadTaskDao
import com.ixdabex.business.vault.kmp.dao.OrderImageUploadTaskDaoImpl
import com.ixdabex.business.vault.kmp.dao.ShownNotificationDao
import com.ixdabex.business.vault.kmp.dao.ShownNotificationDaoImpl
import kotlin.reflect.KClass

/**
 * Each DAO field below is a Kotlin lazy that builds its DAO on the first getter call, passing this
 * database in. Under lazy's default synchronized mode, every later caller on any thread shares
 * that one instance.
 */
@Suppress("UNCHECKED_CAST", "REDUNDANT_PROJECTION")
internal class CoreDatabase_Impl : CoreDatabase() {
  /**
   * Built on the first call to getAnalyticsEventDao. The DAO receives this database as the object
   * it runs its queries against.
   */
  private val _analyticsEventDao: Lazy<AnalyticsEventDao> = lazy {
    AnalyticsEventDaoImpl(this)
  }

  private val _chimeraKeyValueDao: Lazy<ChimeraKeyValueDao> = lazy {
    ChimeraKeyValueDaoImpl(this)
  }

  private val _orderDao: Lazy<OrderDao> = lazy {
    OrderDaoImpl(this)
  }

  private val _instoreOrderDao: Lazy<InStoreOrderDao> = lazy {
    InStoreOrderDaoImpl(this)
  }

  /**
   * Typed as OrderCleanupDao, backed by PayBillOrderDaoImpl, and handed out by getPayBillDao.
   */
  private val _payBillDao: Lazy<OrderCleanupDao> = lazy {
    PayBillOrderDaoImpl(this)
  }

  /**
   * Typed as OrderAnalyticsDao, backed by DisputeDaoImpl, and handed out by getDisputeDao.
   */
  private val _disputeDao: Lazy<OrderAnalyticsDao> = lazy {
    DisputeDaoImpl(this)
  }

  private val _orderImageUploadTaskDao: Lazy<OrderImageUploadTaskDao> = lazy {
    OrderImageUploadTaskDaoImpl(this)
  }

  private val _catalogVendorDetailsDao: Lazy<CatalogVendorDetailsDao> = lazy {
    CatalogVendorDetailsDaoImpl(this)
  }

  private val _shownNotificationDao: Lazy<ShownNotificationDao> = lazy {
    ShownNotificationDaoImpl(this)
  }

  /**
   * No automatic migrations are declared, so the spec map passed in is ignored and an empty list
   * comes back.
   */
  override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> = mutableListOf()

  /**
   * 5 is the schema version. The first hash is also written into room_master_table by
   * createAllTables, and on open Room compares the stored value against it to detect a schema that
   * changed without a version change. The second is a legacy identity hash that Room also accepts
   * in that comparison.
   */
  override fun createOpenDelegate(): RoomOpenDelegate = object : RoomOpenDelegate(5,
      "4b01850092f49a642f3cd77976a9436d", "7d6c7bd7365aecc796967847ff65f5f5") {
    // Runs for a new database file. IF NOT EXISTS keeps an already present table from failing the
    // call. analyticsEvent and catalog_vendor_details use AUTOINCREMENT integer ids, so SQLite
    // assigns them and never reuses one even after deletes. Every other table is keyed by a TEXT
    // id that the inserting code must supply.
    override fun createAllTables(connection: SQLiteConnection) {
      // isProcessing and processAfter are INTEGER NOT NULL columns. No index is created on them,
      // so queries filtering by them scan the table.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `analyticsEvent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isProcessing` INTEGER NOT NULL, `tableName` TEXT NOT NULL, `category` TEXT NOT NULL, `eventName` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `processAfter` INTEGER NOT NULL, `analyticsInfo` TEXT NOT NULL)")
      // Keyed by keyId alone, so each key has at most one row.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `chimera_key_value` (`keyId` TEXT NOT NULL, `response` TEXT NOT NULL, `crisp` TEXT NOT NULL, `version` INTEGER NOT NULL, PRIMARY KEY(`keyId`))")
      // Five columns lack NOT NULL and accept nulls: fulfillment_state, tsp_fulfillment_state,
      // data, delivery_fulfillment_state and promised_delivery_time. The validation below marks
      // exactly these five as notNull false.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `orders` (`id` TEXT NOT NULL, `fc_id` TEXT NOT NULL, `be_id` TEXT NOT NULL, `order_state` TEXT NOT NULL, `fulfillment_state` TEXT, `tsp_fulfillment_state` TEXT, `updated_at` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `customer_name` TEXT NOT NULL, `data` TEXT, `delivery_fulfillment_state` TEXT, `promised_delivery_time` INTEGER, PRIMARY KEY(`id`))")
      // amount is REAL, so it is stored as floating point, and mobile_number is the only nullable
      // column.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `instore_orders` (`id` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `fc_id` TEXT NOT NULL, `be_id` TEXT NOT NULL, `amount` REAL NOT NULL, `mobile_number` TEXT, PRIMARY KEY(`id`))")
      // total_amount and refunded_amount are TEXT, unlike the REAL amount in instore_orders.
      // Comparisons and ORDER BY on them are therefore textual; for example, '10' sorts before
      // '9'.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `pay_bill` (`id` TEXT NOT NULL, `fc_id` TEXT NOT NULL, `be_id` TEXT NOT NULL, `order_state` TEXT NOT NULL, `updated_at` INTEGER NOT NULL, `total_amount` TEXT NOT NULL, `refunded_amount` TEXT NOT NULL, PRIMARY KEY(`id`))")
      connection.execSQL("CREATE TABLE IF NOT EXISTS `disputes` (`id` TEXT NOT NULL, `fc_id` TEXT NOT NULL, `be_id` TEXT NOT NULL, `updated_at` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `issue_type` TEXT NOT NULL, `issue_status` TEXT NOT NULL, `issue_raised_at` INTEGER NOT NULL, `issue_state` TEXT NOT NULL, `expected_resolution_time` INTEGER NOT NULL, `order_id` TEXT NOT NULL, `resolution_action_type` TEXT, `resolution_action_status` TEXT, `resolution_provider_type` TEXT, `global_issue_id` TEXT, `issue_operation_type` TEXT, `dispute_state` TEXT, PRIMARY KEY(`id`))")
      // Every column is NOT NULL with no DEFAULT, so each insert must give all nine values,
      // including the two INTEGER columns.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `orderImageUploadTasks` (`id` TEXT NOT NULL, `order_id` TEXT NOT NULL, `fulfilment_state` TEXT NOT NULL, `images` TEXT NOT NULL, `fc_id` TEXT NOT NULL, `fulfilment_id` TEXT NOT NULL, `is_osmos_update_done` INTEGER NOT NULL, `tag_try_attempt_count` INTEGER NOT NULL, `task_status` TEXT NOT NULL, PRIMARY KEY(`id`))")
      // vendor_gstin is the only nullable column. fc_id has no uniqueness constraint, so several
      // rows may share one fc_id.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `catalog_vendor_details` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fc_id` TEXT NOT NULL, `vendor_name` TEXT NOT NULL, `vendor_gstin` TEXT, `updated_at` INTEGER NOT NULL)")
      // Holds just an id key and a creation time.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `shown_notifications` (`id` TEXT NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`id`))")
      // Room's bookkeeping table. Its single row, id 42, stores the identity hash that later opens
      // compare with the delegate's hashes.
      connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
      // INSERT OR REPLACE overwrites the row with id 42, so running creation again still leaves
      // exactly one hash row.
      connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4b01850092f49a642f3cd77976a9436d')")
    }

    // Drops the nine entity tables but leaves room_master_table. Room uses this when it rebuilds
    // the schema destructively, and createAllTables then recreates the tables and rewrites the
    // hash row.
    override fun dropAllTables(connection: SQLiteConnection) {
      connection.execSQL("DROP TABLE IF EXISTS `analyticsEvent`")
      connection.execSQL("DROP TABLE IF EXISTS `chimera_key_value`")
      connection.execSQL("DROP TABLE IF EXISTS `orders`")
      connection.execSQL("DROP TABLE IF EXISTS `instore_orders`")
      connection.execSQL("DROP TABLE IF EXISTS `pay_bill`")
      connection.execSQL("DROP TABLE IF EXISTS `disputes`")
      connection.execSQL("DROP TABLE IF EXISTS `orderImageUploadTasks`")
      connection.execSQL("DROP TABLE IF EXISTS `catalog_vendor_details`")
      connection.execSQL("DROP TABLE IF EXISTS `shown_notifications`")
    }

    // No extra setup runs after the tables are created.
    override fun onCreate(connection: SQLiteConnection) {
    }

    // Attaches the invalidation tracker to this connection, so queries observing the tracked
    // tables learn of writes to them.
    override fun onOpen(connection: SQLiteConnection) {
      internalInitInvalidationTracker(connection)
    }

    // No work is needed before migrations run.
    override fun onPreMigrate(connection: SQLiteConnection) {
    }

    // Removes any FTS sync triggers left in the file after migrating. This schema declares no FTS
    // tables, matching the empty shadow-table map in createInvalidationTracker.
    override fun onPostMigrate(connection: SQLiteConnection) {
      dropFtsSyncTriggers(connection)
    }

    // Compares the expected shape of each table with what the file holds, one table at a time in a
    // fixed order. It returns at the first mismatch with a message naming the table, its entity
    // class and both shapes, and Room then fails the open with that message. The result is valid
    // only when all nine tables match.
    override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
      val _columnsAnalyticsEvent: MutableMap<String, TableInfo.Column> = mutableMapOf()
      // The Column arguments are name, type, notNull, primary-key position, default value and
      // origin. Position 1 marks the first (here the only) key column, 0 marks a non-key column,
      // and null means no DEFAULT clause is expected.
      _columnsAnalyticsEvent.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsAnalyticsEvent.put("isProcessing", TableInfo.Column("isProcessing", "INTEGER", true,
          0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAnalyticsEvent.put("tableName", TableInfo.Column("tableName", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsAnalyticsEvent.put("category", TableInfo.Column("category", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsAnalyticsEvent.put("eventName", TableInfo.Column("eventName", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsAnalyticsEvent.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0,
          null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAnalyticsEvent.put("processAfter", TableInfo.Column("processAfter", "INTEGER", true,
          0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAnalyticsEvent.put("analyticsInfo", TableInfo.Column("analyticsInfo", "TEXT", true,
          0, null, TableInfo.CREATED_FROM_ENTITY))
      // Empty sets mean the expected table has no foreign keys and no indices, as in its CREATE
      // statement.
      val _foreignKeysAnalyticsEvent: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
      val _indicesAnalyticsEvent: MutableSet<TableInfo.Index> = mutableSetOf()
      val _infoAnalyticsEvent: TableInfo = TableInfo("analyticsEvent", _columnsAnalyticsEvent,
          _foreignKeysAnalyticsEvent, _indicesAnalyticsEvent)
      // read inspects the live table in the connected file, so the comparison sees whatever
      // creation or migrations left behind.
      val _existingAnalyticsEvent: TableInfo = read(connection, "analyticsEvent")
      // After trimMargin strips each line up to its '|', the message reads table(entity class),
      // then " Expected:" with the expected info, a blank line, " Found:" and the info read from
      // the file.
      if (!_infoAnalyticsEvent.equals(_existingAnalyticsEvent)) {
        return ValidationResult(false, """
            |analyticsEvent(com.ixdabex.business.vault.kmp.entity.AnalyticsEventEntity).
            | Expected:
            |""".trimMargin() + _infoAnalyticsEvent + """
            |
            | Found:
            |""".trimMargin() + _existingAnalyticsEvent)
      }
      // keyId is the sole primary key and so gets position 1. The other three columns are non-key
      // and notNull, matching the CREATE statement.
      val _columnsChimeraKeyValue: MutableMap<String, TableInfo.Column> = mutableMapOf()
      _columnsChimeraKeyValue.put("keyId", TableInfo.Column("keyId", "TEXT", true, 1, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsChimeraKeyValue.put("response", TableInfo.Column("response", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsChimeraKeyValue.put("crisp", TableInfo.Column("crisp", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsChimeraKeyValue.put("version", TableInfo.Column("version", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysChimeraKeyValue: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
      val _indicesChimeraKeyValue: MutableSet<TableInfo.Index> = mutableSetOf()
      val _infoChimeraKeyValue: TableInfo = TableInfo("chimera_key_value",
          _columnsChimeraKeyValue, _foreignKeysChimeraKeyValue, _indicesChimeraKeyValue)
      val _existingChimeraKeyValue: TableInfo = read(connection, "chimera_key_value")
      if (!_infoChimeraKeyValue.equals(_existingChimeraKeyValue)) {
        return ValidationResult(false, """
            |chimera_key_value(com.ixdabex.business.vault.kmp.entity.ChimeraKeyValue).
            | Expected:
            |""".trimMargin() + _infoChimeraKeyValue + """
            |
            | Found:
            |""".trimMargin() + _existingChimeraKeyValue)
      }
      // Worked check: orders has 12 columns, 7 with notNull true and 5 nullable, matching the
      // columns created without NOT NULL. A difference in any column's type, nullability or key
      // position fails the whole validation.
      val _columnsOrders: MutableMap<String, TableInfo.Column> = mutableMapOf()
      _columnsOrders.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsOrders.put("fc_id", TableInfo.Column("fc_id", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsOrders.put("be_id", TableInfo.Column("be_id", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsOrders.put("order_state", TableInfo.Column("order_state", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsOrders.put("fulfillment_state", TableInfo.Column("fulfillment_state", "TEXT", false,
          0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsOrders.put("tsp_fulfillment_state", TableInfo.Column("tsp_fulfillment_state", "TEXT",
          false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsOrders.put("updated_at", TableInfo.Column("updated_at", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsOrders.put("created_at", TableInfo.Column("created_at", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsOrders.put("customer_name", TableInfo.Column("customer_name", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsOrders.put("data", TableInfo.Column("data", "TEXT", false, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsOrders.put("delivery_fulfillment_state",
          TableInfo.Column("delivery_fulfillment_state", "TEXT", false, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsOrders.put("promised_delivery_time", TableInfo.Column("promised_delivery_time",
          "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysOrders: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
      val _indicesOrders: MutableSet<TableInfo.Index> = mutableSetOf()
      val _infoOrders: TableInfo = TableInfo("orders", _columnsOrders, _foreignKeysOrders,
          _indicesOrders)
      val _existingOrders: TableInfo = read(connection, "orders")
      if (!_infoOrders.equals(_existingOrders)) {
        return ValidationResult(false, """
            |orders(com.ixdabex.business.vault.kmp.entity.OrderEntity).
            | Expected:
            |""".trimMargin() + _infoOrders + """
            |
            | Found:
            |""".trimMargin() + _existingOrders)
      }
      // Six columns: amount is expected as REAL, and mobile_number is the only one with notNull
      // false.
      val _columnsInstoreOrders: MutableMap<String, TableInfo.Column> = mutableMapOf()
      _columnsInstoreOrders.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsInstoreOrders.put("created_at", TableInfo.Column("created_at", "INTEGER", true, 0,
          null, TableInfo.CREATED_FROM_ENTITY))
      _columnsInstoreOrders.put("fc_id", TableInfo.Column("fc_id", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsInstoreOrders.put("be_id", TableInfo.Column("be_id", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsInstoreOrders.put("amount", TableInfo.Column("amount", "REAL", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsInstoreOrders.put("mobile_number", TableInfo.Column("mobile_number", "TEXT", false, 0,
          null, TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysInstoreOrders: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
      val _indicesInstoreOrders: MutableSet<TableInfo.Index> = mutableSetOf()
      val _infoInstoreOrders: TableInfo = TableInfo("instore_orders", _columnsInstoreOrders,
          _foreignKeysInstoreOrders, _indicesInstoreOrders)
      val _existingInstoreOrders: TableInfo = read(connection, "instore_orders")
      if (!_infoInstoreOrders.equals(_existingInstoreOrders)) {
        return ValidationResult(false, """
            |instore_orders(com.ixdabex.business.vault.kmp.entity.InStoreOrderEntity).
            | Expected:
            |""".trimMargin() + _infoInstoreOrders + """
            |
            | Found:
            |""".trimMargin() + _existingInstoreOrders)
      }
      // Both amount columns are expected as TEXT, so a file where they carry another type fails
      // this check.
      val _columnsPayBill: MutableMap<String, TableInfo.Column> = mutableMapOf()
      _columnsPayBill.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsPayBill.put("fc_id", TableInfo.Column("fc_id", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsPayBill.put("be_id", TableInfo.Column("be_id", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsPayBill.put("order_state", TableInfo.Column("order_state", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsPayBill.put("updated_at", TableInfo.Column("updated_at", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsPayBill.put("total_amount", TableInfo.Column("total_amount", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsPayBill.put("refunded_amount", TableInfo.Column("refunded_amount", "TEXT", true, 0,
          null, TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysPayBill: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
      val _indicesPayBill: MutableSet<TableInfo.Index> = mutableSetOf()
      val _infoPayBill: TableInfo = TableInfo("pay_bill", _columnsPayBill, _foreignKeysPayBill,
          _indicesPayBill)
      val _existingPayBill: TableInfo = read(connection, "pay_bill")
      if (!_infoPayBill.equals(_existingPayBill)) {
        return ValidationResult(false, """
            |pay_bill(com.ixdabex.business.vault.kmp.entity.PayBillOrderEntity).
            | Expected:
            |""".trimMargin() + _infoPayBill + """
            |
            | Found:
            |""".trimMargin() + _existingPayBill)
      }
      // disputes has 17 columns. The first 11 are notNull, and the six from resolution_action_type
      // through dispute_state are nullable. order_id is plain TEXT with no foreign key, which is
      // why the foreign-key set below is empty.
      val _columnsDisputes: MutableMap<String, TableInfo.Column> = mutableMapOf()
      _columnsDisputes.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsDisputes.put("fc_id", TableInfo.Column("fc_id", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsDisputes.put("be_id", TableInfo.Column("be_id", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsDisputes.put("updated_at", TableInfo.Column("updated_at", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsDisputes.put("created_at", TableInfo.Column("created_at", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsDisputes.put("issue_type", TableInfo.Column("issue_type", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsDisputes.put("issue_status", TableInfo.Column("issue_status", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsDisputes.put("issue_raised_at", TableInfo.Column("issue_raised_at", "INTEGER", true,
          0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsDisputes.put("issue_state", TableInfo.Column("issue_state", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsDisputes.put("expected_resolution_time",
          TableInfo.Column("expected_resolution_time", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsDisputes.put("order_id", TableInfo.Column("order_id", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsDisputes.put("resolution_action_type",
          TableInfo.Column("resolution_action_type", "TEXT", false, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsDisputes.put("resolution_action_status",
          TableInfo.Column("resolution_action_status", "TEXT", false, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsDisputes.put("resolution_provider_type",
          TableInfo.Column("resolution_provider_type", "TEXT", false, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsDisputes.put("global_issue_id", TableInfo.Column("global_issue_id", "TEXT", false, 0,
          null, TableInfo.CREATED_FROM_ENTITY))
      _columnsDisputes.put("issue_operation_type",
          TableInfo.Column("issue_operation_type", "TEXT", false, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsDisputes.put("dispute_state", TableInfo.Column("dispute_state", "TEXT", false, 0,
          null, TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysDisputes: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
      val _indicesDisputes: MutableSet<TableInfo.Index> = mutableSetOf()
      val _infoDisputes: TableInfo = TableInfo("disputes", _columnsDisputes,
          _foreignKeysDisputes, _indicesDisputes)
      val _existingDisputes: TableInfo = read(connection, "disputes")
      if (!_infoDisputes.equals(_existingDisputes)) {
        return ValidationResult(false, """
            |disputes(com.ixdabex.business.vault.kmp.entity.DisputeEntity).
            | Expected:
            |""".trimMargin() + _infoDisputes + """
            |
            | Found:
            |""".trimMargin() + _existingDisputes)
      }
      // All nine columns are notNull, and the two INTEGER columns must keep that type for the
      // check to pass.
      val _columnsOrderImageUploadTasks: MutableMap<String, TableInfo.Column> = mutableMapOf()
      _columnsOrderImageUploadTasks.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsOrderImageUploadTasks.put("order_id", TableInfo.Column("order_id", "TEXT", true, 0,
          null, TableInfo.CREATED_FROM_ENTITY))
      _columnsOrderImageUploadTasks.put("fulfilment_state",
          TableInfo.Column("fulfilment_state", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsOrderImageUploadTasks.put("images", TableInfo.Column("images", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsOrderImageUploadTasks.put("fc_id", TableInfo.Column("fc_id", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsOrderImageUploadTasks.put("fulfilment_id", TableInfo.Column("fulfilment_id", "TEXT",
          true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsOrderImageUploadTasks.put("is_osmos_update_done",
          TableInfo.Column("is_osmos_update_done", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsOrderImageUploadTasks.put("tag_try_attempt_count",
          TableInfo.Column("tag_try_attempt_count", "INTEGER", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsOrderImageUploadTasks.put("task_status", TableInfo.Column("task_status", "TEXT", true,
          0, null, TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysOrderImageUploadTasks: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
      val _indicesOrderImageUploadTasks: MutableSet<TableInfo.Index> = mutableSetOf()
      val _infoOrderImageUploadTasks: TableInfo = TableInfo("orderImageUploadTasks",
          _columnsOrderImageUploadTasks, _foreignKeysOrderImageUploadTasks,
          _indicesOrderImageUploadTasks)
      val _existingOrderImageUploadTasks: TableInfo = read(connection, "orderImageUploadTasks")
      if (!_infoOrderImageUploadTasks.equals(_existingOrderImageUploadTasks)) {
        return ValidationResult(false, """
            |orderImageUploadTasks(com.ixdabex.business.vault.kmp.entity.OrderImageUploadTaskEntity).
            | Expected:
            |""".trimMargin() + _infoOrderImageUploadTasks + """
            |
            | Found:
            |""".trimMargin() + _existingOrderImageUploadTasks)
      }
      // TableInfo.Column carries no AUTOINCREMENT flag, so for this INTEGER key only type,
      // nullability and position 1 are compared.
      val _columnsCatalogVendorDetails: MutableMap<String, TableInfo.Column> = mutableMapOf()
      _columnsCatalogVendorDetails.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsCatalogVendorDetails.put("fc_id", TableInfo.Column("fc_id", "TEXT", true, 0, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsCatalogVendorDetails.put("vendor_name", TableInfo.Column("vendor_name", "TEXT", true,
          0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsCatalogVendorDetails.put("vendor_gstin", TableInfo.Column("vendor_gstin", "TEXT",
          false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsCatalogVendorDetails.put("updated_at", TableInfo.Column("updated_at", "INTEGER", true,
          0, null, TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysCatalogVendorDetails: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
      val _indicesCatalogVendorDetails: MutableSet<TableInfo.Index> = mutableSetOf()
      val _infoCatalogVendorDetails: TableInfo = TableInfo("catalog_vendor_details",
          _columnsCatalogVendorDetails, _foreignKeysCatalogVendorDetails,
          _indicesCatalogVendorDetails)
      val _existingCatalogVendorDetails: TableInfo = read(connection, "catalog_vendor_details")
      if (!_infoCatalogVendorDetails.equals(_existingCatalogVendorDetails)) {
        return ValidationResult(false, """
            |catalog_vendor_details(com.ixdabex.business.vault.kmp.entity.CatalogVendorDetailsEntity).
            | Expected:
            |""".trimMargin() + _infoCatalogVendorDetails + """
            |
            | Found:
            |""".trimMargin() + _existingCatalogVendorDetails)
      }
      // Two notNull columns with id as the key. A duplicate id violates the primary key unless the
      // inserting DAO sets a conflict strategy.
      val _columnsShownNotifications: MutableMap<String, TableInfo.Column> = mutableMapOf()
      _columnsShownNotifications.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
          TableInfo.CREATED_FROM_ENTITY))
      _columnsShownNotifications.put("created_at", TableInfo.Column("created_at", "INTEGER", true, 0,
          null, TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysShownNotifications: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
      val _indicesShownNotifications: MutableSet<TableInfo.Index> = mutableSetOf()
      val _infoShownNotifications: TableInfo = TableInfo("shown_notifications",
          _columnsShownNotifications, _foreignKeysShownNotifications, _indicesShownNotifications)
      val _existingShownNotifications: TableInfo = read(connection, "shown_notifications")
      if (!_infoShownNotifications.equals(_existingShownNotifications)) {
        return ValidationResult(false, """
            |shown_notifications(com.ixdabex.business.vault.kmp.entity.ShownNotificationEntity).
            | Expected:
            |""".trimMargin() + _infoShownNotifications + """
            |
            | Found:
            |""".trimMargin() + _existingShownNotifications)
      }
      // Reached only when all nine comparisons matched.
      return ValidationResult(true, null)
    }
  }

  /**
   * The empty maps mean no FTS shadow tables and no views. The nine names are the tables whose
   * writes the tracker reports; a table missing from this list would change without notifying
   * observers.
   */
  override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "analyticsEvent",
        "chimera_key_value", "orders", "instore_orders", "pay_bill", "disputes",
        "orderImageUploadTasks", "catalog_vendor_details", "shown_notifications")
  }

  /**
   * Deletes every row from the nine tables but keeps their definitions and room_master_table.
   * false tells performClear there are no foreign keys to suspend, matching a schema that declares
   * none.
   */
  override fun clearAllTables() {
    super.performClear(false, "analyticsEvent", "chimera_key_value", "orders", "instore_orders",
        "pay_bill", "disputes", "orderImageUploadTasks", "catalog_vendor_details",
        "shown_notifications")
  }

  /**
   * Each DAO maps to an empty list, so none needs a type converter instance supplied when the
   * database is built. All columns hold plain SQLite types.
   */
  override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(AnalyticsEventDao::class, emptyList())
    _typeConvertersMap.put(ChimeraKeyValueDao::class, emptyList())
    _typeConvertersMap.put(OrderDao::class, emptyList())
    _typeConvertersMap.put(InStoreOrderDao::class, emptyList())
    _typeConvertersMap.put(OrderCleanupDao::class, emptyList())
    _typeConvertersMap.put(OrderAnalyticsDao::class, emptyList())
    _typeConvertersMap.put(OrderImageUploadTaskDao::class, emptyList())
    _typeConvertersMap.put(CatalogVendorDetailsDao::class, emptyList())
    _typeConvertersMap.put(ShownNotificationDao::class, emptyList())
    return _typeConvertersMap
  }

  /**
   * Empty, consistent with createAutoMigrations declaring no automatic migrations, so no spec
   * classes need to be provided.
   */
  override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Reading value runs the lazy initializer on the first call and returns the cached DAO
   * afterwards. The getters below work the same way.
   */
  override fun getAnalyticsEventDao(): AnalyticsEventDao = _analyticsEventDao.value

  override fun getChimeraKeyValueDao(): ChimeraKeyValueDao = _chimeraKeyValueDao.value

  override fun getOrderDao(): OrderDao = _orderDao.value

  override fun getInStoreOrderDao(): InStoreOrderDao = _instoreOrderDao.value

  /**
   * Returns the OrderCleanupDao held in _payBillDao, built from PayBillOrderDaoImpl.
   */
  override fun getPayBillDao(): OrderCleanupDao = _payBillDao.value

  /**
   * Returns the OrderAnalyticsDao held in _disputeDao, built from DisputeDaoImpl.
   */
  override fun getDisputeDao(): OrderAnalyticsDao = _disputeDao.value

  override fun getOrderImageUploadTaskDao(): OrderImageUploadTaskDao = _orderImageUploadTaskDao.value

  override fun getCatalogVendorDetailsDao(): CatalogVendorDetailsDao = _catalogVendorDetailsDao.value

  /**
   * ShownNotificationDaoImpl is constructed on the first call here and reused afterwards.
   */
  override fun getShownNotificationDao(): ShownNotificationDao = _shownNotificationDao.value
}
