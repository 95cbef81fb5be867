/*
 * Owns the app's single Room database file, sleep.db. getInstance builds it once with
 * double-checked locking. Callers then reach each table through the abstract DAO getters, which
 * DatabaseManager_Impl supplies.
 */
package com.prilania.new_tool_sleep_2149.dao;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.core.ArticleDao;
import app.core.CoverDao;
import app.core.MusicDao;
import app.core.QuestionDao;
import app.core.SleepDiaryDao;
import app.core.StoryDao;

/**
 * 应用唯一的数据库。日记页在主线程查询，所以允许主线程访问
 */
public abstract class DatabaseManager extends RoomDatabase {
    /**
     * volatile makes the fully built instance visible to threads that take the unlocked fast path.
     */
    private static volatile DatabaseManager instance;

    public static DatabaseManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    // The application context is used so that the database does not hold on to
                    // whichever activity or service called first.
                    instance = Room.databaseBuilder(context.getApplicationContext(), DatabaseManager.class, "sleep.db")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract StoryDao getStoryDao();

    public abstract SleepDiaryDao getSleepDiaryDao();

    public abstract ArticleDao getArticleDao();

    public abstract MusicDao getMusicDao();

    public abstract QuestionDao getQuestionDao();

    public abstract CoverDao getCoverDao();
}
