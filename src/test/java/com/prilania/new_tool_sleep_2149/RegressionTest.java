/*
 * Robolectric tests that drive screens and widgets and check what they display: breathing phases,
 * the pause button's label and icon after a timer restarts, image scaling, and the timing popup's
 * label. tick advances the main looper's clock by one second and runs whatever falls due, so
 * countdowns step exactly once. text reads a TextView's string. topIcon reads the resource id of a
 * TextView's top compound drawable through Robolectric's drawable shadow.
 */
package com.prilania.new_tool_sleep_2149;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.SPUtils;

import com.prilania.new_tool_sleep_2149.ui.mime.main.MainActivity;
import com.prilania.new_tool_sleep_2149.ui.mime.timing.AfternoonNapActivity;
import com.prilania.new_tool_sleep_2149.ui.mime.timing.SleepRecordActivity;
import com.prilania.new_tool_sleep_2149.widget.pop.SetTimingPopup;
import com.prilania.new_tool_sleep_2149.widget.view.FullScreenImageView;
import com.yinjimxkj.kmqylgj.R;

import host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Each fixed fault, checked through the screen that shows it. */
@RunWith(RobolectricTestRunner.class)
public class RegressionTest {

    private static void tick() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private static String text(AppCompatActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static int topIcon(AppCompatActivity a, int id) {
        // getCompoundDrawables returns left, top, right and bottom in that order, so index 1 is
        // the top icon.
        return shadowOf(((TextView) a.findViewById(id)).getCompoundDrawables()[1]).getCreatedFromResId();
    }

    @Test
    public void inhaleLastsFourSecondsInEveryCycle() {
        // Setting initData true skips the first-run import, so MainActivity opens straight onto
        // its tabs.
        SPUtils.getInstance().put("initData", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ValueAnimator.setDurationScale(0); // a running tween would move Robolectric's clock past the ticks
        // rb_four selects the fourth tab, which is index 3 in mFragmentList.
        main.findViewById(R.id.rb_four).performClick();
        tick();
        View tab = main.mFragmentList.get(3).getView();
        tab.findViewById(R.id.tv_no_music).performClick();
        tab.findViewById(R.id.tv_start).performClick();
        // The test chooses no music and starts, then waits half a second so each later read falls
        // between one-second steps rather than on them.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        List<String> phases = new ArrayList<>();
        for (int i = 0; i < 25; i++) {
            phases.add(((TextView) tab.findViewById(R.id.textView1)).getText().toString());
            tick();
        }
        // 4-7-8, a tick a second from the start: ticks 20..23 inhale again for 4 s, tick 24 holds.
        assertEquals("吸气", phases.get(20));
        assertEquals("吸气", phases.get(23));
        assertEquals("屏息", phases.get(24));
    }

    @Test
    public void napRestartShowsPauseAgain() {
        AfternoonNapActivity a = Robolectric.buildActivity(AfternoonNapActivity.class).setup().get();
        // Drags the tv_second control by -1000 before the start, pause, end and start sequence
        // runs.
        AppHost.drag(a.findViewById(R.id.tv_second), -1000);
        a.findViewById(R.id.tv_start).performClick();
        a.findViewById(R.id.tv_stop_continue).performClick();
        a.findViewById(R.id.tv_end).performClick();
        a.findViewById(R.id.tv_start).performClick();
        // After end and a fresh start, the button must be back in its running state, with label
        // "暂停" and icon iv_play.
        assertEquals("暂停", text(a, R.id.tv_stop_continue));
        assertEquals(R.mipmap.iv_play, topIcon(a, R.id.tv_stop_continue));
    }

    @Test
    public void sleepRecordRestartShowsPauseIcon() {
        SleepRecordActivity a = Robolectric.buildActivity(SleepRecordActivity.class).setup().get();
        a.findViewById(R.id.tv_start).performClick();
        a.findViewById(R.id.tv_stop_continue).performClick();
        a.findViewById(R.id.tv_end).performClick();
        a.findViewById(R.id.tv_start).performClick();
        // The same start, pause, end and start sequence must leave the iv_play icon on the button.
        assertEquals(R.mipmap.iv_play, topIcon(a, R.id.tv_stop_continue));
    }

    @Test
    public void fullScreenImageScalesWidthToWidth() {
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FullScreenImageView view = new FullScreenImageView(a);
        view.setImageBitmap(Bitmap.createBitmap(100, 200, Bitmap.Config.ARGB_8888));
        view.layout(0, 0, 300, 600);
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // A 100×200 bitmap in a 300×600 view is scaled three times so that its width matches the
        // view, which keeps its aspect and gives 300×600.
        assertEquals(300, shown.getWidth());
        assertEquals(600, shown.getHeight());
    }

    @Test
    public void timingLabelShowsMinutesWhenOpened() {
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // With 30 passed in, the label must read "30分钟" right after show, once posted work has run
        // and before any user change.
        SetTimingPopup pop = new SetTimingPopup(a, true, 30);
        pop.show();
        ShadowLooper.idleMainLooper();
        assertEquals("30分钟", ((TextView) pop.findViewById(R.id.tv_time_value)).getText().toString());
    }
}
