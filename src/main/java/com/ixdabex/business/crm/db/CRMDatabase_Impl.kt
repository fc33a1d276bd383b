/*
 * Defines the Room database behind CRMDatabase: it creates, opens and checks an SQLite schema of
 * seven tables and three views, and hands out DAO objects built on first use. Room first calls
 * createOpenHelper. Its delegate creates the schema on a new file, turns on foreign keys and
 * starts the invalidation tracker on every open, and compares the live schema with the expected
 * one. createInvalidationTracker tells Room which base tables feed each view, so a write to
 * crm_message, crm_killswitch or a placement table also notifies observers of the views built on
 * it. Each DAO getter caches one instance in a volatile field, guarded by a lock on this database
 * object. Any change to a CREATE statement must be copied into the validation block, or a later
 * open fails validation.
 */
package com.ixdabex.business.crm.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.RoomOpenHelper.ValidationResult
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.ViewInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.valdano.crm.db.dao.CRMDaoTransactional
import com.valdano.crm.db.dao.CRMKillswitchDaoImpl
import com.valdano.crm.db.dao.CRMMessageDaoImpl
import com.valdano.crm.db.dao.DaoBaseMarker
import com.valdano.crm.db.dao.DaoClearHelper
import com.valdano.crm.db.dao.DropPlacementDao
import com.valdano.crm.db.dao.DropPlacementDaoImpl
import com.valdano.crm.db.dao.InboxPlacementDao
import com.valdano.crm.db.dao.InboxPlacementDaoImpl
import com.valdano.crm.db.dao.MessageDao
import com.valdano.crm.db.dao.MessagePlacementDaoImpl
import com.valdano.crm.db.dao.NotificationDrawerPlacementDao
import com.valdano.crm.db.dao.PlacementDaoBase
import com.valdano.crm.db.dao.PlacementQueryDao
import com.valdano.crm.db.dao.SyncQueueDao
import com.valdano.crm.db.dao.SyncWorkBase
import com.valdano.crm.db.dao.TopicSyncPointersDaoImpl

/**
 * Concrete CRMDatabase whose getters return implementation classes under interface types, often
 * under names that differ from the getter, as getLeadDao returning the CRMMessageDaoImpl cache.
 * Every DAO field starts null and is assigned at most once per database instance, always inside
 * the lock.
 */
class CRMDatabase_Impl : CRMDatabase() {
    @Volatile
    private var messageDao: CRMMessageDaoImpl? = null

    /**
     * Empties every table in one transaction; the placement tables reference crm_message.
     */
    override fun clearAllTables() {
        // The leading true tells Room the schema has foreign keys, here the cascades from the
        // three placement tables to crm_message. The seven names are exactly the tables made in
        // createAllTables; the views hold no rows of their own, so they are not listed.
        performClear(true, "crm_message", "crm_killswitch", "notif_drawer_placement", "crm_topic_pointers",
            "notif_inbox_placement", "drop_placement", "crm_migration_map")
    }

    /**
     * Cache for getAccountDao, exposed as DaoClearHelper.
     */
    @Volatile
    private var crmDaoTransactional: CRMDaoTransactional? = null

    /**
     * Cache for getChannelDao, exposed as SyncQueueDao.
     */
    @Volatile
    private var crmKillswitchDao: CRMKillswitchDaoImpl? = null

    /**
     * Cache for getSessionDao, exposed as SyncWorkBase.
     */
    @Volatile
    private var topicSyncPointersDao: TopicSyncPointersDaoImpl? = null

    /**
     * Cache for getTaskDao, exposed as DaoBaseMarker.
     */
    @Volatile
    private var notificationDao: com.valdano.crm.db.dao.NotificationDaoImpl? = null

    /**
     * Cache for getTransactionDao, exposed as InboxPlacementDao.
     */
    @Volatile
    private var messagePlacementDao: com.valdano.crm.db.dao.MessagePlacementDaoImpl? =
        null

    /**
     * Cache for getRecordDao.
     */
    @Volatile
    private var notificationDrawerPlacementDao:
            com.valdano.crm.db.dao.NotificationDrawerPlacementDaoImpl? = null

    /**
     * Cache for getUserDao, exposed as PlacementQueryDao.
     */
    @Volatile
    private var notificationDrawerViewDao:
            com.valdano.crm.db.dao.NotificationDrawerViewDaoImpl? = null

    /**
     * Cache for getDeviceDao.
     */
    @Volatile
    private var dropPlacementDao: com.valdano.crm.db.dao.DropPlacementDaoImpl? = null

    /**
     * Cache for getQueueDao, exposed as PlacementDaoBase.
     */
    @Volatile
    private var inboxPlacementDao: com.valdano.crm.db.dao.InboxPlacementDaoImpl? =
        null

    /**
     * Double-checked lazy creation. The unlocked null test lets later calls return the cached
     * TopicSyncPointersDaoImpl without locking, so only the first callers contend for the monitor.
     * Every getter below repeats this pattern and locks the same database object, so creating one
     * DAO briefly blocks the creation of any other.
     */
    override fun getSessionDao(): SyncWorkBase {
        if (topicSyncPointersDao != null) {
            // A non-null value was just observed and no code in this class sets the field back to
            // null, so the !! holds.
            return topicSyncPointersDao!!
        } else {
            // Two threads can both see null above; the lock lets only one of them in at a time.
            synchronized(this) {
                // Checked again under the lock, so the second thread reuses the instance the first
                // one built instead of replacing it. Without this test, two callers could end up
                // holding different DAO objects.
                if (topicSyncPointersDao == null) {
                    topicSyncPointersDao = TopicSyncPointersDaoImpl(this)
                }
                // The field was either set just above or found non-null while holding the lock, so
                // this !! cannot fail.
                return topicSyncPointersDao!!
            }
        }
    }

    /**
     * Same locking pattern; returns the DropPlacementDaoImpl cache, built with this database,
     * under the DropPlacementDao interface.
     */
    override fun getDeviceDao(): DropPlacementDao {
        if (dropPlacementDao != null) {
            return dropPlacementDao!!
        } else {
            synchronized(this) {
                if (dropPlacementDao == null) {
                    dropPlacementDao = DropPlacementDaoImpl(this)
                }
                return dropPlacementDao!!
            }
        }
    }

    /**
     * Same pattern for the PlacementDaoBase interface, backed by an InboxPlacementDaoImpl built
     * with no constructor arguments.
     */
    override fun getQueueDao(): PlacementDaoBase {
        if (inboxPlacementDao != null) {
            return inboxPlacementDao!!
        } else {
            synchronized(this) {
                if (inboxPlacementDao == null) {
                    inboxPlacementDao = InboxPlacementDaoImpl()
                }
                return inboxPlacementDao!!
            }
        }
    }

    /**
     * Same pattern; backs DaoBaseMarker with a NotificationDaoImpl built with no constructor
     * arguments.
     */
    override fun getTaskDao(): DaoBaseMarker {
        if (notificationDao != null) {
            return notificationDao!!
        } else {
            synchronized(this) {
                if (notificationDao == null) {
                    notificationDao = com.valdano.crm.db.dao.NotificationDaoImpl()
                }
                return notificationDao!!
            }
        }
    }

    /**
     * Same pattern; getUserDao serves a NotificationDrawerViewDaoImpl, built with this database,
     * as the PlacementQueryDao interface.
     */
    override fun getUserDao(): PlacementQueryDao {
        if (notificationDrawerViewDao != null) {
            return notificationDrawerViewDao!!
        } else {
            synchronized(this) {
                if (notificationDrawerViewDao == null) {
                    notificationDrawerViewDao =
                        com.valdano.crm.db.dao.NotificationDrawerViewDaoImpl(this)
                }
                return notificationDrawerViewDao!!
            }
        }
    }

    /**
     * Same pattern; getRecordDao serves the NotificationDrawerPlacementDaoImpl cache.
     */
    override fun getRecordDao(): NotificationDrawerPlacementDao {
        if (notificationDrawerPlacementDao != null) {
            return notificationDrawerPlacementDao!!
        } else {
            synchronized(this) {
                if (notificationDrawerPlacementDao == null) {
                    notificationDrawerPlacementDao =
                        com.valdano.crm.db.dao.NotificationDrawerPlacementDaoImpl(this)
                }
                return notificationDrawerPlacementDao!!
            }
        }
    }

    /**
     * Same pattern; getAccountDao serves a CRMDaoTransactional as DaoClearHelper.
     */
    override fun getAccountDao(): DaoClearHelper {
        if (crmDaoTransactional != null) {
            return crmDaoTransactional!!
        } else {
            synchronized(this) {
                if (crmDaoTransactional == null) {
                    crmDaoTransactional = CRMDaoTransactional(this)
                }
                return crmDaoTransactional!!
            }
        }
    }

    /**
     * Same pattern; getChannelDao serves CRMKillswitchDaoImpl as SyncQueueDao.
     */
    override fun getChannelDao(): SyncQueueDao {
        if (crmKillswitchDao != null) {
            return crmKillswitchDao!!
        } else {
            synchronized(this) {
                if (crmKillswitchDao == null) {
                    crmKillswitchDao = CRMKillswitchDaoImpl(this)
                }
                return crmKillswitchDao!!
            }
        }
    }

    /**
     * Same pattern; getLeadDao serves CRMMessageDaoImpl as MessageDao.
     */
    override fun getLeadDao(): MessageDao {
        if (messageDao != null) {
            return messageDao!!
        } else {
            synchronized(this) {
                if (messageDao == null) {
                    messageDao = CRMMessageDaoImpl(this)
                }
                return messageDao!!
            }
        }
    }

    /**
     * Same pattern; getTransactionDao serves MessagePlacementDaoImpl as InboxPlacementDao, while
     * the InboxPlacementDaoImpl class itself backs getQueueDao.
     */
    override fun getTransactionDao(): InboxPlacementDao {
        if (messagePlacementDao != null) {
            return messagePlacementDao!!
        } else {
            synchronized(this) {
                if (messagePlacementDao == null) {
                    messagePlacementDao = MessagePlacementDaoImpl(this)
                }
                return messagePlacementDao!!
            }
        }
    }

    /**
     * Builds the tracker Room uses to notify observers when tables change. onOpen later binds it
     * to the open connection through internalInitInvalidationTracker.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        // Empty because this schema has no full-text-search table whose shadow tables would need
        // mapping back to a content table.
        val _shadowTablesMap: HashMap<String, String> = HashMap(0)
        // Maps each view to the base tables its SELECT reads, so an observer of a view is notified
        // when any of those tables changes. For example, inserting a row into crm_killswitch
        // invalidates all three views, since each set holds crm_killswitch.
        val _viewTables: HashMap<String, MutableSet<String>> = HashMap(3)
        // Every view joins its placement table with crm_message and filters by crm_killswitch,
        // hence three tables per set and the HashSet(3) capacity.
        var _viewTables_at_0: MutableSet<String> = HashSet(3)
        _viewTables_at_0.add("notif_inbox_placement")
        _viewTables_at_0.add("crm_message")
        _viewTables_at_0.add("crm_killswitch")
        // The variable is then given a new set rather than cleared, because the map keeps a
        // reference to this one.
        _viewTables.put("message_inbox_view", _viewTables_at_0)
        _viewTables_at_0 = HashSet(3)
        _viewTables_at_0.add("notif_drawer_placement")
        _viewTables_at_0.add("crm_message")
        _viewTables_at_0.add("crm_killswitch")
        _viewTables.put("notif_drawer_message_view", _viewTables_at_0)
        _viewTables_at_0 = HashSet(3)
        _viewTables_at_0.add("drop_placement")
        _viewTables_at_0.add("crm_message")
        _viewTables_at_0.add("crm_killswitch")
        // The key is spelled message_dop_view, exactly as in the CREATE VIEW statement; a key that
        // differs from the view name would not match it.
        _viewTables.put("message_dop_view", _viewTables_at_0)
        // The trailing names are the base tables the tracker watches. Views are not listed here
        // and are reached only through the map above, so a new table must be added to this list
        // and a new view to the map.
        return InvalidationTracker(
            this,
            _shadowTablesMap,
            _viewTables,
            "crm_message",
            "crm_killswitch",
            "notif_drawer_placement",
            "crm_topic_pointers",
            "notif_inbox_placement",
            "drop_placement",
            "crm_migration_map",
        )
    }

    /**
     * Builds the SupportSQLiteOpenHelper for this database. The RoomOpenHelper callback carries
     * schema creation, open-time setup and validation, and the factory from the configuration
     * turns it into the actual helper for the named file.
     */
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // After the delegate, RoomOpenHelper takes two hashes: the identity hash, equal to the
        // value stored in room_master_table, and a legacy hash that is also accepted. On open, a
        // stored hash that matches neither makes Room reject the file.
        val _openCallback = RoomOpenHelper(
            config, object : RoomOpenHelper.Delegate(1) {
                // Runs only when the database file is new. Tables come first, then views, then the
                // identity row that later opens compare against.
                override fun createAllTables(database: SupportSQLiteDatabase) {
                    // message_id is the primary key and the target of every foreign key below.
                    // campaign_id and tenant may be NULL, and both timestamps are required
                    // integers.
                    database.execSQL("CREATE TABLE IF NOT EXISTS `crm_message` (`message_id` TEXT NOT NULL, `grouping_key` TEXT, `source` TEXT NOT NULL, `destination` TEXT NOT NULL, `properties` TEXT NOT NULL, `campaign_id` TEXT, `meta` TEXT NOT NULL, `tenant` TEXT, `sent_at` INTEGER NOT NULL, `expires_at` INTEGER NOT NULL, PRIMARY KEY(`message_id`))")
                    // Unique index on the primary-key column. onValidateSchema expects it, so
                    // removing it in one place only breaks validation.
                    database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_crm_message_message_id` ON `crm_message` (`message_id`)")
                    // These three indexes serve lookups by campaign, expiry and grouping key; each
                    // must keep the same name and column in the validation block.
                    database.execSQL("CREATE INDEX IF NOT EXISTS `index_crm_message_campaign_id` ON `crm_message` (`campaign_id`)")
                    database.execSQL("CREATE INDEX IF NOT EXISTS `index_crm_message_expires_at` ON `crm_message` (`expires_at`)")
                    database.execSQL("CREATE INDEX IF NOT EXISTS `index_crm_message_grouping_key` ON `crm_message` (`grouping_key`)")
                    // One row per campaign_id. inbox, drawer and drop are nullable flags, and only
                    // the value 1 hides a campaign in the matching view; a NULL or 0 flag leaves
                    // it visible. drop is back-quoted because DROP is an SQL keyword.
                    database.execSQL("CREATE TABLE IF NOT EXISTS `crm_killswitch` (`scope` TEXT NOT NULL, `last_updated` INTEGER NOT NULL, `campaign_id` TEXT NOT NULL, `inbox` INTEGER, `drawer` INTEGER, `drop` INTEGER, PRIMARY KEY(`campaign_id`))")
                    // At most one drawer placement per message, because message_id is both primary
                    // key and foreign key; a second row for the same message breaks the key.
                    // Deleting the message cascades to this row while foreign keys are on.
                    database.execSQL("CREATE TABLE IF NOT EXISTS `notif_drawer_placement` (`message_id` TEXT NOT NULL, `template` TEXT NOT NULL, `state` TEXT NOT NULL, `deferred_till` INTEGER, `repeat_interval_millis` INTEGER, `max_count` INTEGER NOT NULL, `posted_count` INTEGER NOT NULL, `expires_at` INTEGER NOT NULL, `assert_render` INTEGER NOT NULL, `placementProperties` TEXT, PRIMARY KEY(`message_id`), FOREIGN KEY(`message_id`) REFERENCES `crm_message`(`message_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                    database.execSQL("CREATE INDEX IF NOT EXISTS `index_notif_drawer_placement_message_id` ON `notif_drawer_placement` (`message_id`)")
                    database.execSQL("CREATE INDEX IF NOT EXISTS `index_notif_drawer_placement_state` ON `notif_drawer_placement` (`state`)")
                    // Keyed by topic_id, with two nullable pointers and a nullable sync_state. It
                    // has no foreign key to crm_message, so deleting messages leaves these rows
                    // untouched.
                    database.execSQL("CREATE TABLE IF NOT EXISTS `crm_topic_pointers` (`topic_id` TEXT NOT NULL, `oldest_message_pointer` TEXT, `newest_message_pointer` TEXT, `sync_state` INTEGER, PRIMARY KEY(`topic_id`))")
                    database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_crm_topic_pointers_topic_id` ON `crm_topic_pointers` (`topic_id`)")
                    // Unlike the drawer table, several inbox rows may point to one message,
                    // because the key is the autoincrementing _id and message_id is only indexed.
                    // AUTOINCREMENT stops _id values from being reused after deletes. `constraint`
                    // is back-quoted because CONSTRAINT is an SQL keyword.
                    database.execSQL("CREATE TABLE IF NOT EXISTS `notif_inbox_placement` (`placement_id` TEXT NOT NULL, `message_id` TEXT NOT NULL, `scope` TEXT NOT NULL, `template` TEXT NOT NULL, `constraint` TEXT, `fallback_template` TEXT, `template_supported` INTEGER NOT NULL, `fallback_strategy` TEXT, `click_nav` TEXT, `deferred_till` INTEGER NOT NULL, `retry_till` INTEGER NOT NULL, `seen` INTEGER NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`message_id`) REFERENCES `crm_message`(`message_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                    database.execSQL("CREATE INDEX IF NOT EXISTS `index_notif_inbox_placement_message_id` ON `notif_inbox_placement` (`message_id`)")
                    // Same shape as the inbox table, without the template-fallback, constraint and
                    // navigation columns; rows cascade away with their message.
                    database.execSQL("CREATE TABLE IF NOT EXISTS `drop_placement` (`placement_id` TEXT NOT NULL, `message_id` TEXT NOT NULL, `scope` TEXT NOT NULL, `template` TEXT NOT NULL, `deferred_till` INTEGER NOT NULL, `retry_till` INTEGER NOT NULL, `seen` INTEGER NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`message_id`) REFERENCES `crm_message`(`message_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                    database.execSQL("CREATE INDEX IF NOT EXISTS `index_drop_placement_message_id` ON `drop_placement` (`message_id`)")
                    // Maps each client_version to one crm_version. The primary key on
                    // client_version means inserting an existing version conflicts rather than
                    // adding a second row.
                    database.execSQL("CREATE TABLE IF NOT EXISTS `crm_migration_map` (`client_version` INTEGER NOT NULL, `crm_version` INTEGER NOT NULL, PRIMARY KEY(`client_version`))")
                    // Inbox view: the INNER JOIN yields no row for a placement whose message is
                    // missing. template_supported is an INTEGER column compared with the text '0',
                    // so SQLite converts the text to a number: a stored 0 is filtered out and a 1
                    // passes. Example: campaign c1 with inbox=1 hides every inbox placement of
                    // c1's messages. While any campaign has inbox=1, a message with NULL
                    // campaign_id is dropped too, since NULL NOT IN a non-empty list is not true;
                    // with no such campaign it is kept.
                    database.execSQL("CREATE VIEW `message_inbox_view` AS Select notif_inbox_placement.*, crm_message.grouping_key, crm_message.properties, crm_message.campaign_id, crm_message.meta, crm_message.sent_at, crm_message.tenant from notif_inbox_placement INNER JOIN crm_message USING(message_id) WHERE notif_inbox_placement.template_supported != '0' and crm_message.campaign_id NOT IN (Select campaign_id from crm_killswitch where inbox=1)")
                    // Drawer view: it has no template_supported filter, only the drawer
                    // killswitch. Its column list puts tenant before sent_at, unlike the other two
                    // views, and the validation copy must keep that exact text.
                    database.execSQL("CREATE VIEW `notif_drawer_message_view` AS Select notif_drawer_placement.*, crm_message.grouping_key, crm_message.properties, crm_message.campaign_id, crm_message.meta, crm_message.tenant, crm_message.sent_at from notif_drawer_placement INNER JOIN crm_message USING(message_id) WHERE crm_message.campaign_id NOT IN (Select campaign_id from crm_killswitch where drawer=1)")
                    // The drop view filters on the back-quoted drop flag; the same NULL
                    // campaign_id rule applies as in the other two views.
                    database.execSQL("CREATE VIEW `message_dop_view` AS Select drop_placement.*, crm_message.grouping_key, crm_message.properties, crm_message.campaign_id, crm_message.meta, crm_message.sent_at, crm_message.tenant from drop_placement INNER JOIN crm_message USING(message_id) WHERE crm_message.campaign_id NOT IN (Select campaign_id from crm_killswitch where `drop`=1)")
                    // Room's own bookkeeping table. On later opens Room compares the identity_hash
                    // stored here with the expected hash passed to RoomOpenHelper, to detect a
                    // file whose schema no longer matches this code.
                    database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                    // INSERT OR REPLACE keeps a single identity row at id 42. This literal must
                    // equal the first hash argument given to RoomOpenHelper.
                    database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd963abae2f855bb9765f74eff69a280c')")
                }

                // Used when Room rebuilds the database destructively: tables are dropped first,
                // then views, after which Room recreates everything through createAllTables.
                override fun dropAllTables(database: SupportSQLiteDatabase) {
                    database.execSQL("DROP TABLE IF EXISTS `crm_message`")
                    database.execSQL("DROP TABLE IF EXISTS `crm_killswitch`")
                    database.execSQL("DROP TABLE IF EXISTS `notif_drawer_placement`")
                    database.execSQL("DROP TABLE IF EXISTS `crm_topic_pointers`")
                    database.execSQL("DROP TABLE IF EXISTS `notif_inbox_placement`")
                    database.execSQL("DROP TABLE IF EXISTS `drop_placement`")
                    database.execSQL("DROP TABLE IF EXISTS `crm_migration_map`")
                    // An SQLite view can remain after its base tables are dropped, so the views
                    // are dropped by name too; IF EXISTS keeps a missing view from failing the
                    // drop.
                    database.execSQL("DROP VIEW IF EXISTS `message_inbox_view`")
                    database.execSQL("DROP VIEW IF EXISTS `notif_drawer_message_view`")
                    database.execSQL("DROP VIEW IF EXISTS `message_dop_view`")
                }

                // Nothing else to set up after creation; all schema work is in createAllTables.
                override fun onCreate(database: SupportSQLiteDatabase) {
                }

                // Runs on every open, whether the file was just created, migrated or already
                // current.
                override fun onOpen(db: SupportSQLiteDatabase) {
                    // SQLite leaves foreign-key enforcement off for each new connection. Turning
                    // it on makes the ON DELETE CASCADE clauses work, so deleting message m1 also
                    // deletes its drawer, inbox and drop placements. Without it, orphan placements
                    // would remain and only vanish from the views through their INNER JOIN.
                    db.execSQL("PRAGMA foreign_keys = ON")
                    // Binds the tracker built by createInvalidationTracker to this connection, so
                    // change notifications start here.
                    internalInitInvalidationTracker(db)
                }

                // Called before migrations run; removes Room's full-text-search sync triggers so
                // migration steps do not fire them. createAllTables creates no such triggers.
                override fun onPreMigrate(database: SupportSQLiteDatabase) {
                    dropFtsSyncTriggers(database)
                }

                // Checks the live schema against what this code expects, table by table and then
                // view by view, and returns at the first mismatch with a message holding both
                // descriptions. Room calls it after migrations and when opening a file that lacks
                // the identity row, and treats a false result as a failure.
                override fun onValidateSchema(database: SupportSQLiteDatabase):
                        ValidationResult {
                    // Expected columns of crm_message. Each Column takes the name, SQL type,
                    // not-null flag, position in the primary key (1 for the only key column, 0 for
                    // none), default value and origin. The capacity of 10 matches the column
                    // count.
                    val _columnsCrmMessage: HashMap<String, TableInfo.Column> = HashMap(10)
                    // message_id: not null and primary-key position 1, matching PRIMARY
                    // KEY(`message_id`).
                    _columnsCrmMessage.put(
                        "message_id", TableInfo.Column(
                            "message_id",
                            "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    // grouping_key is nullable (false), matching the TEXT column declared without
                    // NOT NULL.
                    _columnsCrmMessage.put(
                        "grouping_key", TableInfo.Column(
                            "grouping_key",
                            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsCrmMessage.put(
                        "source", TableInfo.Column(
                            "source", "TEXT", true,
                            0, null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsCrmMessage.put(
                        "destination", TableInfo.Column(
                            "destination", "TEXT", true,
                            0, null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsCrmMessage.put(
                        "properties", TableInfo.Column(
                            "properties", "TEXT", true,
                            0, null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsCrmMessage.put(
                        "campaign_id", TableInfo.Column(
                            "campaign_id",
                            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsCrmMessage.put(
                        "meta", TableInfo.Column(
                            "meta", "TEXT", true, 0,
                            null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsCrmMessage.put(
                        "tenant", TableInfo.Column(
                            "tenant", "TEXT", false, 0,
                            null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsCrmMessage.put(
                        "sent_at", TableInfo.Column(
                            "sent_at", "INTEGER", true,
                            0, null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsCrmMessage.put(
                        "expires_at", TableInfo.Column(
                            "expires_at", "INTEGER", true,
                            0, null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    // crm_message refers to no other table, so its expected foreign-key set is
                    // empty; the empty set must still equal what TableInfo.read finds.
                    val _foreignKeysCrmMessage: HashSet<TableInfo.ForeignKey> = HashSet(0)
                    // Index takes the name, uniqueness, columns and sort orders. All four must
                    // match the CREATE INDEX statements, including the unique flag on
                    // index_crm_message_message_id.
                    val _indicesCrmMessage: HashSet<TableInfo.Index> = HashSet(4)
                    _indicesCrmMessage.add(
                        TableInfo.Index(
                            "index_crm_message_message_id",
                            true, listOf("message_id"), listOf("ASC")
                        )
                    )
                    _indicesCrmMessage.add(
                        TableInfo.Index(
                            "index_crm_message_campaign_id",
                            false, listOf("campaign_id"), listOf("ASC")
                        )
                    )
                    _indicesCrmMessage.add(
                        TableInfo.Index(
                            "index_crm_message_expires_at",
                            false, listOf("expires_at"), listOf("ASC")
                        )
                    )
                    _indicesCrmMessage.add(
                        TableInfo.Index(
                            "index_crm_message_grouping_key",
                            false, listOf("grouping_key"), listOf("ASC")
                        )
                    )
                    // Expected description built from the three collections above; equals compares
                    // the name, columns, foreign keys and indices.
                    val _infoCrmMessage: TableInfo =
                        TableInfo(
                            "crm_message", _columnsCrmMessage, _foreignKeysCrmMessage,
                            _indicesCrmMessage
                        )
                    val _existingCrmMessage: TableInfo =
                        TableInfo.read(database, "crm_message")
                    // A missing table reads as an empty description, so it fails here as well.
                    if (!_infoCrmMessage.equals(_existingCrmMessage)) {
                        // The message names the table and its entity class, then prints both
                        // descriptions so the part that differs can be found.
                        return ValidationResult(
                            false,
                            "crm_message(com.valdano.crm.db.entity.CRMMessage).\n" +
                                    " Expected:\n" + _infoCrmMessage +
                                    "\n" + " Found:\n" + _existingCrmMessage
                        )
                    }
                    // crm_killswitch: campaign_id is the only key column, so only it has position
                    // 1; scope and last_updated are required, while the three flags are nullable.
                    val _columnsCrmKillswitch: HashMap<String, TableInfo.Column> = HashMap(6)
                    _columnsCrmKillswitch.put(
                        "scope", TableInfo.Column(
                            "scope", "TEXT", true, 0,
                            null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsCrmKillswitch.put(
                        "last_updated", TableInfo.Column(
                            "last_updated",
                            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsCrmKillswitch.put(
                        "campaign_id", TableInfo.Column(
                            "campaign_id",
                            "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsCrmKillswitch.put(
                        "inbox", TableInfo.Column(
                            "inbox", "INTEGER", false, 0,
                            null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsCrmKillswitch.put(
                        "drawer", TableInfo.Column(
                            "drawer", "INTEGER", false, 0,
                            null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    // The column name is plain drop here; the back-quotes in the CREATE statement
                    // are SQL quoting, not part of the name.
                    _columnsCrmKillswitch.put(
                        "drop", TableInfo.Column(
                            "drop", "INTEGER", false, 0, null,
                            TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    // No foreign keys and no indexes are expected. The primary key's automatic
                    // index is not one of the declared indexes Room compares.
                    val _foreignKeysCrmKillswitch: HashSet<TableInfo.ForeignKey> = HashSet(0)
                    val _indicesCrmKillswitch: HashSet<TableInfo.Index> = HashSet(0)
                    val _infoCrmKillswitch: TableInfo =
                        TableInfo(
                            "crm_killswitch", _columnsCrmKillswitch,
                            _foreignKeysCrmKillswitch, _indicesCrmKillswitch
                        )
                    val _existingCrmKillswitch: TableInfo =
                        TableInfo.read(database, "crm_killswitch")
                    if (!_infoCrmKillswitch.equals(_existingCrmKillswitch)) {
                        return ValidationResult(
                            false,
                            "crm_killswitch(com.valdano.crm.db.entity.CRMKillswitch).\n" +
                                    " Expected:\n" + _infoCrmKillswitch + "\n" +
                                    " Found:\n" + _existingCrmKillswitch
                        )
                    }
                    // notif_drawer_placement has ten columns: message_id alone forms the key,
                    // while deferred_till, repeat_interval_millis and placementProperties may be
                    // NULL.
                    val _columnsNotifDrawerPlacement: HashMap<String, TableInfo.Column> =
                        HashMap(10)
                    _columnsNotifDrawerPlacement.put(
                        "message_id", TableInfo.Column(
                            "message_id",
                            "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsNotifDrawerPlacement.put(
                        "template", TableInfo.Column(
                            "template", "TEXT", true,
                            0, null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsNotifDrawerPlacement.put(
                        "state", TableInfo.Column(
                            "state", "TEXT", true, 0,
                            null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsNotifDrawerPlacement.put(
                        "deferred_till", TableInfo.Column(
                            "deferred_till",
                            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsNotifDrawerPlacement.put(
                        "repeat_interval_millis",
                        TableInfo.Column(
                            "repeat_interval_millis",
                            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsNotifDrawerPlacement.put(
                        "max_count", TableInfo.Column(
                            "max_count",
                            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsNotifDrawerPlacement.put(
                        "posted_count", TableInfo.Column(
                            "posted_count",
                            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsNotifDrawerPlacement.put(
                        "expires_at", TableInfo.Column(
                            "expires_at",
                            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsNotifDrawerPlacement.put(
                        "assert_render",
                        TableInfo.Column(
                            "assert_render", "INTEGER", true, 0, null,
                            TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    // placementProperties keeps its camel-case name, matching the CREATE statement
                    // exactly; renaming it in one place only fails validation.
                    _columnsNotifDrawerPlacement.put(
                        "placementProperties",
                        TableInfo.Column(
                            "placementProperties", "TEXT", false, 0, null,
                            TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    // One expected foreign key. The arguments are the referenced table, ON DELETE
                    // action, ON UPDATE action, local columns and referenced columns, matching ON
                    // DELETE CASCADE ON UPDATE NO ACTION.
                    val _foreignKeysNotifDrawerPlacement: HashSet<TableInfo.ForeignKey> =
                        HashSet(1)
                    _foreignKeysNotifDrawerPlacement.add(
                        TableInfo.ForeignKey(
                            "crm_message",
                            "CASCADE", "NO ACTION", listOf("message_id"), listOf("message_id")
                        )
                    )
                    // Two declared indexes, one on message_id and one on state.
                    val _indicesNotifDrawerPlacement: HashSet<TableInfo.Index> = HashSet(2)
                    _indicesNotifDrawerPlacement.add(
                        TableInfo.Index(
                            "index_notif_drawer_placement_message_id",
                            false, listOf("message_id"), listOf("ASC")
                        )
                    )
                    _indicesNotifDrawerPlacement.add(
                        TableInfo.Index(
                            "index_notif_drawer_placement_state",
                            false, listOf("state"), listOf("ASC")
                        )
                    )
                    val _infoNotifDrawerPlacement: TableInfo =
                        TableInfo(
                            "notif_drawer_placement", _columnsNotifDrawerPlacement,
                            _foreignKeysNotifDrawerPlacement, _indicesNotifDrawerPlacement
                        )
                    val _existingNotifDrawerPlacement: TableInfo =
                        TableInfo.read(database, "notif_drawer_placement")
                    if (!_infoNotifDrawerPlacement.equals(_existingNotifDrawerPlacement)) {
                        return ValidationResult(
                            false,
                            "notif_drawer_placement(com.valdano.crm.db.entity.NotificationDrawerPlacement).\n" +
                                    " Expected:\n" +
                                    _infoNotifDrawerPlacement + "\n" + " Found:\n" +
                                    _existingNotifDrawerPlacement
                        )
                    }
                    // crm_topic_pointers: topic_id is the key and also has its own unique index
                    // below; the other three columns are nullable.
                    val _columnsCrmTopicPointers: HashMap<String, TableInfo.Column> = HashMap(4)
                    _columnsCrmTopicPointers.put(
                        "topic_id", TableInfo.Column(
                            "topic_id",
                            "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsCrmTopicPointers.put(
                        "oldest_message_pointer",
                        TableInfo.Column(
                            "oldest_message_pointer", "TEXT", false, 0, null,
                            TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsCrmTopicPointers.put(
                        "newest_message_pointer",
                        TableInfo.Column(
                            "newest_message_pointer", "TEXT", false, 0, null,
                            TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsCrmTopicPointers.put(
                        "sync_state", TableInfo.Column(
                            "sync_state", "INTEGER",
                            false, 0, null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    val _foreignKeysCrmTopicPointers: HashSet<TableInfo.ForeignKey> = HashSet(0)
                    val _indicesCrmTopicPointers: HashSet<TableInfo.Index> = HashSet(1)
                    _indicesCrmTopicPointers.add(
                        TableInfo.Index(
                            "index_crm_topic_pointers_topic_id",
                            true, listOf("topic_id"), listOf("ASC")
                        )
                    )
                    val _infoCrmTopicPointers: TableInfo =
                        TableInfo(
                            "crm_topic_pointers", _columnsCrmTopicPointers,
                            _foreignKeysCrmTopicPointers, _indicesCrmTopicPointers
                        )
                    val _existingCrmTopicPointers: TableInfo =
                        TableInfo.read(database, "crm_topic_pointers")
                    if (!_infoCrmTopicPointers.equals(_existingCrmTopicPointers)) {
                        return ValidationResult(
                            false,
                            "crm_topic_pointers(com.valdano.crm.db.entity.TopicSyncPointer).\n" +
                                    " Expected:\n" + _infoCrmTopicPointers + "\n" +
                                    " Found:\n" + _existingCrmTopicPointers
                        )
                    }
                    // notif_inbox_placement has thirteen columns. Here message_id has key position
                    // 0 because the key is _id.
                    val _columnsNotifInboxPlacement: HashMap<String, TableInfo.Column> =
                        HashMap(13)
                    _columnsNotifInboxPlacement.put(
                        "placement_id",
                        TableInfo.Column(
                            "placement_id", "TEXT", true, 0, null,
                            TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsNotifInboxPlacement.put(
                        "message_id", TableInfo.Column(
                            "message_id",
                            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsNotifInboxPlacement.put(
                        "scope", TableInfo.Column(
                            "scope", "TEXT", true, 0,
                            null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsNotifInboxPlacement.put(
                        "template", TableInfo.Column(
                            "template", "TEXT", true,
                            0, null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsNotifInboxPlacement.put(
                        "constraint", TableInfo.Column(
                            "constraint", "TEXT", false, 0,
                            null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsNotifInboxPlacement.put(
                        "fallback_template",
                        TableInfo.Column(
                            "fallback_template", "TEXT", false, 0, null,
                            TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    // template_supported is required, and the inbox view filters on it.
                    _columnsNotifInboxPlacement.put(
                        "template_supported",
                        TableInfo.Column(
                            "template_supported", "INTEGER", true, 0, null,
                            TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsNotifInboxPlacement.put(
                        "fallback_strategy",
                        TableInfo.Column(
                            "fallback_strategy", "TEXT", false, 0, null,
                            TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsNotifInboxPlacement.put(
                        "click_nav", TableInfo.Column(
                            "click_nav", "TEXT", false, 0, null,
                            TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsNotifInboxPlacement.put(
                        "deferred_till", TableInfo.Column(
                            "deferred_till",
                            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsNotifInboxPlacement.put(
                        "retry_till", TableInfo.Column(
                            "retry_till",
                            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsNotifInboxPlacement.put(
                        "seen", TableInfo.Column(
                            "seen", "INTEGER", true, 0,
                            null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    // _id has key position 1 and is not null, matching INTEGER PRIMARY KEY
                    // AUTOINCREMENT NOT NULL.
                    _columnsNotifInboxPlacement.put(
                        "_id", TableInfo.Column(
                            "_id", "INTEGER", true, 1,
                            null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    // Same cascade rule as the drawer table.
                    val _foreignKeysNotifInboxPlacement: HashSet<TableInfo.ForeignKey> =
                        HashSet(1)
                    _foreignKeysNotifInboxPlacement.add(
                        TableInfo.ForeignKey(
                            "crm_message",
                            "CASCADE", "NO ACTION", listOf("message_id"), listOf("message_id")
                        )
                    )
                    val _indicesNotifInboxPlacement: HashSet<TableInfo.Index> = HashSet(1)
                    _indicesNotifInboxPlacement.add(
                        TableInfo.Index(
                            "index_notif_inbox_placement_message_id",
                            false, listOf("message_id"), listOf("ASC")
                        )
                    )
                    val _infoNotifInboxPlacement: TableInfo =
                        TableInfo(
                            "notif_inbox_placement", _columnsNotifInboxPlacement,
                            _foreignKeysNotifInboxPlacement, _indicesNotifInboxPlacement
                        )
                    val _existingNotifInboxPlacement: TableInfo =
                        TableInfo.read(database, "notif_inbox_placement")
                    if (!_infoNotifInboxPlacement.equals(_existingNotifInboxPlacement)) {
                        return ValidationResult(
                            false,
                            "notif_inbox_placement(com.valdano.crm.db.entity.InboxPlacement).\n" +
                                    " Expected:\n" + _infoNotifInboxPlacement +
                                    "\n" + " Found:\n" + _existingNotifInboxPlacement
                        )
                    }
                    // drop_placement has eight columns, with the same key and foreign-key layout
                    // as the inbox table.
                    val _columnsDropPlacement: HashMap<String, TableInfo.Column> = HashMap(8)
                    _columnsDropPlacement.put(
                        "placement_id", TableInfo.Column(
                            "placement_id",
                            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsDropPlacement.put(
                        "message_id", TableInfo.Column(
                            "message_id",
                            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsDropPlacement.put(
                        "scope", TableInfo.Column(
                            "scope", "TEXT", true, 0,
                            null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsDropPlacement.put(
                        "template", TableInfo.Column(
                            "template", "TEXT", true,
                            0, null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsDropPlacement.put(
                        "deferred_till", TableInfo.Column(
                            "deferred_till",
                            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsDropPlacement.put(
                        "retry_till", TableInfo.Column(
                            "retry_till",
                            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsDropPlacement.put(
                        "seen", TableInfo.Column(
                            "seen", "INTEGER", true, 0,
                            null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsDropPlacement.put(
                        "_id", TableInfo.Column(
                            "_id", "INTEGER", true, 1,
                            null, TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    val _foreignKeysDropPlacement: HashSet<TableInfo.ForeignKey> = HashSet(1)
                    _foreignKeysDropPlacement.add(
                        TableInfo.ForeignKey(
                            "crm_message",
                            "CASCADE", "NO ACTION", listOf("message_id"), listOf("message_id")
                        )
                    )
                    val _indicesDropPlacement: HashSet<TableInfo.Index> = HashSet(1)
                    _indicesDropPlacement.add(
                        TableInfo.Index(
                            "index_drop_placement_message_id",
                            false, listOf("message_id"), listOf("ASC")
                        )
                    )
                    val _infoDropPlacement: TableInfo =
                        TableInfo(
                            "drop_placement", _columnsDropPlacement,
                            _foreignKeysDropPlacement, _indicesDropPlacement
                        )
                    val _existingDropPlacement: TableInfo =
                        TableInfo.read(database, "drop_placement")
                    if (!_infoDropPlacement.equals(_existingDropPlacement)) {
                        return ValidationResult(
                            false,
                            "drop_placement(com.valdano.crm.db.entity.DropPlacement).\n" +
                                    " Expected:\n" + _infoDropPlacement + "\n" +
                                    " Found:\n" + _existingDropPlacement
                        )
                    }
                    // crm_migration_map: two required integers with client_version as the key, and
                    // no foreign keys or indexes.
                    val _columnsCrmMigrationMap: HashMap<String, TableInfo.Column> = HashMap(2)
                    _columnsCrmMigrationMap.put(
                        "client_version", TableInfo.Column(
                            "client_version", "INTEGER", true, 1, null, TableInfo
                                .CREATED_FROM_ENTITY
                        )
                    )
                    _columnsCrmMigrationMap.put(
                        "crm_version", TableInfo.Column(
                            "crm_version", "INTEGER", true, 0, null, TableInfo
                                .CREATED_FROM_ENTITY
                        )
                    )
                    val _foreignKeysCrmMigrationMap: HashSet<TableInfo.ForeignKey> = HashSet(0)
                    val _indicesCrmMigrationMap: HashSet<TableInfo.Index> = HashSet(0)
                    val _infoCrmMigrationMap: TableInfo =
                        TableInfo(
                            "crm_migration_map", _columnsCrmMigrationMap,
                            _foreignKeysCrmMigrationMap, _indicesCrmMigrationMap
                        )
                    val _existingCrmMigrationMap: TableInfo =
                        TableInfo.read(database, "crm_migration_map")
                    if (!_infoCrmMigrationMap.equals(_existingCrmMigrationMap)) {
                        return ValidationResult(
                            false,
                            "crm_migration_map(com.valdano.crm.db.entity.MigrationMap).\n" +
                                    " Expected:\n" + _infoCrmMigrationMap + "\n" +
                                    " Found:\n" + _existingCrmMigrationMap
                        )
                    }
                    // Views are checked by SQL text, not by columns. ViewInfo holds the name and
                    // the full CREATE VIEW statement, so this string must match the one in
                    // createAllTables character for character.
                    val _infoMessageInboxView: ViewInfo =
                        ViewInfo(
                            "message_inbox_view", "CREATE VIEW `message_inbox_view` AS Select notif_inbox_placement.*, crm_message.grouping_key, crm_message.properties, crm_message.campaign_id, crm_message.meta, crm_message.sent_at, crm_message.tenant from notif_inbox_placement INNER JOIN crm_message USING(message_id) WHERE notif_inbox_placement.template_supported != '0' and crm_message.campaign_id NOT IN (Select campaign_id from crm_killswitch where inbox=1)"
                        )
                    // Reads the stored statement for the view from sqlite_master.
                    val _existingMessageInboxView: ViewInfo =
                        ViewInfo.read(database, "message_inbox_view")
                    // A view missing from the file reads with no SQL, so it fails this comparison.
                    if (!_infoMessageInboxView.equals(_existingMessageInboxView)) {
                        return RoomOpenHelper.ValidationResult(
                            false,
                            "message_inbox_view(com.valdano.crm.db.view.NotifInboxMessageView).\n" +
                                    " Expected:\n" + _infoMessageInboxView + "\n" + " Found:\n" +
                                    _existingMessageInboxView
                        )
                    }
                    // Copy of the drawer view, with its tenant, sent_at column order, which must
                    // stay as in createAllTables.
                    val _infoNotifDrawerMessageView: ViewInfo =
                        ViewInfo(
                            "notif_drawer_message_view",
                            "CREATE VIEW `notif_drawer_message_view` AS Select notif_drawer_placement.*, crm_message.grouping_key, crm_message.properties, crm_message.campaign_id, crm_message.meta, crm_message.tenant, crm_message.sent_at from notif_drawer_placement INNER JOIN crm_message USING(message_id) WHERE crm_message.campaign_id NOT IN (Select campaign_id from crm_killswitch where drawer=1)"
                        )
                    val _existingNotifDrawerMessageView: ViewInfo =
                        ViewInfo.read(database, "notif_drawer_message_view")
                    if (!_infoNotifDrawerMessageView.equals(_existingNotifDrawerMessageView)) {
                        return RoomOpenHelper.ValidationResult(
                            false,
                            "notif_drawer_message_view(com.valdano.crm.db.view.NotificationDrawerMessageView).\n" +
                                    " Expected:\n" + _infoNotifDrawerMessageView + "\n" + " Found:\n"
                                    + _existingNotifDrawerMessageView
                        )
                    }
                    // Copy of the drop view, including the back-quoted `drop` column name.
                    val _infoMessageDopView: ViewInfo =
                        ViewInfo(
                            "message_dop_view", "CREATE VIEW `message_dop_view` AS Select drop_placement.*, crm_message.grouping_key, crm_message.properties, crm_message.campaign_id, crm_message.meta, crm_message.sent_at, crm_message.tenant from drop_placement INNER JOIN crm_message USING(message_id) WHERE crm_message.campaign_id NOT IN (Select campaign_id from crm_killswitch where `drop`=1)"
                        )
                    val _existingMessageDopView: ViewInfo =
                        ViewInfo.read(database, "message_dop_view")
                    if (!_infoMessageDopView.equals(_existingMessageDopView)) {
                        return RoomOpenHelper.ValidationResult(
                            false,
                            "message_dop_view(com.valdano.crm.db.view.DropMessageView).\n" +
                                    " Expected:\n" + _infoMessageDopView + "\n" + " Found:\n" +
                                    _existingMessageDopView
                        )
                    }
                    // Reached only when all seven tables and three views match; null means there
                    // is no mismatch to report.
                    return RoomOpenHelper.ValidationResult(true, null)
                }
            },
            "d963abae2f855bb9765f74eff69a280c",
            "445f13a2d7ed0dd5fd8e7103c2ff2ba5"
        )
        // Passes the context, the database name and the RoomOpenHelper callback to the SQLite
        // layer, which opens or creates the named file and runs the callback on it.
        val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
            SupportSQLiteOpenHelper.Configuration
                .builder(config.context)
                .name(config.name)
                .callback(_openCallback)
                .build()
        // The factory must be set on the configuration; if it is null, the !! throws
        // NullPointerException before any helper exists.
        val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory!!.create(_sqliteConfig)
        return _helper
    }

    /**
     * No automatic migrations are declared, so the list is empty and the incoming specs map is not
     * read.
     */
    override fun getAutoMigrations(
        autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>
    ): List<Migration> {
        val _autoMigrations: MutableList<Migration> = ArrayList()
        return _autoMigrations
    }

    /**
     * No AutoMigrationSpec classes are needed, matching the empty migration list.
     */
    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _specs: HashSet<Class<out AutoMigrationSpec>> = HashSet()
        return _specs
    }

    /**
     * Each DAO interface maps to an empty list, so none of them requires a type converter from the
     * builder. The ten keys are exactly the return types of the ten getters above.
     */
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val __typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
        __typeConvertersMap.put(MessageDao::class.java, emptyList())
        __typeConvertersMap.put(DaoClearHelper::class.java, emptyList())
        __typeConvertersMap.put(SyncQueueDao::class.java, emptyList())
        __typeConvertersMap.put(SyncWorkBase::class.java, emptyList())
        __typeConvertersMap.put(DaoBaseMarker::class.java, emptyList())
        __typeConvertersMap.put(InboxPlacementDao::class.java, emptyList())
        __typeConvertersMap.put(NotificationDrawerPlacementDao::class.java, emptyList())
        __typeConvertersMap.put(PlacementQueryDao::class.java, emptyList())
        __typeConvertersMap.put(DropPlacementDao::class.java, emptyList())
        __typeConvertersMap.put(PlacementDaoBase::class.java, emptyList())
        return __typeConvertersMap
    }
}
