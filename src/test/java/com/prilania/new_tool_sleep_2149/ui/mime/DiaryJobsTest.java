/*
 * Runs whole user flows under Robolectric, starting from the launched MainActivity, with database
 * state cleared before each test through AppHost. A click only queues an activity start, and
 * open() then builds that activity from the queued intent, so every flow must click before it
 * opens. Static helpers lay out windows so RecyclerViews have child rows, read texts and drawable
 * resource ids, find the newest popup and check Glide loads. The tests cover the article list and
 * detail, the diary tab's week strip and figures, and the diary wizard's refusals, save and edit.
 */
package com.prilania.new_tool_sleep_2149.ui.mime;

import static host.AppHost.drag;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.Request;
import com.lxj.xpopup.core.BasePopupView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.prilania.new_tool_sleep_2149.dao.DatabaseManager;
import com.prilania.new_tool_sleep_2149.entitys.ArticleEntity;
import com.prilania.new_tool_sleep_2149.entitys.SleepDiaryEntity;
import com.prilania.new_tool_sleep_2149.ui.mime.article.ArticleDetailActivity;
import com.prilania.new_tool_sleep_2149.ui.mime.article.ArticleListActivity;
import com.prilania.new_tool_sleep_2149.ui.mime.diary.AddDiaryActivity;
import com.prilania.new_tool_sleep_2149.ui.mime.main.MainActivity;
import com.prilania.new_tool_sleep_2149.utils.VTBTimeUtils;
import com.yinjimxkj.kmqylgj.R;

import host.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.Arrays;

/** Articles, the diary tab and the diary wizard, each from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class DiaryJobsTest {
    /**
     * Handle returned by AppHost.clearData, used to seed rows before launch and to read saved rows
     * back.
     */
    private DatabaseManager db;

    @Before
    public void setUp() {
        db = AppHost.clearData();
    }

    static <T extends Activity> T open(Activity from, Class<T> expected) {
        // getNextStartedActivity takes the intent the last click queued. Its component must name
        // the expected class before that intent is used to build and fully start the activity.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    static void layout(Activity a) {
        View root = a.getWindow().getDecorView();
        // An exact 480 by 3000 measure and layout makes RecyclerViews create their rows, which
        // getChildAt needs. The tall height lets lists lay out their rows at once.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 3000);
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static int res(View view) {
        // ImageViews are read through their drawable and other views through their background. The
        // shadow gives the resource id the drawable was created from, so tests compare ids rather
        // than pixels.
        return shadowOf(view instanceof ImageView ? ((ImageView) view).getDrawable() : view.getBackground()).getCreatedFromResId();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Scans the content view's children from last to first, so the most recently attached popup of
     * the type wins. Returns null when none is showing.
     */
    private static <T extends View> T popup(Activity a, Class<T> type) {
        ViewGroup content = a.findViewById(android.R.id.content);
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            if (type.isInstance(content.getChildAt(i))) return type.cast(content.getChildAt(i));
        }
        return null;
    }


    /** The Glide request on an image view: done, and for the wanted url. */
    private static boolean loaded(View image, String url) {
        Request request = (Request) image.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        // The request must be stored in Glide's view tag and be complete. Its description must
        // name the url followed by a comma, so a url that is a prefix of another does not match.
        return request != null && request.isComplete() && request.toString().contains("model=" + url + ",");
    }

    @Test
    public void articleListOpensDetailWithTitleCoverAndBodyInOrder() throws Exception {
        MainActivity main = AppHost.launch();
        // Tab index 1 holds the tv_more2 link to the article list.
        AppHost.showTab(main, 1).findViewById(R.id.tv_more2).performClick();
        ArticleListActivity list = open(main, ArticleListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler_list);
        // Rows fill in asynchronously, so the test waits for four rows before laying out. Without
        // the wait, getChildAt would find no rows.
        AppHost.idleUntil(() -> rows.getAdapter().getItemCount() == 4);
        layout(list);
        // Row 1 is compared with the second stored article, so the list order must match the order
        // of getAllArticles.
        ArticleEntity article = db.getArticleDao().getAllArticles().get(1);
        assertEquals(article.getTitle(), text(rows.getChildAt(1), R.id.tv_title));
        // The cover load finishes later than the bind, hence the wait before the assertion.
        AppHost.idleUntil(() -> loaded(rows.getChildAt(1).findViewById(R.id.iv_image), article.getImgUrl()));
        assertTrue(loaded(rows.getChildAt(1).findViewById(R.id.iv_image), article.getImgUrl()));

        rows.getChildAt(1).performClick();
        ArticleDetailActivity detail = open(list, ArticleDetailActivity.class);
        View cover = detail.findViewById(R.id.iv_image);
        assertEquals(article.getTitle(), text(detail.getWindow().getDecorView(), R.id.tv_title));
        ViewGroup body = detail.findViewById(R.id.ll_content_container);
        // The detail body builds one view per content entry, here text, image and text in that
        // order.
        assertEquals(3, body.getChildCount());
        assertEquals(article.getContent().get(0).getCt(), ((TextView) body.getChildAt(0)).getText().toString());
        assertTrue(body.getChildAt(1) instanceof RoundedImageView);
        assertEquals(article.getContent().get(2).getCt(), ((TextView) body.getChildAt(2)).getText().toString());
        // The image entry's ct is its url, which is loaded into the RoundedImageView.
        AppHost.idleUntil(() -> loaded(cover, article.getImgUrl()) && loaded(body.getChildAt(1), article.getContent().get(1).getCt()));
        assertTrue(loaded(cover, article.getImgUrl()));
        assertTrue(loaded(body.getChildAt(1), article.getContent().get(1).getCt()));
    }

    @Test
    public void diaryTabMarksTodayShowsADaysFiguresAndMovesToThePickedWeek() throws Exception {
        // A single diary for today, so today's cell and figures come from it and every other day
        // has none.
        SleepDiaryEntity diary = new SleepDiaryEntity();
        diary.setTime(VTBTimeUtils.timeStampToDateStr(System.currentTimeMillis()));
        diary.setMorningMoodName("满足");
        diary.setMorningMoodRes(R.mipmap.aa_mz);
        diary.setBedTime("23:00");
        diary.setFallAsleepTime("23:20");
        diary.setWakeTime("03:00");
        diary.setGetUpTime("07:00");
        diary.setHasNightWake(true);
        diary.setNightWakeMinute(30);
        diary.setDrinkList(Arrays.asList("茶"));
        diary.setYesterdayMoodRes(R.mipmap.aa_jl);
        diary.setDisturbTagList(Arrays.asList("噪音干扰", "光线干扰"));
        db.getSleepDiaryDao().insert(diary);

        MainActivity main = AppHost.launch();
        View tab = AppHost.showTab(main, 2);
        layout(main);
        RecyclerView week = tab.findViewById(R.id.recycler_date);
        LocalDate today = LocalDate.now();
        // Weeks start on Monday: getValue gives 1 for Monday up to 7 for Sunday, so Monday is cell
        // 0 and Sunday is cell 6.
        int todayCell = today.getDayOfWeek().getValue() - 1;
        assertEquals(7, week.getChildCount());
        for (int i = 0; i < 7; i++) {
            View cell = week.getChildAt(i);
            // Cell i shows the day of month of that week's Monday plus i. Only today's cell has
            // the highlight background and the stored mood; the other cells show aa_happy.
            assertEquals(String.valueOf(today.with(DayOfWeek.MONDAY).plusDays(i).getDayOfMonth()), text(cell, R.id.tv_date));
            assertEquals(i == todayCell ? R.drawable.shape_gradient_r8 : R.drawable.shape_1affffff_r8, res(cell.findViewById(R.id.ll_root)));
            assertEquals(i == todayCell ? R.mipmap.aa_mz : R.mipmap.aa_happy, res(cell.findViewById(R.id.iv_mood)));
        }
        // 07:00 - 23:00 is 480 min in bed, less 30 awake: 450 asleep, 93 %; 20 min to fall asleep.
        assertEquals("93%", text(tab, R.id.tv_percent));
        // The 450 asleep minutes split into the 7 hours and 30 minutes below. 93.75 percent shows
        // as 93, so the fraction is dropped.
        assertEquals("20", text(tab, R.id.tv_duration));
        assertEquals("7", text(tab, R.id.tv_hour));
        assertEquals("30", text(tab, R.id.tv_minute));
        assertEquals("30", text(tab, R.id.tv_wake_duration));
        assertEquals("满足", text(tab, R.id.tv_mood));
        // Icons follow the stored fields: the morning mood resource, aa_tea for 茶, aa_wake_2 for a
        // night wake, aa_wx_1 while hasNoonNap is unset, and the yesterday mood resource.
        assertEquals(R.mipmap.aa_mz, res(tab.findViewById(R.id.iv_wake_mood)));
        assertEquals(R.mipmap.aa_tea, res(tab.findViewById(R.id.iv_drink)));
        assertEquals(R.mipmap.aa_wake_2, res(tab.findViewById(R.id.iv_wake)));
        assertEquals(R.mipmap.aa_wx_1, res(tab.findViewById(R.id.iv_wx)));
        assertEquals(R.mipmap.aa_jl, res(tab.findViewById(R.id.iv_emo)));
        // No content was stored, so the placeholder text shows.
        assertEquals("暂无日记内容", text(tab, R.id.tv_content));
        RecyclerView labels = tab.findViewById(R.id.recycler_label);
        assertEquals(2, labels.getChildCount());
        assertEquals("噪音干扰", ((TextView) labels.getChildAt(0)).getText().toString());
        assertEquals("光线干扰", ((TextView) labels.getChildAt(1)).getText().toString());

        // The next cell is a day with no diary. It wraps from Sunday's 6 to Monday's 0.
        int otherCell = (todayCell + 1) % 7;
        week.getChildAt(otherCell).performClick();
        layout(main);
        // The highlight follows the click and leaves today. A day with no diary shows dashes and
        // hides the content card.
        assertEquals(R.drawable.shape_gradient_r8, res(week.getChildAt(otherCell).findViewById(R.id.ll_root)));
        assertEquals(R.drawable.shape_1affffff_r8, res(week.getChildAt(todayCell).findViewById(R.id.ll_root)));
        assertEquals("--%", text(tab, R.id.tv_percent));
        for (int id : new int[]{R.id.tv_duration, R.id.tv_hour, R.id.tv_minute, R.id.tv_wake_duration}) {
            assertEquals("--", text(tab, id));
        }
        assertEquals(View.GONE, tab.findViewById(R.id.con_sleep_content).getVisibility());

        tab.findViewById(R.id.tv_select_date).performClick();
        // The date picker is the newest popup in the content view.
        BasePopupView picker = popup(main, BasePopupView.class);
        drag(picker.findViewById(R.id.tv_year), -100000); // the last year, 2050
        picker.findViewById(R.id.tv_confirm).performClick();
        layout(main);
        // The expected day keeps today's month and day of month in the picked year, clamped to the
        // month's length. For example, the 31st in a 30-day month becomes the 30th.
        LocalDate picked = LocalDate.of(2050, today.getMonthValue(), 1);
        picked = picked.withDayOfMonth(Math.min(today.getDayOfMonth(), picked.lengthOfMonth()));
        for (int i = 0; i < 7; i++) {
            View cell = week.getChildAt(i);
            assertEquals(String.valueOf(picked.with(DayOfWeek.MONDAY).plusDays(i).getDayOfMonth()), text(cell, R.id.tv_date));
            // The picked date's week is shown with its weekday cell highlighted. No diary exists
            // for that day, so the figures stay as dashes.
            boolean isPicked = i == picked.getDayOfWeek().getValue() - 1;
            assertEquals(isPicked ? R.drawable.shape_gradient_r8 : R.drawable.shape_1affffff_r8, res(cell.findViewById(R.id.ll_root)));
        }
        assertEquals("--%", text(tab, R.id.tv_percent));
    }

    /**
     * Lays the wizard out first so its option list has rows, then clicks the given row.
     */
    private static void pick(AddDiaryActivity add, int row) {
        layout(add);
        ((RecyclerView) add.findViewById(R.id.recycler_list)).getChildAt(row).performClick();
    }

    /**
     * Clicks next and expects the latest toast to read refusal. It is also used for the success
     * toasts that end the wizard.
     */
    private static void next(AddDiaryActivity add, String refusal) {
        add.findViewById(R.id.tv_next).performClick();
        assertEquals(refusal, toast());
    }

    /**
     * Opens the picker behind a field and accepts its default value.
     */
    private static void confirm(AddDiaryActivity add, int field) {
        add.findViewById(field).performClick();
        popup(add, BasePopupView.class).findViewById(R.id.tv_confirm).performClick();
    }

    /** Leaves the diary tab and comes back, which resumes it as Android does after the wizard closes. */
    private static View backToDiaryTab(MainActivity main) throws InterruptedException {
        AppHost.showTab(main, 0);
        View tab = AppHost.showTab(main, 2);
        layout(main);
        return tab;
    }

    @Test
    public void wizardChecksEveryStepSavesTheDiaryAndEditsIt() throws Exception {
        MainActivity main = AppHost.launch();
        // Tab index 2 is the diary tab, and its add button starts the wizard.
        AppHost.showTab(main, 2).findViewById(R.id.iv_add).performClick();
        AddDiaryActivity add = open(main, AddDiaryActivity.class);

        // Next with nothing chosen must refuse. Each step below first tries next with the step
        // empty, then answers it.
        next(add, "请选择早晨心情");
        pick(add, 1); // 满足
        add.findViewById(R.id.tv_next).performClick();
        // The time fields become visible once the mood step is passed.
        assertEquals(View.VISIBLE, add.findViewById(R.id.con_time1).getVisibility());

        next(add, "请填写全部睡眠时间");
        confirm(add, R.id.con_time1); // 22:30, the picker's default
        confirm(add, R.id.con_time2);
        confirm(add, R.id.con_time3);
        // The fourth time field is dragged instead of accepted, which makes the get-up time differ
        // from the default.
        add.findViewById(R.id.con_time4).performClick();
        BasePopupView time = popup(add, BasePopupView.class);
        drag(time.findViewById(R.id.tv_hour), -100000); // 23:30
        time.findViewById(R.id.tv_confirm).performClick();
        add.findViewById(R.id.tv_next).performClick();
        assertEquals("昨晚有没有醒来过？", text(add.getWindow().getDecorView(), R.id.tv_title));

        next(add, "请选择是否夜醒");
        pick(add, 1); // 有夜醒
        next(add, "请选择夜醒时长");
        confirm(add, R.id.con_duration); // 1 minute
        assertEquals("1 分钟", text(add.getWindow().getDecorView(), R.id.tv_duration));
        add.findViewById(R.id.tv_next).performClick();

        pick(add, 1); // 茶 (drinks are optional)
        add.findViewById(R.id.tv_next).performClick();

        next(add, "请选择是否午睡");
        pick(add, 1); // 有午睡
        add.findViewById(R.id.tv_next).performClick();

        next(add, "请选择昨日情绪");
        pick(add, 2); // 焦虑
        add.findViewById(R.id.tv_next).performClick();

        // The last step needs both a date and content, and each missing one is refused in turn.
        next(add, "请选择日记日期");
        confirm(add, R.id.con_date); // today
        next(add, "请输入日记内容");
        ((EditText) add.findViewById(R.id.et_content)).setText("梦见海");
        add.findViewById(R.id.tv_02).performClick(); // 有心事
        next(add, "添加成功");
        // After success the wizard finishes, returning control to MainActivity.
        assertTrue(add.isFinishing());

        String today = VTBTimeUtils.timeStampToDateStr(System.currentTimeMillis());
        // Saved under today's date string from VTBTimeUtils, the same key the diary tab reads.
        SleepDiaryEntity saved = db.getSleepDiaryDao().getByTime(today);
        assertEquals("满足", saved.getMorningMoodName());
        assertEquals("23:30", saved.getGetUpTime());
        assertEquals(1, saved.getNightWakeMinute());
        assertEquals(Arrays.asList("茶"), saved.getDrinkList());
        assertTrue(saved.isHasNoonNap());
        assertEquals("焦虑", saved.getYesterdayMoodName());
        assertEquals(Arrays.asList("有心事"), saved.getDisturbTagList());

        View tab = backToDiaryTab(main);
        assertEquals("梦见海", text(tab, R.id.tv_content));
        // 22:30 to 23:30 in bed, 1 minute awake: 59 of 60 minutes asleep.
        assertEquals("98%", text(tab, R.id.tv_percent));
        assertEquals(R.mipmap.aa_wx_2, res(tab.findViewById(R.id.iv_wx)));
        TextView label = (TextView) ((RecyclerView) tab.findViewById(R.id.recycler_label)).getChildAt(0);
        assertEquals("有心事", label.getText().toString());
        // A chosen disturb label shows its own text colour, compared as the int from
        // getCurrentTextColor.
        assertEquals(0xFFF2B46E, label.getCurrentTextColor());

        // Clicking the content card reopens the wizard for that day's diary, this time in edit
        // mode.
        tab.findViewById(R.id.con_sleep_content).performClick();
        AddDiaryActivity edit = open(main, AddDiaryActivity.class);
        // Six next clicks pass the six earlier steps, whose stored answers are already filled in
        // so nothing is refused. They land on the date and content step.
        for (int step = 0; step < 6; step++) {
            edit.findViewById(R.id.tv_next).performClick();
        }
        EditText content = edit.findViewById(R.id.et_content);
        assertEquals("梦见海", content.getText().toString());
        content.setText("又梦见海");
        // An edit ends with its own toast, which differs from the add toast.
        next(edit, "编辑成功");

        SleepDiaryEntity edited = db.getSleepDiaryDao().getByTime(today);
        // The same id, the untouched fields and a single row in the table show that the edit
        // updated the diary rather than inserting a second one.
        assertEquals(saved.getId(), edited.getId());
        assertEquals("又梦见海", edited.getContent());
        assertEquals("23:30", edited.getGetUpTime());
        assertEquals(Arrays.asList("有心事"), edited.getDisturbTagList());
        try (Cursor rows = db.query("SELECT id FROM SleepDiaryEntity", null)) {
            assertEquals(1, rows.getCount());
        }
        // The tab shows the edited text after another resume.
        assertEquals("又梦见海", text(backToDiaryTab(main), R.id.tv_content));
    }
}
