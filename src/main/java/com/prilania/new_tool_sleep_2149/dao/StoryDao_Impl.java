/*
 * Stores StoryEntity rows and reads them back through the Room database given to the constructor.
 * The constructor prepares an insert-or-replace adapter and an update-by-id adapter. Their bind
 * routines copy the seven entity fields into numbered parameters, all as text except the id.
 * insert writes a whole list inside one transaction, getAll and getRandom read rows in random
 * order and copy each into a new entity, and count asks SQLite for the row total. Every read
 * closes its cursor and releases its pooled query in a finally block.
 */
package com.prilania.new_tool_sleep_2149.dao;

import app.core.StoryDao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prilania.new_tool_sleep_2149.entitys.StoryEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StoryDao_Impl implements StoryDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<StoryEntity> insertAdapter;
    public final EntityDeletionOrUpdateAdapter<StoryEntity> updateAdapter;

    public StoryDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<StoryEntity>(database) {
            @Override
            public String createQuery() {
                // An id of 0 is turned into NULL by nullif, so the table picks the key. Any other
                // id is written as given, and REPLACE deletes a conflicting row, such as one with
                // the same id, before writing.
                return "INSERT OR REPLACE INTO `StoryEntity` (`id`,`title`,`titleUrl`,`imgUrl`,`c`,`b`,`playPath`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, StoryEntity value) {
                // Parameter numbers follow the column order in the SQL above; each nullable text
                // field below binds NULL when absent, because bindString does not accept null.
                statement.bindLong(1, value.getId());
                if (value.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getTitle());
                }
                if (value.getTitleUrl() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getTitleUrl());
                }
                if (value.getImgUrl() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getImgUrl());
                }
                if (value.getC() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getC());
                }
                if (value.getB() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getB());
                }
                if (value.getPlayPath() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getPlayPath());
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<StoryEntity>(database) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint failure throw and undo this statement. Parameters 1
                // to 7 repeat the insert layout, and parameter 8 is the WHERE id.
                return "UPDATE OR ABORT `StoryEntity` SET `id` = ?,`title` = ?,`titleUrl` = ?,`imgUrl` = ?,`c` = ?,`b` = ?,`playPath` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, StoryEntity value) {
                statement.bindLong(1, value.getId());
                if (value.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getTitle());
                }
                if (value.getTitleUrl() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getTitleUrl());
                }
                if (value.getImgUrl() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getImgUrl());
                }
                if (value.getC() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getC());
                }
                if (value.getB() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getB());
                }
                if (value.getPlayPath() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getPlayPath());
                }
                // Comes from the same getter as the SET id, so this update never changes a row's
                // id; an id matching no row changes nothing.
                statement.bindLong(8, value.getId());
            }
        };
    }

    /**
     * Lists no converter classes, since every field is bound and read as a long or a string.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insert(List<StoryEntity> list) {
        // Room's check that this blocking call is not made inside a suspending transaction; it
        // throws in that case.
        database.assertNotSuspendingTransaction();
        // The whole list is written in one transaction, so a failure on any element also rolls
        // back the elements written before it.
        database.beginTransaction();
        try {
            // Elements are inserted in list order through the REPLACE statement, so if two
            // elements share an id, the later one is the row that remains.
            insertAdapter.insert(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<StoryEntity> getAll() {
        // RANDOM() gives a different order on each call and sorts the whole table every time.
        final String sql = "SELECT * FROM StoryEntity ORDER BY RANDOM()";
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Columns are found by name, so the column order from SELECT * does not matter; a
            // missing column throws before any row is read.
            final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int titleUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "titleUrl");
            final int imgUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imgUrl");
            final int cIndex = CursorUtil.getColumnIndexOrThrow(cursor, "c");
            final int bIndex = CursorUtil.getColumnIndexOrThrow(cursor, "b");
            final int playPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playPath");
            // Presized to the row count; an empty table yields an empty list, never null.
            final List<StoryEntity> result = new ArrayList<>(cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row exactly once.
            while (cursor.moveToNext()) {
                final StoryEntity item;
                item = new StoryEntity();
                item.setId(cursor.getLong(idIndex));
                // Each column is checked with isNull so that NULL comes back as null rather than
                // as an empty string.
                item.setTitle(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex));
                item.setTitleUrl(cursor.isNull(titleUrlIndex) ? null : cursor.getString(titleUrlIndex));
                item.setImgUrl(cursor.isNull(imgUrlIndex) ? null : cursor.getString(imgUrlIndex));
                item.setC(cursor.isNull(cIndex) ? null : cursor.getString(cIndex));
                item.setB(cursor.isNull(bIndex) ? null : cursor.getString(bIndex));
                item.setPlayPath(cursor.isNull(playPathIndex) ? null : cursor.getString(playPathIndex));
                result.add(item);
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public List<StoryEntity> getRandom(int count) {
        // LIMIT takes the bound count. With 3 rows stored, a count of 5 returns all 3 in random
        // order and a count of 0 returns an empty list. SQLite treats a negative limit as no
        // limit, so a negative count returns every row.
        final String sql = "SELECT * FROM StoryEntity ORDER BY RANDOM() LIMIT ?";
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);
        int argIndex = 1;
        // The int count is bound as a long at parameter 1, the first placeholder.
        query.bindLong(argIndex, count);
        database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int titleUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "titleUrl");
            final int imgUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imgUrl");
            final int cIndex = CursorUtil.getColumnIndexOrThrow(cursor, "c");
            final int bIndex = CursorUtil.getColumnIndexOrThrow(cursor, "b");
            final int playPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playPath");
            // Presized to the number of rows the limited query returned.
            final List<StoryEntity> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                final StoryEntity item;
                item = new StoryEntity();
                item.setId(cursor.getLong(idIndex));
                item.setTitle(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex));
                item.setTitleUrl(cursor.isNull(titleUrlIndex) ? null : cursor.getString(titleUrlIndex));
                item.setImgUrl(cursor.isNull(imgUrlIndex) ? null : cursor.getString(imgUrlIndex));
                item.setC(cursor.isNull(cIndex) ? null : cursor.getString(cIndex));
                item.setB(cursor.isNull(bIndex) ? null : cursor.getString(bIndex));
                item.setPlayPath(cursor.isNull(playPathIndex) ? null : cursor.getString(playPathIndex));
                result.add(item);
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public int count() {
        // COUNT(*) yields one row with a single column, which is read from index 0.
        final String sql = "SELECT COUNT(*) FROM StoryEntity";
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            final int result;
            if (cursor.moveToFirst()) {
                result = cursor.getInt(0);
            } else {
                // Reached only if the cursor returns no row at all; the result is then 0.
                result = 0;
            }
            return result;
        } finally {
            // Runs even if reading fails; release hands the query back to Room's pool, so it must
            // not be used afterwards.
            cursor.close();
            query.release();
        }
    }

}
