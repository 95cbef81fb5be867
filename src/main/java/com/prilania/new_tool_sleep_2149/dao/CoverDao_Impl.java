/*
 * Writes and reads CoverEntity rows with hand-written SQL. insertCovers stores a whole list in one
 * transaction, and getAllCovers maps every row to a new entity.
 */
package com.prilania.new_tool_sleep_2149.dao;

import static com.prilania.new_tool_sleep_2149.dao.DatabaseManager_Impl.bindString;

import app.core.CoverDao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prilania.new_tool_sleep_2149.entitys.CoverEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data access for CoverEntity rows (cover image URLs).
 */
public final class CoverDao_Impl implements CoverDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<CoverEntity> insertAdapter;

    public CoverDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<CoverEntity>(database) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so SQLite gives the row a new id. A non-zero
                // id replaces the existing row with that id.
                return "INSERT OR REPLACE INTO `CoverEntity` (`id`,`url`) VALUES (nullif(?, 0),?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CoverEntity value) {
                statement.bindLong(1, value.getId());
                // A null url is stored as SQL NULL.
                bindString(statement, 2, value.getUrl());
            }
        };
    }

    @Override
    public void insertCovers(List<CoverEntity> list) {
        database.assertNotSuspendingTransaction();
        // If any insert throws, the transaction ends without being marked successful, and none of
        // the list is kept.
        database.beginTransaction();
        try {
            insertAdapter.insert(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<CoverEntity> getAllCovers() {
        // There is no ORDER BY, so callers get the rows in whatever order SQLite returns them.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM CoverEntity", 0);
        database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
            final List<CoverEntity> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                final CoverEntity item = new CoverEntity();
                item.setId(cursor.getLong(idIndex));
                item.setUrl(cursor.getString(urlIndex));
                result.add(item);
            }
            return result;
        } finally {
            // The cursor is closed and the query is returned to Room's pool even when mapping
            // throws.
            cursor.close();
            query.release();
        }
    }
}
