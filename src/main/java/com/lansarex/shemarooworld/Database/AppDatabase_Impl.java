/*
 * Defines the Room database that stores seven tables: downloads, download updates, download
 * analytics, recent searches, user profiles, layout schemes and a user play list. createOpenHelper
 * hands Room a delegate that creates the tables, drops them, validates them against the expected
 * columns, and forwards lifecycle events to registered callbacks. createInvalidationTracker
 * watches the same seven tables, so DAO queries can be told when data changes. Each DAO accessor
 * builds its implementation once, caches it in a volatile field, and passes this database to it.
 * The database must be opened through the helper, which sets mDatabase and starts the tracker,
 * before DAOs run queries; clearAllTables empties every table in one transaction.
 */
package com.lansarex.shemarooworld.Database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.dao.EmptyDao;
import app.dao.EmptyEntityProvider;
import app.dao.DownloadDao;
import app.dao.DownloadDaoImpl;
import app.dao.AnalyticsDao;
import app.dao.UserProfileDaoImpl;
import app.dao.DownloadUpdateDao;
import app.dao.DownloadUpdateDaoImpl;
import app.dao.PlayListDao;
import app.dao.PlayListDaoImpl;
import app.dao.LayoutSchemeDao;
import app.dao.LayoutSchemeDaoImpl;
import app.dao.RecentSearchDao;
import app.dao.RecentSearchDao2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each DAO getter below reads and writes its own cache field; note that the field names do not
 * always match the DAO type they hold, so follow the getter rather than the field name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Holds the RecentSearchDao built by recentSearchDao(); it stays null until that getter is first
  // called.
  public volatile RecentSearchDao playListDao;

  public volatile LayoutSchemeDao layoutSchemeDao;

  // Holds the PlayListDao built by playListDao(); it is volatile so a fully built instance is
  // visible to other threads after the locked write.
  public volatile PlayListDao recentSearchDao;

  public volatile DownloadDao downloadDao;

  // Holds the AnalyticsDao returned by analyticsDao(), which is built as a UserProfileDaoImpl.
  public volatile AnalyticsDao userProfileDao;

  // Holds the DownloadUpdateDao built by downloadUpdateDao().
  public volatile DownloadUpdateDao analyticsDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 41, and RoomOpenHelper also gets two hash strings. The
    // first matches the identity_hash that createAllTables writes into room_master_table, so a
    // later open can tell whether the stored schema matches this code.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(41) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every statement uses IF NOT EXISTS, so running it against a file that already has a
        // table leaves that table and its rows in place. The NOT NULL and PRIMARY KEY clauses here
        // must agree with the Column entries in onValidateSchema, or validation fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `download_update_table` (`content_id` TEXT NOT NULL, `catalog_id` TEXT, `last_played_position` TEXT, PRIMARY KEY(`content_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recentSearch` (`data` TEXT NOT NULL, PRIMARY KEY(`data`))");
        // The INTEGER NOT NULL columns (age, childProfile) hold primitive values; the TEXT columns
        // are nullable. onValidateSchema checks this split column by column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `userProfile` (`profile_id` INTEGER NOT NULL, `firstName` TEXT, `lastName` TEXT, `age` INTEGER NOT NULL, `profilePicture` TEXT, `gender` TEXT, `childProfile` INTEGER NOT NULL, PRIMARY KEY(`profile_id`))");
        // This table's primary key is m_item_id, which is its next-to-last column, not its first.
        // Its counters pause_count and play_count are NOT NULL integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `download_analytics_table` (`is_finished` INTEGER NOT NULL, `ma_id` TEXT, `ma_ti` TEXT, `ma_re` TEXT, `ma_mt` TEXT, `ma_pn` TEXT, `ma_st` TEXT, `ma_le` TEXT, `ma_ps` TEXT, `ma_w` TEXT, `ma_h` TEXT, `ma_fs` TEXT, `url` TEXT, `language` TEXT, `mediaCategory` TEXT, `mediaContentType` TEXT, `mediaGenre` TEXT, `cur_playlist` TEXT, `bitrate` TEXT, `userage` TEXT, `gender` TEXT, `stateuser` TEXT, `userperiod` TEXT, `userPlanType` TEXT, `userCustomPlan` TEXT, `userId` TEXT, `pause_count` INTEGER NOT NULL, `play_count` INTEGER NOT NULL, `play_type` TEXT, `m_item_id` TEXT NOT NULL, `last_position` TEXT, PRIMARY KEY(`m_item_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `layout_scheme` (`scheme_name` TEXT NOT NULL, `start_color` TEXT, `end_color` TEXT, `middle_color` TEXT, `image_url` TEXT, PRIMARY KEY(`scheme_name`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_play_list` (`content_id` TEXT NOT NULL, `catalog_id` TEXT, `title` TEXT, `list_id` TEXT, PRIMARY KEY(`content_id`))");
        // The is_* flags and valid_till_date are INTEGER NOT NULL, so a row can never hold null
        // for them. content_id is the only key, so a second row with the same content_id conflicts
        // with the first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `download_table` (`content_id` TEXT NOT NULL, `title` TEXT, `progress` INTEGER NOT NULL, `is_download_finished` INTEGER NOT NULL, `content_length` INTEGER NOT NULL, `thumb_nail_url` TEXT, `is_download_paused` INTEGER NOT NULL, `selected_quality_url` TEXT, `download_file_path` TEXT, `catalog_id` TEXT, `is_content_show` INTEGER NOT NULL, `show_name` TEXT, `adaptive_url` TEXT, `language` TEXT, `user_id` TEXT, `plan_category_type` TEXT, `srt_file_path` TEXT, `is_in_que` INTEGER NOT NULL, `catalog_id_for_continue_watching` TEXT, `caption` TEXT, `thumb_nail_url_for_Notification` TEXT, `theme` TEXT, `show_id` TEXT, `friendly_id` TEXT, `plain_type` TEXT, `is_failed` INTEGER NOT NULL, `is_downloading` INTEGER NOT NULL, `is_started` INTEGER NOT NULL, `valid_till_date` INTEGER NOT NULL, `content_price` TEXT, `thumbnail_url_for_age_rating` TEXT, `custom_header_string` TEXT, `category` TEXT, PRIMARY KEY(`content_id`))");
        // room_master_table stores the schema identity. INSERT OR REPLACE keeps one row under the
        // fixed id, so calling this again overwrites the hash instead of adding a row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ef7ff55500f4b8b76647ae2bc42b6827')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the seven data tables but not room_master_table. The next createAllTables then
        // replaces the identity row instead of appending one.
        _db.execSQL("DROP TABLE IF EXISTS `download_update_table`");
        _db.execSQL("DROP TABLE IF EXISTS `recentSearch`");
        _db.execSQL("DROP TABLE IF EXISTS `userProfile`");
        _db.execSQL("DROP TABLE IF EXISTS `download_analytics_table`");
        _db.execSQL("DROP TABLE IF EXISTS `layout_scheme`");
        _db.execSQL("DROP TABLE IF EXISTS `user_play_list`");
        _db.execSQL("DROP TABLE IF EXISTS `download_table`");
        // mCallbacks may be null when no callbacks were registered, so each loop is guarded. The
        // size is read once, before the loop starts.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs only after the tables exist, so registered callbacks see the full schema on first
        // creation.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned before the tracker is set up. internalInitInvalidationTracker and
        // the callbacks that follow can then use the opened database.
        mDatabase = _db;
        // Sets up change tracking on this connection for the tables named in
        // createInvalidationTracker; observers get no change events until this has run.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before any migration step and removes full-text-search sync triggers, so migrations
        // work on tables without those triggers attached.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each table is checked the same way: build the expected TableInfo, read the actual one
        // from the file, and compare them. The map capacity equals the column count, here 3.
        final HashMap<String, TableInfo.Column> _columnsDownloadUpdateTable = new HashMap<String, TableInfo.Column>(3);
        // Column arguments are name, type, notNull, primary-key position and default value. For
        // content_id: TEXT, true, 1 and null, which matches "TEXT NOT NULL" and "PRIMARY
        // KEY(`content_id`)" in createAllTables. A position of 0 marks a column outside the key.
        _columnsDownloadUpdateTable.put("content_id", new TableInfo.Column("content_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadUpdateTable.put("catalog_id", new TableInfo.Column("catalog_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadUpdateTable.put("last_played_position", new TableInfo.Column("last_played_position", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadUpdateTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDownloadUpdateTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDownloadUpdateTable = new TableInfo("download_update_table", _columnsDownloadUpdateTable, _foreignKeysDownloadUpdateTable, _indicesDownloadUpdateTable);
        // Reads the table's current shape from the open database. A table missing from the file
        // yields a TableInfo that does not equal the expected one.
        final TableInfo _existingDownloadUpdateTable = TableInfo.read(_db, "download_update_table");
        // The first table that differs ends validation. The message holds both the expected and
        // the found TableInfo, so later tables are not reported in the same failure.
        if (! _infoDownloadUpdateTable.equals(_existingDownloadUpdateTable)) {
          return new RoomOpenHelper.ValidationResult(false, "download_update_table(com.lansarex.shemarooworld.Database.DownloadsUpdatesScheme).\n"
                  + " Expected:\n" + _infoDownloadUpdateTable + "\n"
                  + " Found:\n" + _existingDownloadUpdateTable);
        }
        final HashMap<String, TableInfo.Column> _columnsRecentSearch = new HashMap<String, TableInfo.Column>(1);
        _columnsRecentSearch.put("data", new TableInfo.Column("data", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentSearch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentSearch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentSearch = new TableInfo("recentSearch", _columnsRecentSearch, _foreignKeysRecentSearch, _indicesRecentSearch);
        final TableInfo _existingRecentSearch = TableInfo.read(_db, "recentSearch");
        if (! _infoRecentSearch.equals(_existingRecentSearch)) {
          return new RoomOpenHelper.ValidationResult(false, "recentSearch(com.lansarex.shemarooworld.Database.RecentSearch).\n"
                  + " Expected:\n" + _infoRecentSearch + "\n"
                  + " Found:\n" + _existingRecentSearch);
        }
        final HashMap<String, TableInfo.Column> _columnsUserProfile = new HashMap<String, TableInfo.Column>(7);
        _columnsUserProfile.put("profile_id", new TableInfo.Column("profile_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("age", new TableInfo.Column("age", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("profilePicture", new TableInfo.Column("profilePicture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("childProfile", new TableInfo.Column("childProfile", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserProfile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserProfile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserProfile = new TableInfo("userProfile", _columnsUserProfile, _foreignKeysUserProfile, _indicesUserProfile);
        final TableInfo _existingUserProfile = TableInfo.read(_db, "userProfile");
        if (! _infoUserProfile.equals(_existingUserProfile)) {
          return new RoomOpenHelper.ValidationResult(false, "userProfile(com.lansarex.shemarooworld.Database.UserProfileDBScheme).\n"
                  + " Expected:\n" + _infoUserProfile + "\n"
                  + " Found:\n" + _existingUserProfile);
        }
        // 31 columns, matching the count in the CREATE TABLE statement for
        // download_analytics_table. Adding or removing a column means changing both places.
        final HashMap<String, TableInfo.Column> _columnsDownloadAnalyticsTable = new HashMap<String, TableInfo.Column>(31);
        _columnsDownloadAnalyticsTable.put("is_finished", new TableInfo.Column("is_finished", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadAnalyticsTable.put("ma_id", new TableInfo.Column("ma_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadAnalyticsTable.put("ma_ti", new TableInfo.Column("ma_ti", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadAnalyticsTable.put("ma_re", new TableInfo.Column("ma_re", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadAnalyticsTable.put("ma_mt", new TableInfo.Column("ma_mt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadAnalyticsTable.put("ma_pn", new TableInfo.Column("ma_pn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadAnalyticsTable.put("ma_st", new TableInfo.Column("ma_st", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadAnalyticsTable.put("ma_le", new TableInfo.Column("ma_le", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadAnalyticsTable.put("ma_ps", new TableInfo.Column("ma_ps", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadAnalyticsTable.put("ma_w", new TableInfo.Column("ma_w", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadAnalyticsTable.put("ma_h", new TableInfo.Column("ma_h", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadAnalyticsTable.put("ma_fs", new TableInfo.Column("ma_fs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadAnalyticsTable.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadAnalyticsTable.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadAnalyticsTable.put("mediaCategory", new TableInfo.Column("mediaCategory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadAnalyticsTable.put("mediaContentType", new TableInfo.Column("mediaContentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadAnalyticsTable.put("mediaGenre", new TableInfo.Column("mediaGenre", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadAnalyticsTable.put("cur_playlist", new TableInfo.Column("cur_playlist", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadAnalyticsTable.put("bitrate", new TableInfo.Column("bitrate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadAnalyticsTable.put("userage", new TableInfo.Column("userage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadAnalyticsTable.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadAnalyticsTable.put("stateuser", new TableInfo.Column("stateuser", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadAnalyticsTable.put("userperiod", new TableInfo.Column("userperiod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadAnalyticsTable.put("userPlanType", new TableInfo.Column("userPlanType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadAnalyticsTable.put("userCustomPlan", new TableInfo.Column("userCustomPlan", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadAnalyticsTable.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadAnalyticsTable.put("pause_count", new TableInfo.Column("pause_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadAnalyticsTable.put("play_count", new TableInfo.Column("play_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadAnalyticsTable.put("play_type", new TableInfo.Column("play_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // m_item_id is the only column in this table with key position 1. It matches PRIMARY
        // KEY(`m_item_id`), even though that column is declared near the end.
        _columnsDownloadAnalyticsTable.put("m_item_id", new TableInfo.Column("m_item_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadAnalyticsTable.put("last_position", new TableInfo.Column("last_position", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadAnalyticsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDownloadAnalyticsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDownloadAnalyticsTable = new TableInfo("download_analytics_table", _columnsDownloadAnalyticsTable, _foreignKeysDownloadAnalyticsTable, _indicesDownloadAnalyticsTable);
        final TableInfo _existingDownloadAnalyticsTable = TableInfo.read(_db, "download_analytics_table");
        if (! _infoDownloadAnalyticsTable.equals(_existingDownloadAnalyticsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "download_analytics_table(com.lansarex.shemarooworld.Database.DownloadsAnalyticsScheme).\n"
                  + " Expected:\n" + _infoDownloadAnalyticsTable + "\n"
                  + " Found:\n" + _existingDownloadAnalyticsTable);
        }
        final HashMap<String, TableInfo.Column> _columnsLayoutScheme = new HashMap<String, TableInfo.Column>(5);
        _columnsLayoutScheme.put("scheme_name", new TableInfo.Column("scheme_name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLayoutScheme.put("start_color", new TableInfo.Column("start_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLayoutScheme.put("end_color", new TableInfo.Column("end_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLayoutScheme.put("middle_color", new TableInfo.Column("middle_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLayoutScheme.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLayoutScheme = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLayoutScheme = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLayoutScheme = new TableInfo("layout_scheme", _columnsLayoutScheme, _foreignKeysLayoutScheme, _indicesLayoutScheme);
        final TableInfo _existingLayoutScheme = TableInfo.read(_db, "layout_scheme");
        if (! _infoLayoutScheme.equals(_existingLayoutScheme)) {
          return new RoomOpenHelper.ValidationResult(false, "layout_scheme(com.lansarex.shemarooworld.Database.LayoutDbScheme).\n"
                  + " Expected:\n" + _infoLayoutScheme + "\n"
                  + " Found:\n" + _existingLayoutScheme);
        }
        final HashMap<String, TableInfo.Column> _columnsUserPlayList = new HashMap<String, TableInfo.Column>(4);
        _columnsUserPlayList.put("content_id", new TableInfo.Column("content_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPlayList.put("catalog_id", new TableInfo.Column("catalog_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPlayList.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPlayList.put("list_id", new TableInfo.Column("list_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserPlayList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserPlayList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserPlayList = new TableInfo("user_play_list", _columnsUserPlayList, _foreignKeysUserPlayList, _indicesUserPlayList);
        final TableInfo _existingUserPlayList = TableInfo.read(_db, "user_play_list");
        if (! _infoUserPlayList.equals(_existingUserPlayList)) {
          return new RoomOpenHelper.ValidationResult(false, "user_play_list(com.lansarex.shemarooworld.Database.PlayListDbScheme).\n"
                  + " Expected:\n" + _infoUserPlayList + "\n"
                  + " Found:\n" + _existingUserPlayList);
        }
        // 33 columns for download_table. The order of put calls does not matter, because the
        // columns are matched by name in the map.
        final HashMap<String, TableInfo.Column> _columnsDownloadTable = new HashMap<String, TableInfo.Column>(33);
        _columnsDownloadTable.put("content_id", new TableInfo.Column("content_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadTable.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadTable.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadTable.put("is_download_finished", new TableInfo.Column("is_download_finished", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadTable.put("content_length", new TableInfo.Column("content_length", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadTable.put("thumb_nail_url", new TableInfo.Column("thumb_nail_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadTable.put("is_download_paused", new TableInfo.Column("is_download_paused", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadTable.put("selected_quality_url", new TableInfo.Column("selected_quality_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadTable.put("download_file_path", new TableInfo.Column("download_file_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadTable.put("catalog_id", new TableInfo.Column("catalog_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadTable.put("is_content_show", new TableInfo.Column("is_content_show", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadTable.put("show_name", new TableInfo.Column("show_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadTable.put("adaptive_url", new TableInfo.Column("adaptive_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadTable.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadTable.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadTable.put("plan_category_type", new TableInfo.Column("plan_category_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadTable.put("srt_file_path", new TableInfo.Column("srt_file_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadTable.put("is_in_que", new TableInfo.Column("is_in_que", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadTable.put("catalog_id_for_continue_watching", new TableInfo.Column("catalog_id_for_continue_watching", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadTable.put("caption", new TableInfo.Column("caption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadTable.put("thumb_nail_url_for_Notification", new TableInfo.Column("thumb_nail_url_for_Notification", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadTable.put("theme", new TableInfo.Column("theme", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadTable.put("show_id", new TableInfo.Column("show_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadTable.put("friendly_id", new TableInfo.Column("friendly_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadTable.put("plain_type", new TableInfo.Column("plain_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadTable.put("is_failed", new TableInfo.Column("is_failed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadTable.put("is_downloading", new TableInfo.Column("is_downloading", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadTable.put("is_started", new TableInfo.Column("is_started", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadTable.put("valid_till_date", new TableInfo.Column("valid_till_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadTable.put("content_price", new TableInfo.Column("content_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadTable.put("thumbnail_url_for_age_rating", new TableInfo.Column("thumbnail_url_for_age_rating", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadTable.put("custom_header_string", new TableInfo.Column("custom_header_string", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadTable.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDownloadTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDownloadTable = new TableInfo("download_table", _columnsDownloadTable, _foreignKeysDownloadTable, _indicesDownloadTable);
        final TableInfo _existingDownloadTable = TableInfo.read(_db, "download_table");
        if (! _infoDownloadTable.equals(_existingDownloadTable)) {
          return new RoomOpenHelper.ValidationResult(false, "download_table(com.lansarex.shemarooworld.Database.DownloadDbScheme).\n"
                  + " Expected:\n" + _infoDownloadTable + "\n"
                  + " Found:\n" + _existingDownloadTable);
        }
        // Reached only when all seven tables matched their expected TableInfo.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // No work is needed after a migration; it is left empty.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "ef7ff55500f4b8b76647ae2bc42b6827", "251e4642e28d7ba6ecfa510a6f371fbf");
    // The helper configuration takes the database name from the Room configuration and uses the
    // RoomOpenHelper above as its callback. Creating, upgrading and opening the database therefore
    // all pass through the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the Room configuration, so the SQLite helper used is whatever the
    // builder supplied.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no FTS shadow tables or views are declared here.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists the same seven tables created in createAllTables. A table left out here would not
    // raise change events for observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "download_update_table","recentSearch","userProfile","download_analytics_table","layout_scheme","user_play_list","download_table");
  }

  @Override
  public void clearAllTables() {
    // Blocks calls from the main thread, because the deletes and VACUUM below do disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The deletes share one transaction, so either all seven tables are emptied or, on an
      // exception, none are.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `download_update_table`");
      _db.execSQL("DELETE FROM `recentSearch`");
      _db.execSQL("DELETE FROM `userProfile`");
      _db.execSQL("DELETE FROM `download_analytics_table`");
      _db.execSQL("DELETE FROM `layout_scheme`");
      _db.execSQL("DELETE FROM `user_play_list`");
      _db.execSQL("DELETE FROM `download_table`");
      // Marks success only after all seven deletes. If any execSQL throws, endTransaction in
      // finally rolls the deletes back.
      super.setTransactionSuccessful();
    } finally {
      // Runs even after a failed delete, so the transaction started above is always closed.
      super.endTransaction();
      // A FULL checkpoint writes the write-ahead log back into the main file. The returned cursor
      // is closed at once, since only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller already held an outer
      // transaction, it is still open after endTransaction and the VACUUM is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports. Room uses this
    // to check that the needed converters were supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RecentSearchDao.class, RecentSearchDao2.getRequiredConverters());
    // EmptyDao takes its list from EmptyEntityProvider.getEntityClasses(), not from a
    // getRequiredConverters() method.
    _typeConvertersMap.put(EmptyDao.class, EmptyEntityProvider.getEntityClasses());
    _typeConvertersMap.put(LayoutSchemeDao.class, LayoutSchemeDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PlayListDao.class, PlayListDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(DownloadDao.class, DownloadDaoImpl.getRequiredConverters());
    // AnalyticsDao is paired with UserProfileDaoImpl here, matching the class analyticsDao
    // builds.
    _typeConvertersMap.put(AnalyticsDao.class, UserProfileDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(DownloadUpdateDao.class, DownloadUpdateDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Returns an empty set: this database declares no auto-migration specs.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No automatic migrations are supplied here, so any upgrade steps must come from migrations
    // given in the configuration.
    return Arrays.asList();
  }

  @Override
  public DownloadDao downloadDao() {
    // Double-checked locking. The unlocked read returns the cached instance on the fast path, and
    // only a first call takes the lock.
    if (downloadDao != null) {
      return downloadDao;
    } else {
      // The lock is the database object itself, which all six DAO getters share, so two first
      // calls on different DAOs wait on each other.
      synchronized(this) {
        // The check is repeated inside the lock. If two threads both saw null, the second finds
        // the instance the first built and returns it, so only one DownloadDaoImpl is made.
        if(downloadDao == null) {
          downloadDao = new DownloadDaoImpl(this);
        }
        return downloadDao;
      }
    }
  }

  @Override
  public DownloadUpdateDao downloadUpdateDao() {
    // Uses the analyticsDao field to cache the DownloadUpdateDaoImpl, with the same check, lock
    // and recheck as downloadDao().
    if (analyticsDao != null) {
      return analyticsDao;
    } else {
      synchronized(this) {
        if(analyticsDao == null) {
          analyticsDao = new DownloadUpdateDaoImpl(this);
        }
        return analyticsDao;
      }
    }
  }

  @Override
  public AnalyticsDao analyticsDao() {
    // The AnalyticsDao returned here is a UserProfileDaoImpl, cached in the userProfileDao field
    // after the first locked build.
    if (userProfileDao != null) {
      return userProfileDao;
    } else {
      synchronized(this) {
        if(userProfileDao == null) {
          userProfileDao = new UserProfileDaoImpl(this);
        }
        return userProfileDao;
      }
    }
  }

  @Override
  public PlayListDao playListDao() {
    // Caches the PlayListDaoImpl in the recentSearchDao field; every later call returns that same
    // instance.
    if (recentSearchDao != null) {
      return recentSearchDao;
    } else {
      synchronized(this) {
        if(recentSearchDao == null) {
          recentSearchDao = new PlayListDaoImpl(this);
        }
        return recentSearchDao;
      }
    }
  }

  @Override
  public RecentSearchDao recentSearchDao() {
    // The RecentSearchDao is built as a RecentSearchDao2 and cached in the playListDao field.
    if (playListDao != null) {
      return playListDao;
    } else {
      synchronized(this) {
        if(playListDao == null) {
          playListDao = new RecentSearchDao2(this);
        }
        return playListDao;
      }
    }
  }

  @Override
  public LayoutSchemeDao layoutSchemeDao() {
    // Builds LayoutSchemeDaoImpl once under the shared lock; later calls return the cached
    // instance without locking.
    if (layoutSchemeDao != null) {
      return layoutSchemeDao;
    } else {
      synchronized(this) {
        if(layoutSchemeDao == null) {
          layoutSchemeDao = new LayoutSchemeDaoImpl(this);
        }
        return layoutSchemeDao;
      }
    }
  }
}
