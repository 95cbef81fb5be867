/*
 * Writes and reads ArticleEntity rows with hand-written SQL on the Room database. Insert and
 * update share bindColumns, so both statements list the columns in one order. Reads go through the
 * private query helper, which maps each cursor row to a new entity and parses the content JSON
 * back into ArticleContent objects.
 */
package com.prilania.new_tool_sleep_2149.dao;

import static com.prilania.new_tool_sleep_2149.dao.DatabaseManager_Impl.bindString;

import app.core.AnswerConverter;
import app.core.ArticleDao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prilania.new_tool_sleep_2149.entitys.ArticleEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data access for ArticleEntity rows. content is stored as JSON text through AnswerConverter.
 */
public final class ArticleDao_Impl implements ArticleDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<ArticleEntity> insertAdapter;
    public final EntityDeletionOrUpdateAdapter<ArticleEntity> updateAdapter;

    public ArticleDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<ArticleEntity>(database) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so SQLite assigns the next AUTOINCREMENT id.
                // Any other id replaces the row that already has it. For example, id 0 inserts a
                // new row and id 5 overwrites row 5.
                return "INSERT OR REPLACE INTO `ArticleEntity` (`id`,`title`,`imgUrl`,`content`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ArticleEntity value) {
                bindColumns(statement, value);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<ArticleEntity>(database) {
            @Override
            public String createQuery() {
                // The fifth parameter is the WHERE id, and setting id to itself keeps the key. OR
                // ABORT makes a constraint clash fail with an exception. Entities whose id has no
                // row change nothing.
                return "UPDATE OR ABORT `ArticleEntity` SET `id` = ?,`title` = ?,`imgUrl` = ?,`content` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ArticleEntity value) {
                bindColumns(statement, value);
                statement.bindLong(5, value.getId());
            }
        };
    }

    /**
     * Indexes 1 to 4 must follow the column order of both the INSERT and the UPDATE strings. A
     * null content list is written as SQL NULL.
     */
    private static void bindColumns(SupportSQLiteStatement statement, ArticleEntity value) {
        statement.bindLong(1, value.getId());
        bindString(statement, 2, value.getTitle());
        bindString(statement, 3, value.getImgUrl());
        bindString(statement, 4, AnswerConverter.listToString(value.getContent()));
    }

    @Override
    public void insertArticles(List<ArticleEntity> articles) {
        database.assertNotSuspendingTransaction();
        // The whole list runs in one transaction. If any row throws, endTransaction runs without
        // setTransactionSuccessful, and every row of this call is rolled back.
        database.beginTransaction();
        try {
            insertAdapter.insert(articles);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void updateArticles(List<ArticleEntity> articles) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handleMultiple runs the UPDATE once per entity; the changed-row count it returns is
            // discarded.
            updateAdapter.handleMultiple(articles);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<ArticleEntity> getAllArticles() {
        return query(RoomSQLiteQuery.acquire("SELECT * FROM ArticleEntity", 0));
    }

    @Override
    public List<ArticleEntity> getRandomArticles(int limit) {
        // RANDOM() shuffles the rows before LIMIT, so results differ between calls and never
        // repeat within one call. A limit above the row count, or a negative limit, returns every
        // row.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ArticleEntity ORDER BY RANDOM() LIMIT ?", 1);
        query.bindLong(1, limit);
        return query(query);
    }

    private List<ArticleEntity> query(RoomSQLiteQuery query) {
        database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Each column is looked up by name once before the loop, and a missing column throws
            // before any row is read.
            final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int imgUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imgUrl");
            final int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            final List<ArticleEntity> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                final ArticleEntity item = new ArticleEntity();
                item.setId(cursor.getLong(idIndex));
                item.setTitle(cursor.getString(titleIndex));
                item.setImgUrl(cursor.getString(imgUrlIndex));
                // A NULL content column gives a null list rather than an empty one.
                item.setContent(AnswerConverter.stringToContentList(cursor.getString(contentIndex)));
                result.add(item);
            }
            return result;
        } finally {
            // This runs even when mapping throws. The released RoomSQLiteQuery goes back to Room's
            // pool and must not be used again.
            cursor.close();
            query.release();
        }
    }
}
