/*
 * Robolectric tests of the main screen: tab switching, a second launch over existing data, and the
 * mine tab's switch, feedback, about, terms, privacy and personal-information pages, plus the ad
 * slots. setUp clears the data, and each test launches through AppHost. open() here takes the next
 * intent from the shadow of the activity that sent it, not from the application, then builds the
 * target screen from it.
 */
package com.prilania.new_tool_sleep_2149.ui.mime.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.core.AdManager;

import com.prilania.new_tool_sleep_2149.common.App;
import com.prilania.new_tool_sleep_2149.dao.DatabaseManager;
import com.prilania.new_tool_sleep_2149.ui.mime.infolist.PersonalInformationDetailActivity;
import com.prilania.new_tool_sleep_2149.ui.mime.infolist.PersonalInformationListActivity;
import com.prilania.new_tool_sleep_2149.ui.mime.infolist.PersonalInformationListShareActivity;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.yinjimxkj.kmqylgj.R;

import host.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The main screen's jobs, from a start the way Android and a person make it (see host.AppHost). */
@RunWith(RobolectricTestRunner.class)
public class MainJobsTest {
    private DatabaseManager db;

    @Before
    public void setUp() {
        db = AppHost.clearData();
    }

    @Test
    public void eachTabButtonShowsItsPage() throws Exception {
        MainActivity main = AppHost.launch();
        ViewPager2 pager = main.findViewById(R.id.main_page);
        // The order 1, 2, 3, 4, 0 means each tab is entered from another; at each step only that
        // tab's fragment is resumed, and its radio button is checked.
        for (int tab : new int[]{1, 2, 3, 4, 0}) {
            AppHost.showTab(main, tab);
            assertEquals(tab, pager.getCurrentItem());
            assertTrue(main.radiobuttons.get(tab).isChecked());
            for (int other = 0; other < 5; other++) {
                assertEquals(other == tab, main.mFragmentList.get(other).isResumed());
            }
        }
    }

    /**
     * Five table sizes as one string, so two launches can be compared in a single assertion.
     */
    private String counts() {
        return Arrays.toString(new int[]{db.getMusicDao().getCount(), db.getStoryDao().count(), db.getQuestionDao().getCount(),
                db.getArticleDao().getAllArticles().size(), db.getCoverDao().getAllCovers().size()});
    }

    @Test
    public void secondStartShowsTheListsWithoutImportingAgain() throws Exception {
        // The first launch sets the counts; the second must leave them unchanged and still show
        // filled lists.
        AppHost.launch();
        String first = counts();
        MainActivity second = AppHost.launch();
        assertEquals(first, counts());
        assertTrue(AppHost.listsFilled(second));
    }

    private Activity open(Activity from, Class<? extends Activity> expected) {
        // Consumes the intent, so each click's intent is checked once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(expected, intent).setup().get();
        assertFalse(page.isFinishing());
        return page;
    }

    @Test
    public void mineTabKeepsTheAdsSwitchSendsFeedbackAndOpensItsPages() throws Exception {
        MainActivity main = AppHost.launch();
        View mine = AppHost.showTab(main, 4);
        // The switch starts on; after one click, a newly built MainActivity shows it off, so the
        // setting is stored outside the activity.
        CompoundButton ads = mine.findViewById(R.id.st_gxh);
        assertTrue(ads.isChecked());
        ads.performClick();
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(((CompoundButton) AppHost.showTab(again, 4).findViewById(R.id.st_gxh)).isChecked());

        mine.findViewById(R.id.ll_mine_message).performClick();
        Activity feedback = open(main, FeedbackActivity.class);
        EditText box = feedback.findViewById(R.id.et_base_feedback);
        // Text of spaces only is refused with a toast and starts nothing; real text sends a
        // chooser that wraps a plain-text ACTION_SEND with the text and the app name as subject,
        // and the feedback screen finishes.
        box.setText("  ");
        feedback.findViewById(R.id.tv_base_send).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(feedback).getNextStartedActivity());
        box.setText("夜里总醒");
        feedback.findViewById(R.id.tv_base_send).performClick();
        Intent chooser = shadowOf(feedback).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("夜里总醒", send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(feedback.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(feedback.isFinishing());
        mine.findViewById(R.id.ll_mine_about_us).performClick();
        open(main, AboutActivity.class);
        mine.findViewById(R.id.ll_mine_tiaokuan).performClick();
        // Terms and privacy open the same activity; the loaded URL tells them apart.
        WebView terms = open(main, UserPrivacyOrAgreementActivity.class).findViewById(R.id.web_base);
        assertEquals(App.termsUrl, shadowOf(terms).getLastLoadedUrl());
        mine.findViewById(R.id.ll_mine_yinsi).performClick();
        WebView privacy = open(main, UserPrivacyOrAgreementActivity.class).findViewById(R.id.web_base);
        assertEquals(App.privacyUrl, shadowOf(privacy).getLastLoadedUrl());

        mine.findViewById(R.id.ll_personal_information_list).performClick();
        Activity list = open(main, PersonalInformationListActivity.class);
        // Each of the four rows opens the detail screen; the id row shows no items and its
        // placeholder, and the others show one item each.
        for (int row : new int[]{R.id.ll_user_base, R.id.ll_user_id, R.id.ll_user_work, R.id.ll_user_device}) {
            list.findViewById(row).performClick();
            Activity detail = open(list, PersonalInformationDetailActivity.class);
            boolean empty = row == R.id.ll_user_id;
            assertEquals(empty ? 0 : 1, ((RecyclerView) detail.findViewById(R.id.recycler)).getAdapter().getItemCount());
            assertEquals(empty, detail.findViewById(R.id.tv_placeholder).getVisibility() == View.VISIBLE);
        }

        mine.findViewById(R.id.ll_personal_information_list_share).performClick();
        Activity share = open(main, PersonalInformationListShareActivity.class);
        // The sharing list shows five rows.
        assertEquals(5, ((RecyclerView) share.findViewById(R.id.recycler)).getAdapter().getItemCount());
    }

    @Test
    public void everyTabsAdSlotStaysEmpty() throws Exception {
        MainActivity main = AppHost.launch();
        // Each tab has its own slot id, and tab 0's differs; the loop covers tabs 0 to 3 and
        // requires every slot to stay empty.
        int[] slots = {R.id.container5, R.id.container, R.id.container, R.id.container};
        for (int tab = 0; tab < slots.length; tab++) {
            ViewGroup slot = AppHost.showTab(main, tab).findViewById(slots[tab]);
            assertEquals(0, slot.getChildCount());
        }
        boolean[] done = {false};
        // The callback must run before showCommonAd returns, because done is checked straight
        // after the call.
        AdManager.getInstance().showCommonAd(main, () -> done[0] = true);
        assertTrue(done[0]);
    }
}
