/*
 * Robolectric tests of the first-run data import that MainActivity triggers. setUp starts
 * ResourceServer and gets a DatabaseManager from AppHost with its data cleared, so each test
 * begins as a first install. Results arrive asynchronously, so idleUntil alternates idling the
 * main looper with short sleeps until a condition holds. A successful run is judged by the
 * "initData" preference, the Room DAO counts and the home RecyclerViews. A failed run is judged by
 * the latest toast, the wait dialog and the flag staying false.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.prilania.new_tool_sleep_2149.dao.DatabaseManager;
import com.prilania.new_tool_sleep_2149.entitys.ArticleEntity;
import com.prilania.new_tool_sleep_2149.entitys.MusicEntity;
import com.prilania.new_tool_sleep_2149.ui.mime.main.MainActivity;
import com.viterbi.common.api.SimpleMyCallBack;
import com.yinjimxkj.kmqylgj.R;

import example.vendor.resource.ResourceServer;

import host.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/** First-run import: covers and articles from the resource server stand-in, then the bundled assets. */
@RunWith(RobolectricTestRunner.class)
public class DataImportTest {
    private DatabaseManager db;

    @Before
    public void setUp() throws Exception {
        ResourceServer.start();
        db = AppHost.clearData();
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Waits at most 500 rounds of 20 ms, about ten seconds, and then idles once more so that
        // callbacks posted just as the condition turned true still run. It returns quietly on
        // timeout, leaving the assertions to report it.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void firstStartFillsEveryTableAndTheHomeLists() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for the initData flag first, then separately for the story list, so that the
        // screen checks do not run against an empty adapter.
        idleUntil(() -> SPUtils.getInstance().getBoolean("initData"));
        idleUntil(() -> ((RecyclerView) activity.findViewById(R.id.recycler_story)).getAdapter().getItemCount() > 0);

        assertTrue(SPUtils.getInstance().getBoolean("initData"));
        List<String> covers = Arrays.asList("http://resource.vendor.example/oss/cover1.png", "http://resource.vendor.example/oss/cover2.png");
        assertEquals(2, db.getCoverDao().getAllCovers().size());
        List<ArticleEntity> articles = db.getArticleDao().getAllArticles();
        assertEquals(4, articles.size());
        // Every article's cover must be one of the two server URLs, and its second paragraph must
        // be an image of type "1", so each content list needs at least two entries.
        for (ArticleEntity article : articles) {
            assertTrue(covers.contains(article.getImgUrl()));
            assertEquals("1", article.getContent().get(1).getType());
        }
        // These counts come from the asset import that follows the server data: 26 music rows
        // whose covers are server URLs, 6 stories and 8 questions.
        assertEquals(26, db.getMusicDao().getCount());
        for (MusicEntity music : db.getMusicDao().getAllMusic()) {
            assertTrue(covers.contains(music.getCover()));
        }
        assertEquals(6, db.getStoryDao().count());
        assertEquals(8, db.getQuestionDao().getCount());
        // The home screen lists 2 meditation items and 4 entries in recycler_story.
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recycler_meditation)).getAdapter().getItemCount());
        assertEquals(4, ((RecyclerView) activity.findViewById(R.id.recycler_story)).getAdapter().getItemCount());
    }

    @Test
    public void firstStartWithoutTheNetworkClosesTheWaitDialogAndTriesAgainNextTime() throws Exception {
        // A ServerSocket on port 0 takes a free port, and closing it leaves nothing listening
        // there. With http.proxyPort pointed at that port, requests cannot connect, and the old
        // value is restored in finally.
        String port = System.getProperty("http.proxyPort");
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        }
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            idleUntil(() -> ShadowToast.getLatestToast() != null);
            TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
            // A failed import must toast a message starting with "网络请求失败", close the wait dialog
            // and leave initData false, so the next start tries again.
            assertTrue(message.getText().toString().startsWith("网络请求失败"));
            WaitDialog wait = WaitDialog.getInstance();
            assertTrue(wait == null || !wait.isShow());
            assertFalse(SPUtils.getInstance().getBoolean("initData"));
        } finally {
            System.setProperty("http.proxyPort", port);
        }
    }

    @Test
    public void unknownDataIdIsRefusedAndStopsTheChain() throws Exception {
        // Only create() runs, so the activity exists to host the presenter but is never started or
        // resumed.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
        boolean[] called = {false};
        // An id the server does not know must toast "数据不存在" and never reach onNext, so later steps
        // in the chain do not run.
        new DataInitPresenter(activity).fetchOssUrl("NO_SUCH_ID", new SimpleMyCallBack() {
            @Override
            public void onNext(Object result) {
                called[0] = true;
            }
        });
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("数据不存在", message.getText().toString());
        assertFalse(called[0]);
    }
}
