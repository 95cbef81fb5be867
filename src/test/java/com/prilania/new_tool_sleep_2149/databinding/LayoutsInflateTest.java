/*
 * Inflates the app's layouts under Robolectric to check that the generated data-binding classes,
 * click wiring and adapter row views line up with the XML. One themed inflater serves all three
 * tests. The first test walks a table of layout ids to expected Impl classes and reflects over
 * each binding's public final view fields. The second binds a recording click listener and clicks
 * each listed id, and the third builds one row from each adapter and inflates the popup layouts.
 * Failure messages carry layout and id resource names, so the broken layout can be found.
 */
package com.prilania.new_tool_sleep_2149.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilania.new_tool_sleep_2149.entitys.PersonalInformationEntity;
import com.prilania.new_tool_sleep_2149.entitys.SleepDayEntity;
import com.prilania.new_tool_sleep_2149.ui.adapter.PersonalInformationAdapter;
import com.prilania.new_tool_sleep_2149.ui.adapter.PersonalInformationDetailAdapter;
import com.prilania.new_tool_sleep_2149.ui.adapter.ResAdapter;
import com.prilania.new_tool_sleep_2149.ui.adapter.SleepDateAdapter;
import com.prilania.new_tool_sleep_2149.ui.adapter.SleepLabelAdapter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.yinjimxkj.kmqylgj.R;

import app.core.Mood;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    /**
     * The AppTheme wrapper lets layouts resolve theme attributes while inflating. It is created
     * per test instance, after Robolectric has set up the Application.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    /**
     * Maps each layout id to the exact generated Impl class the data-binding mapper should return.
     * The LinkedHashMap keeps entries, and so the failure reports, in insertion order.
     */
    private static Map<Integer, Class<?>> mapperLayouts() {
        Map<Integer, Class<?>> m = new LinkedHashMap<>();
        m.put(R.layout.activity_afternoon_nap, ActivityAfternoonNapBindingImpl.class);
        m.put(R.layout.activity_article_detail, ActivityArticleDetailBindingImpl.class);
        m.put(R.layout.activity_data_list, ActivityDataListBindingImpl.class);
        m.put(R.layout.activity_launcher, ActivityLauncherBindingImpl.class);
        m.put(R.layout.activity_main, ActivityMainBindingImpl.class);
        m.put(R.layout.activity_music_list, ActivityMusicListBindingImpl.class);
        m.put(R.layout.activity_play_noise, ActivityPlayNoiseBindingImpl.class);
        m.put(R.layout.activity_play_story, ActivityPlayStoryBindingImpl.class);
        m.put(R.layout.activity_pressure_guess, ActivityPressureGuessBindingImpl.class);
        m.put(R.layout.activity_pressure_test, ActivityPressureTestBindingImpl.class);
        m.put(R.layout.activity_sleep_diary, ActivitySleepDiaryBindingImpl.class);
        m.put(R.layout.activity_sleep_record, ActivitySleepRecordBindingImpl.class);
        m.put(R.layout.activity_user_personal_information_detail, ActivityUserPersonalInformationDetailBindingImpl.class);
        m.put(R.layout.activity_user_personal_information_list, ActivityUserPersonalInformationListBindingImpl.class);
        m.put(R.layout.activity_user_personal_information_list_share, ActivityUserPersonalInformationListShareBindingImpl.class);
        m.put(R.layout.fra_main_01, FraMain01BindingImpl.class);
        m.put(R.layout.fra_main_02, FraMain02BindingImpl.class);
        m.put(R.layout.fra_main_03, FraMain03BindingImpl.class);
        m.put(R.layout.fra_main_04, FraMain04BindingImpl.class);
        m.put(R.layout.fra_main_my, FraMainMyBindingImpl.class);
        m.put(R.layout.item_article, ItemArticleBindingImpl.class);
        m.put(R.layout.item_music_1, ItemMusic1BindingImpl.class);
        m.put(R.layout.item_music_2, ItemMusic2BindingImpl.class);
        m.put(R.layout.item_music_3, ItemMusic3BindingImpl.class);
        m.put(R.layout.item_music_4, ItemMusic4BindingImpl.class);
        m.put(R.layout.item_story, ItemStoryBindingImpl.class);
        m.put(R.layout.item_story_2, ItemStory2BindingImpl.class);
        m.put(R.layout.item_story_3, ItemStory3BindingImpl.class);
        m.put(R.layout.item_white_noise, ItemWhiteNoiseBindingImpl.class);
        m.put(R.layout.select_date_pop, SelectDatePopBindingImpl.class);
        m.put(R.layout.select_duration_pop, SelectDurationPopBindingImpl.class);
        m.put(R.layout.select_time_pop, SelectTimePopBindingImpl.class);
        return m;
    }

    /** Every mapper layout gives its Impl, with every view field (and the toolbar include) found. */
    @Test
    public void everyMapperLayoutInflatesWithAllViews() throws Exception {
        List<String> missing = new ArrayList<>();
        for (Map.Entry<Integer, Class<?>> e : mapperLayouts().entrySet()) {
            // A null parent with attach set to false gives a standalone root. inflate returns null
            // for a layout the mapper does not know, and the next check reports that by name.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, e.getKey(), null, false);
            String name = RuntimeEnvironment.getApplication().getResources().getResourceEntryName(e.getKey());
            assertNotNull(name, binding);
            // An exact class match catches the mapper handing back a different Impl class for the
            // same layout id.
            assertEquals(name, e.getValue(), binding.getClass());
            // The Impl's superclass is the abstract binding that declares the view references. Its
            // public final fields are those references, so every other field is skipped.
            for (Field f : binding.getClass().getSuperclass().getDeclaredFields()) {
                if (!Modifier.isPublic(f.getModifiers()) || !Modifier.isFinal(f.getModifiers())) continue;
                Object v = f.get(binding);
                // A missing id leaves a null field. An included layout, such as the toolbar, is a
                // nested binding whose root must also exist.
                if (v == null || (v instanceof ViewDataBinding && ((ViewDataBinding) v).getRoot() == null)) {
                    // Every gap is collected as layout.field instead of failing on the first, so
                    // one run lists all of them.
                    missing.add(name + "." + f.getName());
                }
            }
        }
        // Comparing against an empty list prints the whole missing list in the failure message.
        assertEquals(new ArrayList<String>(), missing);
    }

    /** The ids each screen's click handler compares are on views that get the bound listener. */
    @Test
    public void activityClickIdsReceiveTheListener() {
        // For each layout, the ids its click handler compares against. Each must sit on a view
        // wired to the bound listener.
        Map<Integer, int[]> clicks = new LinkedHashMap<>();
        clicks.put(R.layout.activity_afternoon_nap, new int[]{R.id.tv_start, R.id.tv_stop_continue, R.id.tv_end});
        clicks.put(R.layout.activity_sleep_record, new int[]{R.id.tv_start, R.id.tv_stop_continue, R.id.tv_end});
        clicks.put(R.layout.activity_user_personal_information_list,
                new int[]{R.id.ll_user_base, R.id.ll_user_id, R.id.ll_user_work, R.id.ll_user_device});
        clicks.put(R.layout.activity_music_list, new int[]{R.id.tv_play});
        clicks.put(R.layout.activity_play_noise, new int[]{R.id.iv_play});
        clicks.put(R.layout.activity_play_story, new int[]{R.id.iv_playback_timing, R.id.iv_previous,
                R.id.iv_play, R.id.iv_next, R.id.iv_playback_list});
        clicks.put(R.layout.activity_pressure_test, new int[]{R.id.tv_start});
        clicks.put(R.layout.activity_pressure_guess, new int[]{R.id.tv_guess_option1, R.id.tv_guess_option2,
                R.id.tv_guess_option3, R.id.tv_guess_option4, R.id.tv_guess_next});
        clicks.put(R.layout.activity_sleep_diary, new int[]{R.id.tv_01, R.id.tv_02, R.id.tv_03, R.id.tv_04,
                R.id.tv_05, R.id.tv_06, R.id.tv_07, R.id.tv_08, R.id.tv_next, R.id.con_time1, R.id.con_time2,
                R.id.con_time3, R.id.con_time4, R.id.con_duration, R.id.con_date});
        clicks.put(R.layout.fra_main_01, new int[]{R.id.tv_more1, R.id.linear_nap, R.id.linear_record,
                R.id.tv_more2, R.id.linear_story});
        clicks.put(R.layout.fra_main_02, new int[]{R.id.tv_more1, R.id.tv_more2, R.id.tv_more3});
        clicks.put(R.layout.fra_main_03, new int[]{R.id.iv_add, R.id.tv_select_date, R.id.con_sleep_content});
        clicks.put(R.layout.fra_main_04, new int[]{R.id.linear_test, R.id.linear_release, R.id.tv_start,
                R.id.tv_end, R.id.tv_stop_continue, R.id.tv_01, R.id.tv_02, R.id.tv_03, R.id.tv_music1,
                R.id.tv_music2, R.id.tv_music3, R.id.tv_music4, R.id.tv_no_music, R.id.tv_1, R.id.tv_3,
                R.id.tv_5, R.id.tv_10});
        clicks.put(R.layout.fra_main_my, new int[]{R.id.ll_mine_message, R.id.ll_mine_about_us,
                R.id.ll_mine_tiaokuan, R.id.ll_mine_yinsi, R.id.ll_yinsi_setting,
                R.id.ll_personal_information_list, R.id.ll_personal_information_list_share});
        for (Map.Entry<Integer, int[]> e : clicks.entrySet()) {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, e.getKey(), null, false);
            List<View> clicked = new ArrayList<>();
            // Variable id 1 is set on every binding, and the method reference records each view
            // passed to onClick.
            binding.setVariable(1, (View.OnClickListener) clicked::add);
            // Bindings are applied lazily. executePendingBindings puts the listener on the views
            // now, so the clicks below reach it.
            binding.executePendingBindings();
            for (int id : e.getValue()) {
                android.content.res.Resources res = RuntimeEnvironment.getApplication().getResources();
                // A message of the form layout/id, built from resource entry names, identifies the
                // failing pair.
                String what = res.getResourceEntryName(e.getKey()) + "/" + res.getResourceEntryName(id);
                View v = binding.getRoot().findViewById(id);
                assertNotNull(what, v);
                // Cleared for each id, so the count below covers this click alone.
                clicked.clear();
                v.performClick();
                // Exactly one call carrying this very view shows that the listener is set on the
                // view itself. A view with no listener records nothing.
                assertEquals(what, 1, clicked.size());
                assertSame(what, v, clicked.get(0));
            }
        }
    }

    /** The rows of the plainly inflating adapters and the popups' layouts hold every view looked up in them. */
    @Test
    public void adapterAndPopupLayoutsHoldTheirViews() {
        // The adapters get the themed context, so their row layouts inflate under the same theme.
        Context ctx = inflater.getContext();
        // Each adapter gets a one-item list, and its row at position 0 must show that item's
        // value. Here the first argument of SleepDayEntity is expected in tv_date.
        assertEquals("7", text(row(new SleepDateAdapter(ctx, Collections.singletonList(
                new SleepDayEntity("7", R.mipmap.aa_happy, 0)), R.layout.item_card_date)), R.id.tv_date));
        assertEquals("有心事", text(row(new SleepLabelAdapter(ctx, Collections.singletonList("有心事"),
                R.layout.item_sleep_label)), R.id.tv_label));
        // Mood.drink2 is expected to render as 茶 in tv_name.
        assertEquals("茶", text(row(new ResAdapter(ctx, Collections.singletonList(Mood.drink2),
                R.layout.item_res)), R.id.tv_name));
        // The four-argument entity must put its fourth value, d, in tv_p_04. The six-argument
        // entity below must put its sixth, f, in tv_p_06.
        assertEquals("d", text(row(new PersonalInformationDetailAdapter(ctx, Collections.singletonList(
                new PersonalInformationEntity("a", "b", "c", "d")), R.layout.item_base_personal_information_ex)), R.id.tv_p_04));
        assertEquals("f", text(row(new PersonalInformationAdapter(ctx, Collections.singletonList(
                new PersonalInformationEntity("a", "b", "c", "d", "e", "f")), R.layout.item_base_personal_information_list)), R.id.tv_p_06));

        // These three checks pass when binding the inflated popup view raises no exception; their
        // fields are not inspected.
        SetTimingPopBinding.bind(inflater.inflate(R.layout.set_timing_pop, null));
        StoryListPopBinding.bind(inflater.inflate(R.layout.story_list_pop, null));
        TestResultPopBinding.bind(inflater.inflate(R.layout.test_result_pop, null));
        // finish_pop is checked by id and type without a binding class. instanceof also fails when
        // findViewById returns null.
        View finish = inflater.inflate(R.layout.finish_pop, null);
        for (int id : new int[]{R.id.tv_title, R.id.tv_content, R.id.tv_cancel, R.id.tv_confirm}) {
            assertTrue(finish.findViewById(id) instanceof TextView);
        }
    }

    /**
     * Drives the adapter as a RecyclerView would: it creates a holder for view type 0 with a
     * FrameLayout parent for layout params, binds position 0 and returns the filled row view.
     */
    private View row(BaseRecylerAdapter<?> adapter) {
        MyRecylerViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(inflater.getContext()), 0);
        adapter.onBindViewHolder(holder, 0);
        return holder.itemView;
    }

    /**
     * Casts without a check, so a missing id or a view that is not a TextView throws instead of
     * returning a value.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
