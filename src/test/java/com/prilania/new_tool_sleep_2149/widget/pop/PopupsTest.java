/*
 * Drives the app's pickers, playlists, timers and result popups through real screens under
 * Robolectric and checks what each screen shows afterwards. A test clicks the control that opens a
 * popup and finds it with popup(), which scans the content view where the BasePopupView stub adds
 * itself. It then drags wheels with AppHost.drag, clicks a row or confirm, and advances time with
 * idle() to fire timers. Rx io work runs on the calling thread for each test.
 */
package com.prilania.new_tool_sleep_2149.widget.pop;

import static host.AppHost.drag;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SPUtils;
import com.contrarywind.view.WheelView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.core.BasePopupView;
import com.prilania.new_tool_sleep_2149.dao.DatabaseManager;
import com.prilania.new_tool_sleep_2149.entitys.MusicEntity;
import com.prilania.new_tool_sleep_2149.entitys.QuestionEntity;
import com.prilania.new_tool_sleep_2149.entitys.SleepDiaryEntity;
import com.prilania.new_tool_sleep_2149.entitys.StoryEntity;
import com.prilania.new_tool_sleep_2149.ui.mime.diary.AddDiaryActivity;
import com.prilania.new_tool_sleep_2149.ui.mime.main.MainActivity;
import com.prilania.new_tool_sleep_2149.ui.mime.music.PlayMusicActivity;
import com.prilania.new_tool_sleep_2149.ui.mime.pressure.TestDetailActivity;
import com.prilania.new_tool_sleep_2149.ui.mime.story.PlayStoryActivity;
import com.prilania.new_tool_sleep_2149.ui.mime.timing.AfternoonNapActivity;
import com.yinjimxkj.kmqylgj.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class PopupsTest {

    @Before
    public void runIoOnCaller() {
        // Any task scheduled on Schedulers.io() runs at once on the calling thread, so the
        // assertions after a click see its result without waiting.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void resetRx() {
        // Gives later tests in the same JVM RxJava's normal schedulers back.
        RxJavaPlugins.reset();
    }

    /**
     * Checks only direct children of the content view and returns the first instance of type, or
     * null; tests assert null to prove a popup closed. With BasePopupView as type any popup
     * matches, so only one may be shown.
     */
    private static <T extends View> T popup(Activity a, Class<T> type) {
        ViewGroup content = a.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (type.isInstance(content.getChildAt(i))) return type.cast(content.getChildAt(i));
        }
        return null;
    }


    /**
     * A RecyclerView creates no child rows until it is laid out, so the list tests call this
     * before getChildAt(1).
     */
    private static void layout(Activity a) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 1600);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * Reads through Robolectric's drawable shadow which resource the icon was created from, for
     * comparison with R.mipmap ids.
     */
    private static int iconRes(Activity a, int id) {
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Advances the main looper's clock and runs every task that falls due.
     */
    private static void idle(long seconds) {
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
    }

    /**
     * A +100000 px drag moves the day wheel towards earlier items; the expected text is today's
     * year and month with day 01, so the wheel must stop at its first day rather than wrap.
     */
    @Test
    public void diaryDatePickedInWizardIsFoundByDiaryTab() {
        AddDiaryActivity add = Robolectric.buildActivity(AddDiaryActivity.class).setup().get();
        add.findViewById(R.id.con_date).performClick();
        SelectDatePopup datePop = popup(add, SelectDatePopup.class);
        drag(datePop.findViewById(R.id.tv_day), 100000);
        datePop.findViewById(R.id.tv_confirm).performClick();
        String date = text(add.findViewById(R.id.tv_date));
        assertEquals(new SimpleDateFormat("yyyy年MM月01日", Locale.CHINA).format(new Date()), date);
        assertNull(popup(add, SelectDatePopup.class));

        SleepDiaryEntity diary = new Gson().fromJson("{bedTime:'23:00',fallAsleepTime:'23:20',wakeTime:'06:30',getUpTime:'07:00',"
                + "nightWakeMinute:30,content:'梦见海',morningMoodName:'开心'}", SleepDiaryEntity.class);
        // The diary's time is the exact string the wizard showed, so the same drag on the diary
        // tab's picker selects this row's day.
        diary.setTime(date);
        diary.setMorningMoodRes(R.mipmap.aa_happy);
        db().getSleepDiaryDao().insert(diary);

        // The same preference flag AppHost.launch waits for, set here without running the
        // launcher.
        SPUtils.getInstance().put("initData", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_three).performClick();
        idle(1);
        View tab = main.mFragmentList.get(2).getView();
        tab.findViewById(R.id.tv_select_date).performClick();
        SelectDatePopup tabPop = popup(main, SelectDatePopup.class);
        drag(tabPop.findViewById(R.id.tv_day), 100000);
        tabPop.findViewById(R.id.tv_confirm).performClick();
        assertEquals("梦见海", text(tab.findViewById(R.id.tv_content)));
        assertEquals("7", text(tab.findViewById(R.id.tv_hour)));
        assertEquals("30", text(tab.findViewById(R.id.tv_minute)));
    }

    /**
     * Hour dragged towards later items gives 180 minutes; in the time picker the hour goes later
     * and the minute earlier, and 23:00 shows both stopped at their ends.
     */
    @Test
    public void wizardPickersReportMinutesAndTimeOfDay() {
        AddDiaryActivity add = Robolectric.buildActivity(AddDiaryActivity.class).setup().get();
        add.findViewById(R.id.con_duration).performClick();
        SelectDurationPopup durationPop = popup(add, SelectDurationPopup.class);
        drag(durationPop.findViewById(R.id.tv_hour), -100000);
        durationPop.findViewById(R.id.tv_confirm).performClick();
        assertEquals("180 分钟", text(add.findViewById(R.id.tv_duration)));

        add.findViewById(R.id.con_time1).performClick();
        SelectTimePopup timePop = popup(add, SelectTimePopup.class);
        drag(timePop.findViewById(R.id.tv_hour), -100000);
        drag(timePop.findViewById(R.id.tv_minute), 100000);
        timePop.findViewById(R.id.tv_confirm).performClick();
        assertEquals("23:00", text(add.findViewById(R.id.tv_time1)));
        assertNull(popup(add, SelectTimePopup.class));
    }

    private static DatabaseManager db() {
        return DatabaseManager.getInstance(RuntimeEnvironment.getApplication());
    }

    /**
     * The anonymous TypeToken subclass keeps the element type, so Gson builds entities rather than
     * maps.
     */
    private static <T> List<T> fromJson(String json, TypeToken<List<T>> type) {
        return new Gson().fromJson(json, type.getType());
    }

    @Test
    public void storyPlaylistSwitchesStoryAndTimerPausesPlayback() {
        List<StoryEntity> stories = fromJson("[{title:'小熊',playPath:'/s/bear.mp3'},{title:'月亮',playPath:'/s/moon.mp3'}]", new TypeToken<List<StoryEntity>>() {});
        db().getStoryDao().insert(stories);
        List<StoryEntity> all = db().getStoryDao().getAll();
        for (StoryEntity s : all) {
            // An hour-long MediaInfo per path (3,600,000 ms, no preparation delay):
            // ShadowMediaPlayer needs one per source, and an hour outlasts the 310 s advanced
            // below.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(s.getPlayPath()), new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
        }
        PlayStoryActivity a = Robolectric.buildActivity(PlayStoryActivity.class,
                new Intent().putExtra("play_story", all.get(0))).setup().get();

        a.findViewById(R.id.iv_playback_list).performClick();
        StoryListPopup listPop = popup(a, StoryListPopup.class);
        layout(a);
        // Row 1 is the second item; its title is read before the click, which closes the popup.
        View row = ((RecyclerView) listPop.findViewById(R.id.recycler_list)).getChildAt(1);
        String picked = text(row.findViewById(R.id.tv_title));
        row.performClick();
        assertEquals("睡前故事系列 | " + text(a.findViewById(R.id.tv_title)), picked);
        assertNull(popup(a, StoryListPopup.class));

        a.findViewById(R.id.iv_playback_timing).performClick();
        popup(a, SetTimingPopup.class).findViewById(R.id.tv_01).performClick();
        // The icon must still be aa_zt at 290 s and be aa_bf by 310 s, so the tv_01 timer must end
        // in that window.
        idle(290);
        assertEquals(R.mipmap.aa_zt, iconRes(a, R.id.iv_play));
        idle(20);
        assertEquals(R.mipmap.aa_bf, iconRes(a, R.id.iv_play));
    }

    @Test
    public void musicPlaylistSwitchesTrackAndTimerSwitchesOff() {
        List<MusicEntity> music = fromJson("[{title:'雨夜',mp3_url:'/m/rain.mp3'},{title:'海浪',mp3_url:'/m/wave.mp3'}]", new TypeToken<List<MusicEntity>>() {});
        db().getMusicDao().insertMusic(music);
        List<MusicEntity> all = db().getMusicDao().getAllMusic();
        for (MusicEntity m : all) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(m.getMp3_url()), new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
        }
        PlayMusicActivity a = Robolectric.buildActivity(PlayMusicActivity.class,
                new Intent().putExtra("play_music", all.get(0))).setup().get();

        a.findViewById(R.id.iv_playback_list).performClick();
        MusicListPopup listPop = popup(a, MusicListPopup.class);
        layout(a);
        View row = ((RecyclerView) listPop.findViewById(R.id.recycler_list)).getChildAt(1);
        String picked = text(row.findViewById(R.id.tv_title));
        row.performClick();
        assertTrue(picked.endsWith(text(a.findViewById(R.id.tv_title))));

        a.findViewById(R.id.iv_playback_timing).performClick();
        SetTimingPopup timing = popup(a, SetTimingPopup.class);
        timing.findViewById(R.id.tv_01).performClick();
        timing.findViewById(R.id.iv_is_open).performClick();
        // After iv_is_open, 400 s, past the story's 290 to 310 s window, must leave the icon at
        // aa_zt.
        idle(400);
        assertEquals(R.mipmap.aa_zt, iconRes(a, R.id.iv_play));
    }

    @Test
    public void breathFinishPopupLeadsToAudioTab() {
        SPUtils.getInstance().put("initData", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_four).performClick();
        idle(1);
        View tab = main.mFragmentList.get(3).getView();
        tab.findViewById(R.id.tv_no_music).performClick();
        tab.findViewById(R.id.tv_start).performClick();
        idle(61);
        BasePopupView finish = popup(main, BasePopupView.class);
        assertEquals("练习已结束", text(finish.findViewById(R.id.tv_title)));
        finish.findViewById(R.id.tv_cancel).performClick();
        assertNull(popup(main, BasePopupView.class));
        assertEquals(1, ((ViewPager2) main.findViewById(R.id.main_page)).getCurrentItem());
    }

    /**
     * The loop answers and advances until any popup shows, however many questions the screen asks;
     * after confirm the counter must be back at question 1.
     */
    @Test
    public void stressResultPopupShowsScoreAndRestarts() {
        List<QuestionEntity> questions = fromJson("[{question:'睡得好吗',answer:['A','B','C','D'],trueAnswer:'A'}]", new TypeToken<List<QuestionEntity>>() {});
        db().getQuestionDao().insertQuestions(questions);
        TestDetailActivity a = Robolectric.buildActivity(TestDetailActivity.class).setup().get();
        idle(1);
        BasePopupView result;
        while ((result = popup(a, BasePopupView.class)) == null) {
            a.findViewById(R.id.tv_guess_option1).performClick();
            a.findViewById(R.id.tv_guess_next).performClick();
            idle(1);
        }
        assertTrue(text(result.findViewById(R.id.tv_score)).startsWith("得分："));
        result.findViewById(R.id.tv_confirm).performClick();
        idle(1);
        assertNull(popup(a, BasePopupView.class));
        assertEquals("[单选题] 1", text(a.findViewById(R.id.tv_current_count)));
    }

    @Test
    public void napWheelsSetTheCountdown() {
        AfternoonNapActivity a = Robolectric.buildActivity(AfternoonNapActivity.class).setup().get();
        WheelView seconds = a.findViewById(R.id.tv_second);
        // The picked item is read back rather than assumed; after picked minus 1 s and then picked
        // plus 1 s, the checks allow one second either side of the countdown.
        drag(seconds, -1000);
        int picked = seconds.getCurrentItem();
        assertTrue(picked > 0);
        a.findViewById(R.id.tv_start).performClick();
        idle(picked - 1);
        assertEquals(View.VISIBLE, a.findViewById(R.id.view_attention).getVisibility());
        idle(2);
        assertEquals(View.VISIBLE, a.findViewById(R.id.time_container).getVisibility());
    }
}
