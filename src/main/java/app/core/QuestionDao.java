/*
 * Declares the bulk insert, the row count and the id-ordered read of test questions, which
 * QuestionDao_Impl carries out.
 */
package app.core;

import com.prilania.new_tool_sleep_2149.entitys.QuestionEntity;

import java.util.List;

public interface QuestionDao {
    void insertQuestions(List<QuestionEntity> list);

    int getCount();

    // 按 id 顺序，每次查询顺序相同
    List<QuestionEntity> getAll();
}
