/*
 * Checks the DAO queries against the database reached through the DatabaseManager singleton. Each
 * test starts from emptied tables, inserts rows through one DAO and reads them back through its
 * queries. The assertions pin down tag filtering, numeric ordering of play counts, insert order of
 * questions, and how list and array fields survive a save and a load.
 */
package com.prilania.new_tool_sleep_2149.dao;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.prilania.new_tool_sleep_2149.entitys.MusicEntity;
import com.prilania.new_tool_sleep_2149.entitys.QuestionEntity;
import com.prilania.new_tool_sleep_2149.entitys.SleepDiaryEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The queries the lists, the stress test and the diary rest on, through the app's DatabaseManager. */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    /**
     * Shared singleton, fetched again in every setUp; each test relies on it having been emptied
     * first.
     */
    private DatabaseManager db;

    @Before
    public void setUp() {
        db = DatabaseManager.getInstance(RuntimeEnvironment.getApplication());
        db.clearAllTables(); // the singleton outlives a test's Application
    }

    /**
     * Builds an unsaved music row with only the two title fields and the play-count string set, so
     * every other column keeps the entity's default.
     */
    private static MusicEntity music(String title, String title1, String playTimes) {
        MusicEntity m = new MusicEntity();
        m.setTitle(title);
        m.setTitle1(title1);
        m.setPlay_times(playTimes);
        return m;
    }

    /**
     * Reduces query results to their titles in result order, so the assertions compare ordering as
     * well as membership.
     */
    private static List<String> titles(List<MusicEntity> list) {
        List<String> out = new ArrayList<>();
        for (MusicEntity m : list) out.add(m.getTitle());
        return out;
    }

    @Test
    public void tagFilterMatchesEitherTitle() {
        // Only 雨夜 lacks the tag. 海浪 matches through title1 alone, and 晨间冥想 has an empty title1, so
        // a match in title is enough.
        db.getMusicDao().insertMusic(Arrays.asList(music("呼吸冥想", null, "1"), music("雨夜", null, "2"),
                music("海浪", "冥想", "3"), music("晨间冥想", "", "4")));
        assertEquals(Arrays.asList("呼吸冥想", "海浪", "晨间冥想"), titles(db.getMusicDao().getMusicListByType("冥想")));
        // The second argument caps the result: three rows match but only 2 come back.
        assertEquals(2, db.getMusicDao().findMusicByTag("冥想", 2).size());
    }

    @Test
    public void topMusicOrdersPlayTimesAsNumbers() {
        // Play counts are strings. Compared as text, "9" would sort above "10" and "1200", so the
        // order b, c, a proves the sort is numeric. The null count of d leaves it outside the top
        // 3.
        db.getMusicDao().insertMusic(Arrays.asList(music("a", null, "9"), music("b", null, "1200"),
                music("c", null, "10"), music("d", null, null)));
        assertEquals(Arrays.asList("b", "c", "a"), titles(db.getMusicDao().getTopMusic(3)));
    }

    @Test
    public void questionsKeepInsertOrderAndAnswers() {
        List<QuestionEntity> list = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            QuestionEntity q = new QuestionEntity();
            q.setQuestion("q" + i);
            q.setAnswer(new String[]{"A. 1", "B. 2", "C. 3", "D. 4"});
            // Alternating A and D means a row swap shows up as a wrong answer, not only as a wrong
            // question.
            q.setTrueAnswer(i % 2 == 0 ? "A" : "D");
            list.add(q);
        }
        db.getQuestionDao().insertQuestions(list);
        // Reading three times checks that repeated reads keep the same order and return the
        // four-element answer array intact each time.
        for (int round = 0; round < 3; round++) {
            List<QuestionEntity> all = db.getQuestionDao().getAll();
            for (int i = 0; i < 20; i++) {
                assertEquals("q" + i, all.get(i).getQuestion());
                assertEquals(i % 2 == 0 ? "A" : "D", all.get(i).getTrueAnswer());
            }
            assertArrayEquals(new String[]{"A. 1", "B. 2", "C. 3", "D. 4"}, all.get(0).getAnswer());
        }
    }

    @Test
    public void diaryIsFoundByItsDateAndUpdatedInPlace() {
        SleepDiaryEntity diary = new SleepDiaryEntity();
        diary.setTime("2024年05月01日");
        // The second drink contains a comma, so it must come back as one element rather than being
        // split in two.
        diary.setDrinkList(Arrays.asList("咖啡", "茶, 浓"));
        diary.setHasNightWake(true);
        db.getSleepDiaryDao().insert(diary);
        // A different day string finds nothing and yields null.
        assertNull(db.getSleepDiaryDao().getByTime("2024年05月02日"));

        SleepDiaryEntity saved = db.getSleepDiaryDao().getByTime("2024年05月01日");
        assertEquals(Arrays.asList("咖啡", "茶, 浓"), saved.getDrinkList());
        // A list that was never set comes back null, not as an empty list.
        assertNull(saved.getDisturbTagList());
        assertTrue(saved.isHasNightWake());

        saved.setContent("睡得好");
        // update is given the fetched row, whose id was filled in on read. The id check below
        // shows that no new row was made.
        db.getSleepDiaryDao().update(saved);
        SleepDiaryEntity edited = db.getSleepDiaryDao().getByTime("2024年05月01日");
        assertEquals(saved.getId(), edited.getId());
        assertEquals("睡得好", edited.getContent());
    }
}
