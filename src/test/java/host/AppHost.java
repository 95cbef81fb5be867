/*
 * Starts the app under Robolectric as a device and user would, and offers helpers other tests
 * reuse. launch() gives every media source a 60 s MediaInfo and runs the launcher. It clicks the
 * consent dialog's yes button when one shows, then follows the launcher's next intent to
 * MainActivity. It waits until initData is set and all home lists have rows. start() then shows
 * each tab through showTab() and prints its lists' bound rows or its visible texts; idleUntil() is
 * the waiting step behind all of it.
 */
package host;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.prilania.new_tool_sleep_2149.dao.DatabaseManager;
import com.prilania.new_tool_sleep_2149.ui.mime.launcher.LauncherActivity;
import com.prilania.new_tool_sleep_2149.ui.mime.main.MainActivity;
import com.yinjimxkj.kmqylgj.R;

import example.vendor.resource.ResourceServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The host's part of a start under Robolectric: what Android and a person do around the app, then what the main
 * screen shows. Run it with {@code mvn -B -q test -Dtest=AppHost}.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {
    /**
     * launch waits until every one of these is found with a non-empty adapter.
     */
    private static final int[] HOME_LISTS = {R.id.recycler_meditation, R.id.recycler_story, R.id.recycler_article,
            R.id.recycler_music, R.id.recycler_list};

    /** Runs the main looper until done holds (at most about 20 s). */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Each pass runs 20 ms of looper time and sleeps 20 ms so other threads can post results;
        // after 1000 passes, about 20 s, it returns without failing, leaving the caller to check.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        // Runs tasks posted just after the condition held.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Empties the database and the preferences: both singletons outlive a test's Application. */
    public static DatabaseManager clearData() {
        DatabaseManager db = DatabaseManager.getInstance(RuntimeEnvironment.getApplication());
        db.clearAllTables();
        // true commits synchronously instead of with apply, so a following read sees the
        // preferences gone.
        SPUtils.getInstance().clear(true);
        return db;
    }

    /** A slow drag (no fling) by dy pixels; negative moves to later items. */
    public static void drag(View wheel, float dy) {
        // Down at y 500, then move and lift 1 s and 2 s later at 500 + dy. With the stub
        // WheelView, dy -64 and 32 px items give offset +64, so two items later.
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 500, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, 5, 500 + dy, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, 5, 500 + dy, 0));
    }

    /** Starts the launcher as Android would, agrees to the consent dialog if shown, and returns the opened main screen. */
    public static MainActivity launch() throws Exception {
        ResourceServer.start();
        // Robolectric's MediaPlayer plays nothing; it needs each source's duration from the host.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Null when no dialog was shown; a dialog already closed is skipped.
        Dialog consent = ShadowDialog.getLatestDialog();
        if (consent != null && consent.isShowing()) {
            consent.findViewById(R.id.tv_base_yes).performClick();
        }
        idleUntil(launcher::isFinishing);
        // If the launcher started nothing, next is null and the next line throws; a class other
        // than MainActivity fails the cast.
        Intent next = shadowOf(launcher).getNextStartedActivity();
        // As Android does: the activity the launcher's intent names.
        Class<? extends Activity> named = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        MainActivity main = (MainActivity) Robolectric.buildActivity(named, next).setup().get();
        idleUntil(() -> SPUtils.getInstance().getBoolean("initData") && listsFilled(main));
        return main;
    }

    public static boolean listsFilled(MainActivity main) {
        for (int id : HOME_LISTS) {
            RecyclerView list = main.findViewById(id);
            if (list == null || list.getAdapter().getItemCount() == 0) {
                return false;
            }
        }
        return true;
    }

    /** Taps the tab's radio button and returns its page once shown. */
    public static View showTab(MainActivity main, int tab) throws InterruptedException {
        // Assumes the radio button and fragment share an index; waiting for isResumed makes the
        // returned view exist.
        main.radiobuttons.get(tab).performClick();
        idleUntil(() -> main.mFragmentList.get(tab).isResumed());
        return main.mFragmentList.get(tab).getView();
    }

    @Test
    public void start() throws Exception {
        MainActivity main = launch();
        assertTrue(SPUtils.getInstance().getBoolean("initData"));
        for (int tab = 0; tab < main.radiobuttons.size(); tab++) {
            RadioButton button = main.radiobuttons.get(tab);
            View page = showTab(main, tab);
            System.out.println("[" + button.getText() + "]");
            List<RecyclerView> lists = new ArrayList<>();
            collect(page, lists);
            if (lists.isEmpty()) {
                List<String> texts = new ArrayList<>();
                texts(page, texts);
                System.out.println("  " + String.join(" | ", texts));
            }
            for (RecyclerView list : lists) {
                System.out.println("  " + main.getResources().getResourceEntryName(list.getId()) + ":");
                for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                    System.out.println("    " + rowText(list, i));
                }
            }
        }
    }

    /**
     * Does not descend into a RecyclerView; nested rows appear through rowText.
     */
    private static void collect(View view, List<RecyclerView> lists) {
        if (view instanceof RecyclerView) {
            lists.add((RecyclerView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), lists);
            }
        }
    }

    /** Binds row i as the list would and joins the texts it shows. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static String rowText(RecyclerView list, int i) {
        // A fresh holder per position, not the list's children, so items not laid out are printed
        // too.
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
        adapter.bindViewHolder(holder, i);
        List<String> texts = new ArrayList<>();
        texts(holder.itemView, texts);
        return String.join(" | ", texts);
    }

    private static void texts(View view, List<String> out) {
        // A hidden view drops its whole subtree; empty TextViews add nothing.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
