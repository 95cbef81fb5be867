/*
 * The concrete Room database. createOpenHelper creates the six tables and the master row, and the
 * invalidation tracker watches the tables in TABLES. Each DAO is created once in a field and
 * handed out by its getter.
 */
package com.prilania.new_tool_sleep_2149.dao;

import app.core.ArticleDao;
import app.core.CoverDao;
import app.core.MusicDao;
import app.core.QuestionDao;
import app.core.SleepDiaryDao;
import app.core.StoryDao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteProgram;

/**
 * Room implementation of DatabaseManager, found by Room by its name. Schema version 1.
 */
public final class DatabaseManager_Impl extends DatabaseManager {
    /**
     * Written into Room's master table when the file is created and compared on each later open; a
     * stored hash that differs makes the open fail.
     */
    private static final String IDENTITY_HASH = "sleep-db-1";
    /**
     * Used for change tracking, dropping and clearing, so a table left out of this list is skipped
     * by all three.
     */
    private static final String[] TABLES = {"SleepDiaryEntity", "StoryEntity", "MusicEntity", "QuestionEntity", "ArticleEntity", "CoverEntity"};

    /**
     * Each DAO keeps a reference to this database and is built during construction, so every
     * getter returns the same instance.
     */
    private final StoryDao storyDao = new StoryDao_Impl(this);
    private final SleepDiaryDao sleepDiaryDao = new SleepDiaryDao_Impl(this);
    private final ArticleDao articleDao = new ArticleDao_Impl(this);
    private final MusicDao musicDao = new MusicDao_Impl(this);
    private final QuestionDao questionDao = new QuestionDao_Impl(this);
    private final CoverDao coverDao = new CoverDao_Impl(this);

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        final SupportSQLiteOpenHelper.Callback openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // These column names must match the names the DAOs bind and read, because the
                // cursor mapping looks up each column by name and throws if one is absent.
                db.execSQL("CREATE TABLE IF NOT EXISTS `SleepDiaryEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `morningMoodRes` INTEGER NOT NULL, `morningMoodName` TEXT, `bedTime` TEXT, `fallAsleepTime` TEXT, `wakeTime` TEXT, `getUpTime` TEXT, `hasNightWake` INTEGER NOT NULL, `nightWakeMinute` INTEGER NOT NULL, `drinkList` TEXT, `hasNoonNap` INTEGER NOT NULL, `yesterdayMoodRes` INTEGER NOT NULL, `yesterdayMoodName` TEXT, `content` TEXT, `disturbTagList` TEXT, `time` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `StoryEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `titleUrl` TEXT, `imgUrl` TEXT, `c` TEXT, `b` TEXT, `playPath` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `MusicEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cover` TEXT, `duration` TEXT, `mp3_url` TEXT, `picture` TEXT, `play_times` TEXT, `title` TEXT, `title1` TEXT, `url` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `QuestionEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `answer` TEXT, `question` TEXT, `trueAnswer` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `ArticleEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `imgUrl` TEXT, `content` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `CoverEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT)");
                db.execSQL(RoomMasterTable.CREATE_QUERY);
                db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // RoomOpenHelper calls this when it rebuilds the schema instead of migrating. DROP
                // IF EXISTS tolerates tables that were never created.
                for (String table : TABLES) {
                    db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
            }

            // Nothing is seeded when the file is first created.
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Runs on every open: it stores the handle in RoomDatabase's field, then sets up
                // change tracking on that database.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        }, IDENTITY_HASH);
        // The helper factory opens the file named in the configuration and runs the callback above
        // on create, upgrade and open.
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(openCallback)
                .build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Observers are notified only of changes to the tables named here.
        return new InvalidationTracker(this, TABLES);
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread, even though the builder allows main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        super.beginTransaction();
        try {
            // All deletes share one transaction, so a failure leaves every table as it was. DELETE
            // keeps the schema and does not reset AUTOINCREMENT counters. If a table's last id was
            // 40, the next row inserted after clearing gets id 41.
            for (String table : TABLES) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public StoryDao getStoryDao() {
        return storyDao;
    }

    @Override
    public SleepDiaryDao getSleepDiaryDao() {
        return sleepDiaryDao;
    }

    @Override
    public ArticleDao getArticleDao() {
        return articleDao;
    }

    @Override
    public MusicDao getMusicDao() {
        return musicDao;
    }

    @Override
    public QuestionDao getQuestionDao() {
        return questionDao;
    }

    @Override
    public CoverDao getCoverDao() {
        return coverDao;
    }

    /**
     * Binds a text value, or NULL when it is null. Shared by the DAO implementations.
     */
    static void bindString(SupportSQLiteProgram program, int index, String value) {
        // The framework statement's bindString rejects null, so a null value is bound as SQL NULL
        // instead.
        if (value == null) {
            program.bindNull(index);
        } else {
            program.bindString(index, value);
        }
    }
}
