/*
 * Writes and reads MusicEntity rows with hand-written SQL. Insert and update share bindColumns for
 * the nine columns. Each read builds a RoomSQLiteQuery, binds its arguments and passes it to the
 * private query helper, which maps each row to a new entity. Count arguments feed SQL LIMIT, where
 * a negative value means no limit.
 */
package com.prilania.new_tool_sleep_2149.dao;

import static com.prilania.new_tool_sleep_2149.dao.DatabaseManager_Impl.bindString;

import app.core.MusicDao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prilania.new_tool_sleep_2149.entitys.MusicEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data access for MusicEntity rows. Every read runs a fresh query and returns a new list.
 */
public final class MusicDao_Impl implements MusicDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<MusicEntity> insertAdapter;
    public final EntityDeletionOrUpdateAdapter<MusicEntity> updateAdapter;

    public MusicDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<MusicEntity>(database) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so SQLite picks a new id. A non-zero id
                // replaces the row that already holds it; for example, id 12 overwrites all nine
                // fields of row 12.
                return "INSERT OR REPLACE INTO `MusicEntity` (`id`,`cover`,`duration`,`mp3_url`,`picture`,`play_times`,`title`,`title1`,`url`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, MusicEntity value) {
                bindColumns(statement, value);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<MusicEntity>(database) {
            @Override
            public String createQuery() {
                // The tenth parameter is the WHERE id. OR ABORT turns a constraint clash into an
                // exception, and entities whose id has no row change nothing.
                return "UPDATE OR ABORT `MusicEntity` SET `id` = ?,`cover` = ?,`duration` = ?,`mp3_url` = ?,`picture` = ?,`play_times` = ?,`title` = ?,`title1` = ?,`url` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, MusicEntity value) {
                bindColumns(statement, value);
                statement.bindLong(10, value.getId());
            }
        };
    }

    /**
     * Indexes 1 to 9 follow the column order shared by the INSERT and UPDATE strings; null text
     * fields become SQL NULL.
     */
    private static void bindColumns(SupportSQLiteStatement statement, MusicEntity value) {
        statement.bindLong(1, value.getId());
        bindString(statement, 2, value.getCover());
        bindString(statement, 3, value.getDuration());
        bindString(statement, 4, value.getMp3_url());
        bindString(statement, 5, value.getPicture());
        bindString(statement, 6, value.getPlay_times());
        bindString(statement, 7, value.getTitle());
        bindString(statement, 8, value.getTitle1());
        bindString(statement, 9, value.getUrl());
    }

    @Override
    public void insertMusic(List<MusicEntity> list) {
        database.assertNotSuspendingTransaction();
        // Each call uses one transaction, so a failing row rolls back every row of that list.
        database.beginTransaction();
        try {
            insertAdapter.insert(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void updateMusic(List<MusicEntity> list) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handleMultiple runs the UPDATE for each entity in turn; the changed-row count it
            // returns is dropped.
            updateAdapter.handleMultiple(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<MusicEntity> getAllMusic() {
        return query(RoomSQLiteQuery.acquire("SELECT * FROM MusicEntity", 0));
    }

    @Override
    public int getCount() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM MusicEntity", 0);
        database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // COUNT(*) always yields one row, so the 0 fallback only covers a cursor that cannot
            // move to that row.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public List<MusicEntity> queryMusicList(int count) {
        // No ORDER BY is given, so SQLite chooses the row order; a count of 3 returns the first
        // three rows it scans.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM MusicEntity LIMIT ?", 1);
        query.bindLong(1, count);
        return query(query);
    }

    @Override
    public List<MusicEntity> queryLimit(int count) {
        // The rows are shuffled before LIMIT, so a call never repeats a row. A count larger than
        // the table returns every row in random order.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM MusicEntity ORDER BY RANDOM() LIMIT ?", 1);
        query.bindLong(1, count);
        return query(query);
    }

    @Override
    public List<MusicEntity> getMusicListByType(String tag) {
        // A negative LIMIT returns every match.
        return findMusicByTag(tag, -1);
    }

    @Override
    public List<MusicEntity> findMusicByTag(String tag, int count) {
        // ?1 appears twice and is bound once, and acquire is given 2 as the highest index. SQLite
        // LIKE ignores case only for ASCII letters, and % or _ inside the tag act as wildcards.
        // For example, tag "rain" matches the title "Soft Rain". An empty tag matches every
        // non-null title, and a null tag matches nothing.
        final String sql = "SELECT * FROM MusicEntity WHERE title LIKE '%' || ?1 || '%' OR title1 LIKE '%' || ?1 || '%' LIMIT ?2";
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 2);
        bindString(query, 1, tag);
        query.bindLong(2, count);
        return query(query);
    }

    @Override
    public List<MusicEntity> getTopMusic(int count) {
        // play_times is TEXT: cast it so "10" ranks above "9".
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM MusicEntity ORDER BY CAST(play_times AS INTEGER) DESC LIMIT ?", 1);
        // CAST reads the leading digits, so "12k" ranks as 12 and non-numeric text ranks as 0.
        // NULL play_times sort last in this descending order, and ties come back in no fixed
        // order.
        query.bindLong(1, count);
        return query(query);
    }

    private List<MusicEntity> query(RoomSQLiteQuery query) {
        database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Each column is looked up by name before the loop, and a missing column throws before
            // any row is read.
            final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int coverIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cover");
            final int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
            final int mp3UrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mp3_url");
            final int pictureIndex = CursorUtil.getColumnIndexOrThrow(cursor, "picture");
            final int playTimesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "play_times");
            final int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int title1Index = CursorUtil.getColumnIndexOrThrow(cursor, "title1");
            final int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
            // The list is sized to the cursor count; it is empty, never null, when nothing
            // matches.
            final List<MusicEntity> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                final MusicEntity item = new MusicEntity();
                item.setId(cursor.getLong(idIndex));
                item.setCover(cursor.getString(coverIndex));
                item.setDuration(cursor.getString(durationIndex));
                item.setMp3_url(cursor.getString(mp3UrlIndex));
                item.setPicture(cursor.getString(pictureIndex));
                item.setPlay_times(cursor.getString(playTimesIndex));
                item.setTitle(cursor.getString(titleIndex));
                item.setTitle1(cursor.getString(title1Index));
                item.setUrl(cursor.getString(urlIndex));
                result.add(item);
            }
            return result;
        } finally {
            // Runs even if mapping throws; after release the query belongs to Room's pool and must
            // not be used again.
            cursor.close();
            query.release();
        }
    }
}
