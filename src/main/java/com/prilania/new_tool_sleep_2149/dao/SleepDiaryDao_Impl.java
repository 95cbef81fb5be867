/*
 * Maps SleepDiaryEntity objects to rows of the SleepDiaryEntity table and back, through the Room
 * database given to the constructor. The constructor prepares one statement object per write:
 * insert-or-replace, delete by id, update by id, and delete everything. Each holds its SQL and a
 * bind routine that copies entity fields into numbered parameters. insert and update run their
 * adapter inside a transaction on that database, while getByTime reads at most one row and copies
 * its columns into a new entity. Both list fields pass through AnswerConverter as text in each
 * direction, and booleans are stored as 1 or 0 and read back as nonzero.
 */
package com.prilania.new_tool_sleep_2149.dao;

import app.core.AnswerConverter;
import app.core.SleepDiaryDao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prilania.new_tool_sleep_2149.entitys.SleepDiaryEntity;

import java.util.Collections;
import java.util.List;

public final class SleepDiaryDao_Impl implements SleepDiaryDao {
    /**
     * Shared by every adapter, statement and query below; all reads, writes and transactions go
     * through it.
     */
    public final RoomDatabase database;
    public final EntityInsertionAdapter<SleepDiaryEntity> insertAdapter;
    public final EntityDeletionOrUpdateAdapter<SleepDiaryEntity> deleteAdapter;
    public final EntityDeletionOrUpdateAdapter<SleepDiaryEntity> updateAdapter;
    /**
     * Room's SharedSQLiteStatement keeps one compiled statement and lends it out for repeated use
     * instead of compiling the SQL on each call.
     */
    public final SharedSQLiteStatement deleteAllStatement;

    public SleepDiaryDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<SleepDiaryEntity>(database) {
            @Override
            public String createQuery() {
                // Parameter 1 passes through nullif, so an entity whose id is 0 is written with a
                // NULL id and the table decides the key. Any other id is written as given, and
                // INSERT OR REPLACE first deletes a conflicting row, such as one with the same id.
                // Example: id 0 writes NULL, while id 7 replaces whatever row 7 held.
                return "INSERT OR REPLACE INTO `SleepDiaryEntity` (`id`,`morningMoodRes`,`morningMoodName`,`bedTime`,`fallAsleepTime`,`wakeTime`,`getUpTime`,`hasNightWake`,`nightWakeMinute`,`drinkList`,`hasNoonNap`,`yesterdayMoodRes`,`yesterdayMoodName`,`content`,`disturbTagList`,`time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SleepDiaryEntity value) {
                // Parameter numbers follow the column order in the SQL above, so moving a column
                // there means renumbering every bind after it.
                statement.bindLong(1, value.getId());
                statement.bindLong(2, value.getMorningMoodRes());
                // bindString does not accept null, so each nullable text field binds SQL NULL
                // instead, and getByTime reads that back as null.
                if (value.getMorningMoodName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getMorningMoodName());
                }
                if (value.getBedTime() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getBedTime());
                }
                if (value.getFallAsleepTime() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getFallAsleepTime());
                }
                if (value.getWakeTime() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getWakeTime());
                }
                if (value.getGetUpTime() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getGetUpTime());
                }
                // Stored as 1 or 0; getByTime turns any nonzero value back into true.
                statement.bindLong(8, value.isHasNightWake() ? 1 : 0);
                statement.bindLong(9, value.getNightWakeMinute());
                // The drink list is stored as the single text that AnswerConverter.listToString
                // returns. A null result stores NULL, and getByTime passes this column back
                // through AnswerConverter.stringToList.
                String drinkListValue = AnswerConverter.listToString(value.getDrinkList());
                if (drinkListValue == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, drinkListValue);
                }
                statement.bindLong(11, value.isHasNoonNap() ? 1 : 0);
                statement.bindLong(12, value.getYesterdayMoodRes());
                if (value.getYesterdayMoodName() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getYesterdayMoodName());
                }
                if (value.getContent() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getContent());
                }
                // Same conversion as the drink list, applied to disturbTagList in parameter 15.
                String disturbTagValue = AnswerConverter.listToString(value.getDisturbTagList());
                if (disturbTagValue == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, disturbTagValue);
                }
                // getByTime looks rows up by this column.
                if (value.getTime() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.getTime());
                }
            }
        };
        // Rows are matched only by id, so the other fields of the passed entity play no part.
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<SleepDiaryEntity>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `SleepDiaryEntity` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SleepDiaryEntity value) {
                statement.bindLong(1, value.getId());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<SleepDiaryEntity>(database) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint failure throw and undo this statement's changes. The
                // last parameter is the WHERE id, bound from the same getter as the SET id, so
                // this adapter never changes a row's id.
                return "UPDATE OR ABORT `SleepDiaryEntity` SET `id` = ?,`morningMoodRes` = ?,`morningMoodName` = ?,`bedTime` = ?,`fallAsleepTime` = ?,`wakeTime` = ?,`getUpTime` = ?,`hasNightWake` = ?,`nightWakeMinute` = ?,`drinkList` = ?,`hasNoonNap` = ?,`yesterdayMoodRes` = ?,`yesterdayMoodName` = ?,`content` = ?,`disturbTagList` = ?,`time` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SleepDiaryEntity value) {
                // Binds 1 to 16 repeat the insert adapter's layout and must stay in step with it;
                // only parameter 17 is new.
                statement.bindLong(1, value.getId());
                statement.bindLong(2, value.getMorningMoodRes());
                if (value.getMorningMoodName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getMorningMoodName());
                }
                if (value.getBedTime() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getBedTime());
                }
                if (value.getFallAsleepTime() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getFallAsleepTime());
                }
                if (value.getWakeTime() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getWakeTime());
                }
                if (value.getGetUpTime() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getGetUpTime());
                }
                statement.bindLong(8, value.isHasNightWake() ? 1 : 0);
                statement.bindLong(9, value.getNightWakeMinute());
                String drinkListValue = AnswerConverter.listToString(value.getDrinkList());
                if (drinkListValue == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, drinkListValue);
                }
                statement.bindLong(11, value.isHasNoonNap() ? 1 : 0);
                statement.bindLong(12, value.getYesterdayMoodRes());
                if (value.getYesterdayMoodName() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getYesterdayMoodName());
                }
                if (value.getContent() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getContent());
                }
                String disturbTagValue = AnswerConverter.listToString(value.getDisturbTagList());
                if (disturbTagValue == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, disturbTagValue);
                }
                if (value.getTime() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.getTime());
                }
                // Selects the row to change; an id that matches no row updates nothing and raises
                // no error.
                statement.bindLong(17, value.getId());
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Has no WHERE clause, so running it empties the whole table.
                return "DELETE FROM SleepDiaryEntity";
            }
        };
    }

    /**
     * Lists no converter classes; the bind and read code calls AnswerConverter's static methods
     * directly instead.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insert(SleepDiaryEntity bean) {
        // Room's check that this blocking call is not made inside a suspending transaction; it
        // throws in that case.
        database.assertNotSuspendingTransaction();
        // The write is committed only if setTransactionSuccessful runs. If the adapter throws,
        // endTransaction in the finally block rolls the write back.
        database.beginTransaction();
        try {
            insertAdapter.insert(bean);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void update(SleepDiaryEntity bean) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handle runs the UPDATE and returns the number of changed rows, which is ignored
            // here, so a missing row goes unnoticed by the caller.
            updateAdapter.handle(bean);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public SleepDiaryEntity getByTime(String time) {
        // Example: a null time binds NULL, and time = NULL is never true in SQL, so the method
        // returns null even if rows with a NULL time exist. There is no ORDER BY, so when several
        // rows share a time, which one LIMIT 1 picks is not defined.
        final String sql = "SELECT * FROM SleepDiaryEntity WHERE time = ? LIMIT 1";
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);
        if (time == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, time);
        }
        database.assertNotSuspendingTransaction();
        // Reads without copying the cursor and without a cancellation signal; the cursor stays
        // open until the finally block.
        final Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Columns are found by name, so the column order from SELECT * does not matter; a
            // missing column throws before any row is read.
            final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int morningMoodResIndex = CursorUtil.getColumnIndexOrThrow(cursor, "morningMoodRes");
            final int morningMoodNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "morningMoodName");
            final int bedTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bedTime");
            final int fallAsleepTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fallAsleepTime");
            final int wakeTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "wakeTime");
            final int getUpTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "getUpTime");
            final int hasNightWakeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasNightWake");
            final int nightWakeMinuteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nightWakeMinute");
            final int drinkListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "drinkList");
            final int hasNoonNapIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasNoonNap");
            final int yesterdayMoodResIndex = CursorUtil.getColumnIndexOrThrow(cursor, "yesterdayMoodRes");
            final int yesterdayMoodNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "yesterdayMoodName");
            final int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            final int disturbTagListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "disturbTagList");
            final int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            final SleepDiaryEntity result;
            // Only the first row is read; an empty result gives null rather than an empty entity.
            if (cursor.moveToFirst()) {
                result = new SleepDiaryEntity();
                result.setId(cursor.getLong(idIndex));
                result.setMorningMoodRes(cursor.getInt(morningMoodResIndex));
                // Each nullable text column is checked with isNull first, so NULL comes back as
                // null, matching how bind wrote it.
                result.setMorningMoodName(cursor.isNull(morningMoodNameIndex) ? null : cursor.getString(morningMoodNameIndex));
                result.setBedTime(cursor.isNull(bedTimeIndex) ? null : cursor.getString(bedTimeIndex));
                result.setFallAsleepTime(cursor.isNull(fallAsleepTimeIndex) ? null : cursor.getString(fallAsleepTimeIndex));
                result.setWakeTime(cursor.isNull(wakeTimeIndex) ? null : cursor.getString(wakeTimeIndex));
                result.setGetUpTime(cursor.isNull(getUpTimeIndex) ? null : cursor.getString(getUpTimeIndex));
                result.setHasNightWake(cursor.getInt(hasNightWakeIndex) != 0);
                result.setNightWakeMinute(cursor.getInt(nightWakeMinuteIndex));
                // The converter receives null for a NULL column; what it returns then depends on
                // AnswerConverter.
                result.setDrinkList(AnswerConverter.stringToList(cursor.isNull(drinkListIndex) ? null : cursor.getString(drinkListIndex)));
                result.setHasNoonNap(cursor.getInt(hasNoonNapIndex) != 0);
                result.setYesterdayMoodRes(cursor.getInt(yesterdayMoodResIndex));
                result.setYesterdayMoodName(cursor.isNull(yesterdayMoodNameIndex) ? null : cursor.getString(yesterdayMoodNameIndex));
                result.setContent(cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex));
                result.setDisturbTagList(AnswerConverter.stringToList(cursor.isNull(disturbTagListIndex) ? null : cursor.getString(disturbTagListIndex)));
                result.setTime(cursor.isNull(timeIndex) ? null : cursor.getString(timeIndex));
            } else {
                result = null;
            }
            return result;
        } finally {
            // These run even if reading fails. release returns the query object to Room's shared
            // pool, so it must not be used after this point.
            cursor.close();
            query.release();
        }
    }

}
