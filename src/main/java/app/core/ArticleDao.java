/*
 * Room access to ArticleEntity rows: bulk insert that replaces conflicting rows, bulk update, read
 * all, and a random sample where LIMIT returns fewer rows when the table holds fewer.
 */
package app.core;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.prilania.new_tool_sleep_2149.entitys.ArticleEntity;

import java.util.List;

@Dao
public interface ArticleDao {
    // 插入数据
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertArticles(List<ArticleEntity> articles);
    // 更新数据
    @Update
    void updateArticles(List<ArticleEntity> articles);
    // 查询所有文章
    @Query("SELECT * FROM ArticleEntity")

    List<ArticleEntity> getAllArticles();
    // 随机查询指定数量的文章
    @Query("SELECT * FROM ArticleEntity ORDER BY RANDOM() LIMIT :limit")
    List<ArticleEntity> getRandomArticles(int limit);
}
