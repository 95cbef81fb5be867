/*
 * Robolectric tests of the practice features: breathing practice on tab 3, the stress test behind
 * its intro screen, the nap countdown and the sleep record count-up, each reached from a launched
 * MainActivity. setUp clears the data, and each test does its own launch, so tests share nothing.
 * open, text and toast come from DiaryJobsTest, and drag comes from AppHost. Every timer is driven
 * by idle(), which advances the main-looper clock. Waits end half a second past a tick, so each
 * check falls between two ticks.
 */
package com.prilania.new_tool_sleep_2149.ui.mime;

import static com.prilania.new_tool_sleep_2149.ui.mime.DiaryJobsTest.open;
import static com.prilania.new_tool_sleep_2149.ui.mime.DiaryJobsTest.text;
import static com.prilania.new_tool_sleep_2149.ui.mime.DiaryJobsTest.toast;
import static host.AppHost.drag;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import app.core.WhiteNoiseList;

import com.contrarywind.view.WheelView;
import com.lxj.xpopup.core.BasePopupView;
import com.prilania.new_tool_sleep_2149.dao.DatabaseManager;
import com.prilania.new_tool_sleep_2149.entitys.QuestionEntity;
import com.prilania.new_tool_sleep_2149.ui.mime.main.MainActivity;
import com.prilania.new_tool_sleep_2149.ui.mime.pressure.PressureTestActivity;
import com.prilania.new_tool_sleep_2149.ui.mime.pressure.TestDetailActivity;
import com.prilania.new_tool_sleep_2149.ui.mime.timing.AfternoonNapActivity;
import com.prilania.new_tool_sleep_2149.ui.mime.timing.SleepRecordActivity;
import com.prilania.new_tool_sleep_2149.widget.view.TimerCountDownCircleView;
import com.prilania.new_tool_sleep_2149.widget.view.TimerRecordCircleView;
import com.yinjimxkj.kmqylgj.R;

import host.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;
import java.util.concurrent.TimeUnit;

/** Breathing practice, stress test, nap timer and sleep record, each from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class PracticeJobsTest {
    /**
     * Read only by the stress test, for the stored questions and their answers.
     */
    private DatabaseManager db;

    @Before
    public void setUp() {
        db = AppHost.clearData();
    }

    /** Lets the clock run on; after a start or resume, half a second keeps the ticks off the edges of later idles. */
    private static void idle(double seconds) {
        // Seconds become whole milliseconds, truncated: 60.5 gives 60 500 ms, and 0 runs only
        // tasks already due.
        ShadowLooper.idleMainLooper((long) (seconds * 1000), TimeUnit.MILLISECONDS);
    }

    private static void click(View parent, int id) {
        parent.findViewById(id).performClick();
    }

    @Test
    public void breathingPracticeTakesModeDurationAndSoundThenPausesResumesAndEnds() throws Exception {
        MainActivity main = AppHost.launch();
        View tab = AppHost.showTab(main, 3);
        ValueAnimator.setDurationScale(0); // animations off: a running one would move Robolectric's clock on
        // The mode picked here sets the breathing pattern text, tv_3 sets 3 minutes, and tv_music2
        // picks the sound that is later shown to be WhiteNoiseList entry 4.
        click(tab, R.id.tv_02);
        assertEquals("吸气4秒，呼吸7秒", text(tab, R.id.textView3));
        click(tab, R.id.tv_3);
        assertEquals("03:00", text(tab, R.id.textView2));
        click(tab, R.id.tv_music2);
        MediaPlayer[] noise = {null};
        // Set before the start so it captures the MediaPlayer the start creates.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> noise[0] = player);

        click(tab, R.id.tv_start); // the gate ad completes at once
        assertEquals(View.GONE, tab.findViewById(R.id.tv_start).getVisibility());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.linear_btn).getVisibility());
        ShadowMediaPlayer sound = shadowOf(noise[0]);
        assertEquals(WhiteNoiseList.getWhiteNoiseList().get(4).getRawRes(), sound.getSourceResId());
        assertTrue(noise[0].isLooping());
        idle(0); // create() prepares and posts "prepared" to the looper, as Android does; the listener starts the sound
        assertTrue(noise[0].isPlaying());
        idle(5.5); // a tick a second
        // Five ticks off 03:00 give 02:55; by then the 4 s inhale is over.
        assertEquals("02:55", text(tab, R.id.textView2));
        assertEquals("呼吸", text(tab, R.id.textView1)); // inhale 4 s, then the 7 s breath
        // Switching mode while practising is refused with a toast, and the pattern text stays the
        // same.
        click(tab, R.id.tv_01);
        assertEquals("练习中不可切换模式", toast());
        assertEquals("吸气4秒，呼吸7秒", text(tab, R.id.textView3));

        // Pausing stops the sound, and 10 s later the time still reads 02:55.
        click(tab, R.id.tv_stop_continue);
        assertEquals("继续", text(tab, R.id.tv_stop_continue));
        assertFalse(noise[0].isPlaying());
        idle(10);
        assertEquals("02:55", text(tab, R.id.textView2));
        click(tab, R.id.tv_stop_continue);
        assertEquals("暂停", text(tab, R.id.tv_stop_continue));
        assertTrue(noise[0].isPlaying());
        idle(1.5); // the first tick after resuming is a whole second later
        assertEquals("02:54", text(tab, R.id.textView2));

        // Ending releases the player (END state) and puts the screen back to its ready state at
        // the full 03:00; the 5 s idle shows that no tick is left running.
        click(tab, R.id.tv_end);
        assertEquals("已结束练习", toast());
        assertEquals(ShadowMediaPlayer.State.END, sound.getState());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.tv_start).getVisibility());
        assertEquals("准备", text(tab, R.id.textView1));
        assertEquals("03:00", text(tab, R.id.textView2));
        idle(5);
        assertEquals("03:00", text(tab, R.id.textView2));

        click(tab, R.id.tv_start); // the last run stopped mid-breath; a new one starts with an inhale
        // One tick in 1.5 s, and the phase is back to inhale.
        idle(1.5);
        assertEquals("吸气", text(tab, R.id.textView1));
        assertEquals("02:59", text(tab, R.id.textView2));
    }

    @Test
    public void stressTestOpensBehindTheGateAndScoresTheAnswers() throws Exception {
        MainActivity main = AppHost.launch();
        // Tab 3's test entry opens the intro screen from main.
        click(AppHost.showTab(main, 3), R.id.linear_test);
        PressureTestActivity intro = open(main, PressureTestActivity.class);
        click(intro.getWindow().getDecorView(), R.id.tv_start); // the gate ad completes at once
        TestDetailActivity test = open(intro, TestDetailActivity.class);
        View screen = test.getWindow().getDecorView();

        // Eight stored questions, shown in the order the DAO returns them.
        List<QuestionEntity> questions = db.getQuestionDao().getAll();
        assertEquals(8, questions.size());
        for (int i = 0; i < questions.size(); i++) {
            String question = questions.get(i).getQuestion();
            // The question text can change after a delay, so each step waits until it shows before
            // checking.
            AppHost.idleUntil(() -> question.equals(text(screen, R.id.tv_guess_question)));
            assertEquals(question, text(screen, R.id.tv_guess_question));
            assertEquals("[单选题] " + (i + 1), text(screen, R.id.tv_current_count));
            assertEquals("/8", text(screen, R.id.tv_total_count));
            // Integer progress truncates: (i + 1) * 100 / 8 gives 12, 25, 37, 50, 62, 75, 87, 100.
            assertEquals((i + 1) * 100 / 8, ((ProgressBar) screen.findViewById(R.id.iv_progress)).getProgress());
            assertEquals(questions.get(i).getAnswer()[0], text(screen, R.id.tv_guess_option1));
            // Next stays off until an option is picked; after a pick, the other options are off.
            assertFalse(screen.findViewById(R.id.tv_guess_next).isEnabled());
            click(screen, R.id.tv_guess_option1); // always "A"
            assertTrue(screen.findViewById(R.id.tv_guess_next).isEnabled());
            assertFalse(screen.findViewById(R.id.tv_guess_option2).isEnabled());
            click(screen, R.id.tv_guess_next);
        }
        ViewGroup content = test.findViewById(android.R.id.content);
        // The result popup is added as the last child of the content view, so the test waits until
        // that child is a BasePopupView.
        AppHost.idleUntil(() -> content.getChildAt(content.getChildCount() - 1) instanceof BasePopupView);
        View result = content.getChildAt(content.getChildCount() - 1);
        // "A" is right for 6 of the 8 questions: 0.75, the top of the middle band.
        assertEquals("得分：6分", text(result, R.id.tv_score));
        assertTrue(text(result, R.id.tv_result).startsWith("当前压力处于中等水平"));
    }


    @Test
    public void napTimerRefusesZeroCountsDownPausesEndsAndVibratesAtZero() throws Exception {
        MainActivity main = AppHost.launch();
        click(AppHost.showTab(main, 0), R.id.linear_nap);
        AfternoonNapActivity nap = open(main, AfternoonNapActivity.class);
        View screen = nap.getWindow().getDecorView();
        TimerCountDownCircleView ring = nap.findViewById(R.id.view_attention);

        // Starting with no length chosen shows a toast and leaves the picker up and the ring
        // hidden.
        click(screen, R.id.tv_start);
        assertEquals("请选择小憩时长", toast());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.time_container).getVisibility());
        assertEquals(View.GONE, ring.getVisibility());

        WheelView minutes = nap.findViewById(R.id.tv_minute);
        // The item a 1000-pixel drag reaches depends on the wheel, so only picked > 1 is required;
        // the checks below use picked - 2 and 1/picked.
        drag(minutes, -1000);
        int picked = minutes.getCurrentItem();
        assertTrue(picked > 1);
        click(screen, R.id.tv_start);
        assertEquals(View.VISIBLE, ring.getVisibility());
        // The ring's fields are read directly: hours, minutes and seconds, and the title with the
        // total minutes.
        assertEquals(String.format("00:%02d:00", picked), ring.time);
        assertEquals("共计" + picked + "分", ring.title);
        // One minute gone after 60.5 s; progress is elapsed over total, so with 5 picked it shows
        // 00:04:00 and 0.2.
        idle(60.5);
        assertEquals(String.format("00:%02d:00", picked - 1), ring.time);
        assertEquals(1f / picked, ring.progress, 1e-4f);

        // Paused for 30 s, the time does not move; after resuming, 1.5 s gives one tick, so with 5
        // picked it shows 00:03:59.
        click(screen, R.id.tv_stop_continue);
        assertEquals("小憩暂停", toast());
        assertEquals("继续", text(screen, R.id.tv_stop_continue));
        idle(30);
        assertEquals(String.format("00:%02d:00", picked - 1), ring.time);
        click(screen, R.id.tv_stop_continue);
        assertEquals("小憩继续", toast());
        idle(1.5);
        assertEquals(String.format("00:%02d:59", picked - 2), ring.time);

        // Ending brings back the picker and start button, and 60 s later ring.time is unchanged,
        // so no timer is left running.
        click(screen, R.id.tv_end);
        assertEquals("小憩结束", toast());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.time_container).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_start).getVisibility());
        idle(60);
        assertEquals(String.format("00:%02d:59", picked - 2), ring.time);

        // The vibrator shadow's pattern stays null until the countdown reaches zero.
        Vibrator vibrator = (Vibrator) nap.getSystemService(Context.VIBRATOR_SERVICE);
        click(screen, R.id.tv_start);
        // A fresh start runs from the full length; picked × 60 − 0.5 s leaves one second, and the
        // next second ends it with vibration, a toast and the picker back.
        idle(picked * 60 - 0.5);
        assertEquals("00:00:01", ring.time);
        assertNull(shadowOf(vibrator).getPattern());
        idle(1);
        assertArrayEquals(new long[]{0, 400, 200, 400}, shadowOf(vibrator).getPattern());
        assertEquals("小憩时间到", toast());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.time_container).getVisibility());
        assertEquals(View.GONE, ring.getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_start).getVisibility());
    }

    @Test
    public void sleepRecordCountsUpPausesEndsAndStopsAtTwelveHours() throws Exception {
        MainActivity main = AppHost.launch();
        click(AppHost.showTab(main, 0), R.id.linear_record);
        SleepRecordActivity record = open(main, SleepRecordActivity.class);
        View screen = record.getWindow().getDecorView();
        TimerRecordCircleView ring = record.findViewById(R.id.view_attention);
        assertEquals("00:00:00", ring.timeText);

        // 90.5 s shows 00:01:30, the title counts whole minutes, and progress is 90 of 43 200 s,
        // twelve hours.
        click(screen, R.id.tv_start);
        idle(90.5);
        assertEquals("00:01:30", ring.timeText);
        assertEquals("共计1分钟", ring.titleText);
        assertEquals(90f / 43200, ring.progress, 1e-7f);
        // A pause keeps 00:01:30 through 30 s; after resuming, 30.5 s adds 30 s to reach 00:02:00.
        click(screen, R.id.tv_stop_continue);
        assertEquals("计时已暂停", toast());
        idle(30);
        assertEquals("00:01:30", ring.timeText);
        click(screen, R.id.tv_stop_continue);
        idle(30.5);
        assertEquals("00:02:00", ring.timeText);
        // Ending resets both the time and the progress to zero.
        click(screen, R.id.tv_end);
        assertEquals("结束计时", toast());
        assertEquals("00:00:00", ring.timeText);
        assertEquals(0f, ring.progress, 0f);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_start).getVisibility());

        // From a new start, six hours gives 06:00:00 and half the ring; 6 h − 1 s more gives
        // 11:59:59, and the next second hits the twelve-hour cap, which ends the record with a
        // toast and a reset.
        click(screen, R.id.tv_start);
        idle(6 * 3600 + 0.5);
        assertEquals("06:00:00", ring.timeText);
        assertEquals(0.5f, ring.progress, 1e-7f);
        idle(6 * 3600 - 1);
        assertEquals("11:59:59", ring.timeText);
        idle(1);
        assertEquals("计时结束，已达到最大时长12小时", toast());
        assertEquals("00:00:00", ring.timeText);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_start).getVisibility());
    }
}
