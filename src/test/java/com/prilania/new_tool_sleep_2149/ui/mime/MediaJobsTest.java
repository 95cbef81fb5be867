/*
 * Robolectric tests that start the app through AppHost, reach each media screen by clicking the
 * views a person would click, and check what each screen shows and what it starts. Each test
 * begins with a cleared database and a launched MainActivity from start(), with RxJava's io
 * scheduler swapped for trampoline; resetRx undoes the swap afterwards. The path to a screen is
 * always the same: page() shows a tab and lays it out, a row or entry is clicked, started() takes
 * the intent that click sent and checks its target, and open() builds that activity from the
 * intent. Players and timers are then driven by idle(), which moves Robolectric's main-looper
 * clock forward instead of waiting.
 */
package com.prilania.new_tool_sleep_2149.ui.mime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.WhiteNoiseList;

import com.prilania.new_tool_sleep_2149.dao.DatabaseManager;
import com.prilania.new_tool_sleep_2149.entitys.MusicEntity;
import com.prilania.new_tool_sleep_2149.entitys.StoryEntity;
import com.prilania.new_tool_sleep_2149.ui.mime.main.MainActivity;
import com.prilania.new_tool_sleep_2149.ui.mime.music.MeditationListActivity;
import com.prilania.new_tool_sleep_2149.ui.mime.music.MusicListActivity;
import com.prilania.new_tool_sleep_2149.ui.mime.music.PlayMusicActivity;
import com.prilania.new_tool_sleep_2149.ui.mime.noise.NoiseListActivity;
import com.prilania.new_tool_sleep_2149.ui.mime.noise.PlayNoiseActivity;
import com.prilania.new_tool_sleep_2149.ui.mime.pressure.PressureReleaseActivity;
import com.prilania.new_tool_sleep_2149.ui.mime.story.PlayStoryActivity;
import com.prilania.new_tool_sleep_2149.ui.mime.story.StoryListActivity;
import com.prilania.new_tool_sleep_2149.ui.mime.timing.AfternoonNapActivity;
import com.prilania.new_tool_sleep_2149.ui.mime.timing.SleepRecordActivity;
import com.prilania.new_tool_sleep_2149.utils.VTBTimeUtils;
import com.yinjimxkj.kmqylgj.R;

import host.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** The media screens, each reached from a start as a person reaches it. */
@RunWith(RobolectricTestRunner.class)
public class MediaJobsTest {
    /**
     * started() reads intents from the application's shadow, so it finds an intent whichever
     * activity sent it: the main screen or a list screen opened earlier.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Returned by AppHost.clearData(); the tests read stored music and story rows from it to
     * compare with what the screens show.
     */
    private DatabaseManager db;
    /**
     * Launched once per test; page() switches its tabs, and the returned page views stay usable
     * after other screens are opened.
     */
    private MainActivity main;

    @Before
    public void start() throws Exception {
        // Clearing comes before the launch, so the launch always starts from an empty store.
        db = AppHost.clearData();
        main = AppHost.launch();
        // Installed after the launch, so only later subscribeOn(io) work runs on the calling
        // thread; without it list screens would still be empty when open() lays them out.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline()); // screens' queries answer at once
    }

    @After
    public void resetRx() {
        // Restores the default schedulers so the trampoline handler does not carry over into other
        // test classes in the same JVM.
        RxJavaPlugins.reset();
    }

    /**
     * Every task posted on the main looper within the given number of seconds runs, in time order;
     * this is how player clocks tick.
     */
    private static void idle(long seconds) {
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
    }

    /**
     * An exact 480 by 1600 pass gives every view a real size: RecyclerViews bind the rows that
     * fit, and seek() gets a non-zero SeekBar width. Without it, row() finds no view holders.
     */
    private static void layout(Activity a) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 1600);
    }

    /**
     * Casts to TextView, so the id must name a TextView or a subclass.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /**
     * The id of the resource the play button's drawable came from; these tests expect aa_zt while
     * a player is playing and aa_bf while it is paused.
     */
    private static int playIcon(Activity a) {
        return shadowOf(((ImageView) a.findViewById(R.id.iv_play)).getDrawable()).getCreatedFromResId();
    }

    private static RecyclerView list(View parent, int id) {
        return parent.findViewById(id);
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, so a position
     * below the 1600-pixel height fails here with a NullPointerException.
     */
    private static View row(View parent, int listId, int position) {
        return list(parent, listId).findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The layout after showTab is what lets row() find rows on the returned page.
     */
    private View page(int tab) throws InterruptedException {
        View page = AppHost.showTab(main, tab);
        layout(main);
        return page;
    }

    /** The intent the app sent last, checked to open the expected screen. */
    private Intent started(Class<? extends Activity> expected) {
        // getNextStartedActivity removes the intent from the queue, so each intent is checked
        // once; a null here means the click started nothing.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private <T extends Activity> T open(Class<T> expected) {
        // setup() runs the activity through create, start and resume; the idle then lets posted
        // work such as list loading finish before the layout, and isFinishing staying false shows
        // the screen accepted the intent.
        T a = Robolectric.buildActivity(expected, started(expected)).setup().get();
        ShadowLooper.idleMainLooper();
        layout(a);
        assertFalse(a.isFinishing());
        return a;
    }

    @Test
    public void homeTabOpensPlayersAndTimers() throws Exception {
        View home = page(0);
        // The title is read before the click so the player can be matched to the row that opened
        // it.
        View meditation = row(home, R.id.recycler_meditation, 1);
        String title = text(meditation, R.id.tv_title);
        meditation.performClick();
        PlayMusicActivity music = open(PlayMusicActivity.class);
        assertEquals(title, text(music, R.id.tv_title));
        // A player opened from a row is already playing.
        assertEquals(R.mipmap.aa_zt, playIcon(music));

        // The home view from before is still attached to main, so its story list can be clicked
        // without showing the tab again.
        View story = row(home, R.id.recycler_story, 2);
        title = text(story, R.id.tv_title);
        story.performClick();
        assertEquals(title, text(open(PlayStoryActivity.class), R.id.tv_title));

        // the "more" entries: musicMeditationAndStoryListsPlayTheirRows
        home.findViewById(R.id.linear_nap).performClick();
        open(AfternoonNapActivity.class);
        // Each entry's intent is taken by open() straight after its click, so the queue never
        // holds two intents.
        home.findViewById(R.id.linear_record).performClick();
        open(SleepRecordActivity.class);
    }

    /** A finger put down and lifted at the given fraction of the bar. */
    private static void seek(SeekBar bar, float fraction) {
        // x lies inside the track, between the paddings: with a 480-pixel bar and 20 pixels of
        // padding on each side, 0.5 gives 20 + 440 × 0.5 = 240.
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * fraction;
        // Both events share one down time, and the up comes 100 ms after the down; the SeekBar
        // takes its progress from x and reports the end of tracking on the up, which is when the
        // player seeks.
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
    }

    /** Every source lasts 60 s (AppHost); titles are those of the player's whole list. */
    private static void checkPlayer(Activity player, List<String> titles) {
        // The expected clock over the run is: 2 s playing gives 00:02; paused, 3 s leave it at
        // 00:02; resumed, 1 s gives 00:03; half the bar gives 00:30 at once, then 00:31 a second
        // later.
        String first = text(player, R.id.tv_title);
        assertTrue(titles.contains(first));
        assertEquals("01:00", text(player, R.id.tv_total_time));
        idle(2);
        assertEquals("00:02", text(player, R.id.tv_current_time));

        player.findViewById(R.id.iv_play).performClick();
        assertEquals(R.mipmap.aa_bf, playIcon(player));
        idle(3);
        assertEquals("00:02", text(player, R.id.tv_current_time));
        player.findViewById(R.id.iv_play).performClick();
        assertEquals(R.mipmap.aa_zt, playIcon(player));
        idle(1);
        assertEquals("00:03", text(player, R.id.tv_current_time));

        // Half of the 60 s length is 30 s, shown without any idle, so the time text follows the
        // seek itself.
        seek(player.findViewById(R.id.music_progress), 0.5f);
        assertEquals("00:30", text(player, R.id.tv_current_time));
        idle(1);
        assertEquals("00:31", text(player, R.id.tv_current_time));

        player.findViewById(R.id.iv_next).performClick();
        String next = text(player, R.id.tv_title);
        // The list must hold at least two different titles, or this check fails.
        assertTrue(titles.contains(next) && !next.equals(first));
        // A new source starts from zero.
        assertEquals("00:00", text(player, R.id.tv_current_time));
        player.findViewById(R.id.iv_previous).performClick();
        assertEquals(first, text(player, R.id.tv_title));
        // Stepping back also leaves the player playing.
        assertEquals(R.mipmap.aa_zt, playIcon(player));
    }

    @Test
    public void playersToggleStepThroughTheListAndSeek() throws Exception {
        // Tab 1's music list; the whole stored list is passed so that next and previous can be
        // checked against it.
        row(page(1), R.id.recycler_music, 0).performClick();
        List<String> music = new ArrayList<>();
        for (MusicEntity m : db.getMusicDao().getAllMusic()) music.add(m.getTitle());
        checkPlayer(open(PlayMusicActivity.class), music);

        // page(0) switches back to the home tab, whose first story row opens the story player.
        row(page(0), R.id.recycler_story, 0).performClick();
        List<String> stories = new ArrayList<>();
        for (StoryEntity s : db.getStoryDao().getAll()) stories.add(s.getTitle());
        checkPlayer(open(PlayStoryActivity.class), stories);
    }

    /**
     * Idles first so a toast posted by the click is shown, then reads the message view of the
     * toast, which must therefore be a standard text toast.
     */
    private static String latestToast() {
        ShadowLooper.idleMainLooper();
        return text(ShadowToast.getLatestToast().getView(), android.R.id.message);
    }

    @Test
    public void musicMeditationAndStoryListsPlayTheirRows() throws Exception {
        // peek leaves the intent in the queue for open() to take, and the copy is kept to build
        // the same screen again after the tables are cleared.
        page(1).findViewById(R.id.tv_more3).performClick();
        Intent musicListIntent = shadowOf(app).peekNextStartedActivity();
        MusicListActivity music = open(MusicListActivity.class);
        // The count in the header must match the adapter: 26 rows after the launch's data.
        assertEquals("共26首", text(music, R.id.textView2));
        assertEquals(26, list(music.getWindow().getDecorView(), R.id.recycler_list).getAdapter().getItemCount());
        // The play-all button starts the player with the first stored music under the "play_music"
        // extra.
        music.findViewById(R.id.tv_play).performClick();
        MusicEntity played = (MusicEntity) started(PlayMusicActivity.class).getSerializableExtra("play_music");
        assertEquals(db.getMusicDao().getAllMusic().get(0).getTitle(), played.getTitle());

        View home = page(0);
        home.findViewById(R.id.tv_more1).performClick();
        View meditation = open(MeditationListActivity.class).getWindow().getDecorView();
        // Six meditation rows; row 5 is the last, and its title has the marker that tells
        // meditation rows apart.
        assertEquals(6, list(meditation, R.id.recycler_list).getAdapter().getItemCount());
        View row = row(meditation, R.id.recycler_list, 5);
        assertTrue(text(row, R.id.tv_title).contains("冥想"));
        row.performClick();
        played = (MusicEntity) started(PlayMusicActivity.class).getSerializableExtra("play_music");
        assertEquals(text(row, R.id.tv_title), played.getTitle());

        // Both entries open the same list screen; the toolbar title shows which entry opened it,
        // and in each case row 3's story is passed under "play_story".
        for (int entry : new int[]{R.id.tv_more2, R.id.linear_story}) {
            home.findViewById(entry).performClick();
            StoryListActivity stories = open(StoryListActivity.class);
            assertEquals(entry == R.id.tv_more2 ? "睡前故事" : "科学哄睡", text(stories, R.id.tv_toolbar_title));
            View decor = stories.getWindow().getDecorView();
            assertEquals(6, list(decor, R.id.recycler_list).getAdapter().getItemCount());
            row(decor, R.id.recycler_list, 3).performClick();
            StoryEntity story = (StoryEntity) started(PlayStoryActivity.class).getSerializableExtra("play_story");
            assertEquals(text(row(decor, R.id.recycler_list, 3), R.id.tv_title), story.getTitle());
        }

        // With the tables cleared, the screen rebuilt from the kept intent counts zero, and
        // play-all shows a toast instead of starting the player.
        db.clearAllTables();
        MusicListActivity empty = Robolectric.buildActivity(MusicListActivity.class, musicListIntent).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("共0首", text(empty, R.id.textView2));
        empty.findViewById(R.id.tv_play).performClick();
        assertEquals("当前暂无音乐列表可播放", latestToast());
        // Null only because every earlier intent was already taken by started() or open().
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void pickedNoisePlaysPausesResumesAndRewindsAtTheEnd() throws Exception {
        // A one-element array lets the lambda store the shadow of the MediaPlayer the noise screen
        // creates; a later create would overwrite it.
        ShadowMediaPlayer[] player = new ShadowMediaPlayer[1];
        ShadowMediaPlayer.setCreateListener((mp, shadow) -> player[0] = shadow);
        page(1).findViewById(R.id.tv_more1).performClick();
        View noises = open(NoiseListActivity.class).getWindow().getDecorView();
        // The noise list shows every entry of WhiteNoiseList.
        assertEquals(WhiteNoiseList.getWhiteNoiseList().size(), list(noises, R.id.recycler_list).getAdapter().getItemCount());
        View row = row(noises, R.id.recycler_list, 4);
        String name = text(row, R.id.tv_name);
        row.performClick();
        PlayNoiseActivity noise = open(PlayNoiseActivity.class);
        assertEquals(name, text(noise, R.id.tv_title));
        // The player plays row 4's raw resource.
        assertEquals(WhiteNoiseList.getWhiteNoiseList().get(4).getRawRes(), player[0].getSourceResId());
        assertEquals(R.mipmap.aa_zt, playIcon(noise));
        assertEquals("01:00", text(noise, R.id.tv_total_time));
        SeekBar bar = noise.findViewById(R.id.music_progress);
        // A maximum of 60 000 means the bar's progress is in milliseconds of the 60 s source.
        assertEquals(60_000, bar.getMax());
        idle(2);
        int moved = bar.getProgress();
        // Only a lower bound is checked after 2 s, but the time text must be formatMs of the same
        // progress.
        assertTrue(moved > 1500);
        assertEquals(VTBTimeUtils.formatMs(moved), text(noise, R.id.tv_current_time));

        noise.findViewById(R.id.iv_play).performClick();
        assertEquals(R.mipmap.aa_bf, playIcon(noise));
        // The player position is taken at the pause; 3 s later both it and the bar must not have
        // moved.
        int paused = player[0].getCurrentPositionRaw();
        idle(3);
        assertEquals(paused, player[0].getCurrentPositionRaw());
        assertEquals(moved, bar.getProgress());
        noise.findViewById(R.id.iv_play).performClick();
        assertEquals(R.mipmap.aa_zt, playIcon(noise));
        idle(2);
        // After resuming, 2 s must add more than 1.5 s of progress.
        assertTrue(bar.getProgress() > moved + 1500);

        // 60 s runs past the end of the source: the button shows paused and the time is back at
        // zero instead of looping.
        idle(60);
        assertEquals(R.mipmap.aa_bf, playIcon(noise));
        assertEquals("00:00", text(noise, R.id.tv_current_time));
    }

    @Test
    public void stressReleaseListShowsMusicAndPlaysATappedRow() throws Exception {
        // Tab 3's release entry opens the stress-release list.
        page(3).findViewById(R.id.linear_release).performClick();
        View release = open(PressureReleaseActivity.class).getWindow().getDecorView();
        // 25 rows; row 1's title, duration and read count are checked as shown.
        assertEquals(25, list(release, R.id.recycler_list).getAdapter().getItemCount());
        View row = row(release, R.id.recycler_list, 1);
        assertEquals("身体扫描冥想", text(row, R.id.tv_title));
        assertEquals("02:17", text(row, R.id.tv_duration));
        assertTrue(text(row, R.id.tv_read).endsWith("人已成功释放"));

        // The tapped row's title reaches the player, which is already playing.
        row.performClick();
        PlayMusicActivity music = open(PlayMusicActivity.class);
        assertEquals("身体扫描冥想", text(music, R.id.tv_title));
        assertEquals(R.mipmap.aa_zt, playIcon(music));
    }
}
