/*
 * Writes and reads test questions with hand-written SQL. insertQuestions stores a list in one
 * transaction and getCount reads the row count. getAll returns every question in id order, with
 * the answer options parsed back into an array.
 */
package com.prilania.new_tool_sleep_2149.dao;

import static com.prilania.new_tool_sleep_2149.dao.DatabaseManager_Impl.bindString;

import app.core.AnswerConverter;
import app.core.QuestionDao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prilania.new_tool_sleep_2149.entitys.QuestionEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data access for QuestionEntity rows. answer is stored as JSON text through AnswerConverter.
 */
public final class QuestionDao_Impl implements QuestionDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<QuestionEntity> insertAdapter;

    public QuestionDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<QuestionEntity>(database) {
            @Override
            public String createQuery() {
                // nullif gives an id of 0 a fresh AUTOINCREMENT id, while a non-zero id replaces
                // the question stored under it. Inserting the same non-zero ids twice therefore
                // leaves one row per id.
                return "INSERT OR REPLACE INTO `QuestionEntity` (`id`,`answer`,`question`,`trueAnswer`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, QuestionEntity value) {
                statement.bindLong(1, value.getId());
                // A null answer array is stored as SQL NULL; otherwise the options become a JSON
                // array in their given order.
                bindString(statement, 2, AnswerConverter.arrayToString(value.getAnswer()));
                bindString(statement, 3, value.getQuestion());
                bindString(statement, 4, value.getTrueAnswer());
            }
        };
    }

    @Override
    public void insertQuestions(List<QuestionEntity> list) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        // If one question fails to insert, the rollback drops the whole list.
        try {
            insertAdapter.insert(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int getCount() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM QuestionEntity", 0);
        database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // COUNT(*) returns one row even on an empty table, and it reads 0 there.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public List<QuestionEntity> getAll() {
        // The test screen reloads this list after every answer and scores by position.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM QuestionEntity ORDER BY id", 0);
        database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Each column index is looked up by name once before the loop; a missing column throws
            // before any row is read.
            final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int answerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "answer");
            final int questionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "question");
            final int trueAnswerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "trueAnswer");
            // An empty table gives an empty list, not null.
            final List<QuestionEntity> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                final QuestionEntity item = new QuestionEntity();
                item.setId(cursor.getLong(idIndex));
                // A NULL answer column gives a null array, not an empty one.
                item.setAnswer(AnswerConverter.stringToArray(cursor.getString(answerIndex)));
                item.setQuestion(cursor.getString(questionIndex));
                item.setTrueAnswer(cursor.getString(trueAnswerIndex));
                result.add(item);
            }
            return result;
        } finally {
            // The cursor and the query are released even if a row fails to map.
            cursor.close();
            query.release();
        }
    }
}
