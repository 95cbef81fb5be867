/*
 * Runs a seven-step wizard that records one sleep diary entry, either as a new entry or as an edit
 * of an entry passed in the launch intent. The steps are: morning mood, four sleep times, night
 * waking with an optional duration, drinks, nap, yesterday's mood, and finally the date, text and
 * disturbance tags. initView builds the adapter, seeds fields from the edited entry and shows the
 * first step. Each click on the next button goes through nextStep, which checks the current step's
 * fields and then either calls showStep for the next step or calls saveDiary. The grid adapter,
 * its list and the selection fields are shared by every step, so showStep resets them on each
 * entry.
 */
package com.prilania.new_tool_sleep_2149.ui.mime.diary;

import app.core.AdManager;
import app.core.Mood;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lxj.xpopup.XPopup;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prilania.new_tool_sleep_2149.dao.DatabaseManager;
import com.prilania.new_tool_sleep_2149.databinding.ActivitySleepDiaryBinding;
import com.prilania.new_tool_sleep_2149.entitys.SleepDiaryEntity;
import com.prilania.new_tool_sleep_2149.ui.adapter.ResAdapter;
import com.prilania.new_tool_sleep_2149.widget.pop.SelectDatePopup;
import com.prilania.new_tool_sleep_2149.widget.pop.SelectDurationPopup;
import com.prilania.new_tool_sleep_2149.widget.pop.SelectTimePopup;
import com.yinjimxkj.kmqylgj.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The layout-binding and presenter types come from the base class; the presenter is unused here.
 */
public class AddDiaryActivity extends WrapperBaseActivity<ActivitySleepDiaryBinding, BasePresenter> {

    /**
     * One grid adapter is reused for every list step; showStep swaps its data and selection mode
     * instead of creating a new adapter per step.
     */
    private ResAdapter resAdapter;
    /**
     * Holds the Mood list currently shown by resAdapter; item-click positions index into this
     * list, so it must be replaced together with the adapter data.
     */
    private List<Mood> resDataList;

    /**
     * Step ids run in order from 0 to 6 and must stay in that order, because nextStep advances
     * strictly forward: 0 to 1, 1 to 2, and so on up to 6, which saves.
     */
    private static final int STEP_MORNING = 0;
    private static final int STEP_SLEEP_TIME = 1;
    private static final int STEP_NIGHT_WAKE = 2;
    private static final int STEP_DRINK = 3;
    private static final int STEP_NAP = 4;
    private static final int STEP_YESTER_MOOD = 5;
    private static final int STEP_DIARY_INFO = 6;

    /**
     * Tells the item-click handler and nextStep which step's fields a click or validation applies
     * to.
     */
    private int currentStep = STEP_MORNING;

    private String morningName;
    /**
     * Icon resource of the chosen morning mood; 0 means nothing is chosen yet.
     */
    private int morningMood = 0;
    private String selectBedTime, selectSleepTime, selectWakeTime, selectGetUpTime;
    private String nightWakeSelectName;
    private boolean hasNightWake;
    /**
     * Night-waking duration in minutes; it stays 0 unless night waking is chosen and a duration is
     * picked.
     */
    private int minute;
    /**
     * Stores drink names, not positions; it is rebuilt from the adapter's multi-selection on every
     * click in the drink step.
     */
    private List<String> drinkList = new ArrayList<>();
    private String napSelectName;
    private boolean hasNoonNap;
    private String yesterdayName;
    private int yesterdayMood;
    private String selectDate;
    /**
     * Holds the label texts of the selected tag views, so a tag's identity is whatever text its
     * TextView shows.
     */
    private List<String> disturbTagList = new ArrayList<>();

    /**
     * Non-null only in edit mode; saveDiary then updates the row with this entity's id instead of
     * inserting a new one.
     */
    private SleepDiaryEntity editEntity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be bound here before initView and bindEvent touch binding; the base
        // class is expected to call those afterwards.
        setDataBindingLayout(R.layout.activity_sleep_diary);

        // On API 21 and above, content is drawn under a transparent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            View decorView = window.getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * Copies every stored value from the edited entity into the wizard fields. showStep later
     * resets and reassigns most of these fields for its own step, using the entity again, so what
     * finally gets saved comes from that later pass.
     */
    private void initData() {
        morningName = editEntity.getMorningMoodName();
        morningMood = editEntity.getMorningMoodRes();
        selectBedTime = editEntity.getBedTime();
        selectSleepTime = editEntity.getFallAsleepTime();
        selectWakeTime = editEntity.getWakeTime();
        selectGetUpTime = editEntity.getGetUpTime();

        hasNightWake = editEntity.isHasNightWake();
        nightWakeSelectName = hasNightWake ? "有夜醒" : "无夜醒";
        minute = editEntity.getNightWakeMinute();

        // Null lists are skipped, so drinkList stays empty rather than throwing on addAll.
        if (editEntity.getDrinkList() != null) {
            drinkList.addAll(editEntity.getDrinkList());
        }

        hasNoonNap = editEntity.isHasNoonNap();
        napSelectName = hasNoonNap ? "有午睡" : "无午睡";

        yesterdayName = editEntity.getYesterdayMoodName();
        yesterdayMood = editEntity.getYesterdayMoodRes();

        selectDate = editEntity.getTime();

        if (editEntity.getDisturbTagList() != null) {
            disturbTagList.addAll(editEntity.getDisturbTagList());
        }
    }

    /**
     * Validates only the fields of the current step. On failure it shows a toast and stays on the
     * step; on success it moves forward one step. There is no path backwards.
     */
    private void nextStep() {
        switch (currentStep) {
            case STEP_MORNING:
                if (morningName != null) {
                    showStep(STEP_SLEEP_TIME);
                } else {
                    showToast("请选择早晨心情");
                }
                break;
            case STEP_SLEEP_TIME:
                // All four times must be picked; a single missing one blocks the step.
                if (selectBedTime != null && selectSleepTime != null && selectWakeTime != null && selectGetUpTime != null) {
                    showStep(STEP_NIGHT_WAKE);
                } else {
                    showToast("请填写全部睡眠时间");
                }
                break;
            case STEP_NIGHT_WAKE:
                if (nightWakeSelectName == null) {
                    showToast("请选择是否夜醒");
                } else {
                    // When night waking was chosen, a positive duration is also required, so
                    // picking the waking option but leaving the duration at 0 keeps the user on
                    // this step.
                    if (hasNightWake && minute <= 0) {
                        showToast("请选择夜醒时长");
                    } else {
                        showStep(STEP_DRINK);
                    }
                }
                break;
            // The drink step has no check, so an empty drink list is accepted.
            case STEP_DRINK:
                showStep(STEP_NAP);
                break;
            case STEP_NAP:
                if (napSelectName != null) {
                    showStep(STEP_YESTER_MOOD);
                } else {
                    showToast("请选择是否午睡");
                }
                break;
            case STEP_YESTER_MOOD:
                if (yesterdayName != null) {
                    showStep(STEP_DIARY_INFO);
                } else {
                    showToast("请选择昨日情绪");
                }
                break;
            // On the last step the button saves instead of advancing.
            case STEP_DIARY_INFO:
                saveDiary();
                break;
        }
    }

    /**
     * Repaints the eight tag views from disturbTagList by matching each view's current text. For
     * example, if the list holds the text shown by tv_03, only tv_03 gets the selected shape.
     * Views that are missing or are not TextViews are skipped.
     */
    private void refreshTagUi() {
        int[] tvIds = {R.id.tv_01, R.id.tv_02, R.id.tv_03, R.id.tv_04, R.id.tv_05, R.id.tv_06, R.id.tv_07, R.id.tv_08};
        for (int id : tvIds) {
            View view = binding.getRoot().findViewById(id);
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                String tag = textView.getText().toString();
                textView.setBackgroundResource(disturbTagList.contains(tag) ? R.drawable.shape_select_r14 : R.drawable.shape_unselect_r14);
            }
        }
    }

    /**
     * The date is checked before the content, so with both missing only the date toast appears.
     * The content is trimmed first, so text made only of spaces counts as empty.
     */
    private void saveDiary() {
        String content = binding.etContent.getText().toString().trim();

        if (selectDate == null) {
            showToast("请选择日记日期");
            return;
        }

        if (TextUtils.isEmpty(content)) {
            showToast("请输入日记内容");
            return;
        }

        // A fresh entity is filled from the wizard fields. drinkList and disturbTagList are handed
        // over as the same list objects the activity keeps using.
        SleepDiaryEntity entity = new SleepDiaryEntity();
        entity.setMorningMoodRes(morningMood);
        entity.setMorningMoodName(morningName);
        entity.setBedTime(selectBedTime);
        entity.setFallAsleepTime(selectSleepTime);
        entity.setWakeTime(selectWakeTime);
        entity.setGetUpTime(selectGetUpTime);
        entity.setHasNightWake(hasNightWake);
        entity.setNightWakeMinute(minute);
        entity.setDrinkList(drinkList);
        entity.setHasNoonNap(hasNoonNap);
        entity.setYesterdayMoodRes(yesterdayMood);
        entity.setYesterdayMoodName(yesterdayName);
        entity.setContent(content);
        entity.setDisturbTagList(disturbTagList);
        entity.setTime(selectDate);

        String msg;

        // Copying the edited entity's id makes update target the existing row; without it the DAO
        // would not know which record to replace.
        if (editEntity != null) {
            entity.setId(editEntity.getId());
            DatabaseManager.getInstance(mContext).getSleepDiaryDao().update(entity);
            msg = "编辑成功";
        } else {
            DatabaseManager.getInstance(mContext).getSleepDiaryDao().insert(entity);
            msg = "添加成功";
        }

        showToast(msg);
        // The activity closes right after the write whether it was an insert or an update.
        finish();
    }

    /**
     * The popup reports a date string and a millisecond value; only the string is kept and shown.
     */
    private void selectDatePop() {
        SelectDatePopup selectDatePopup = new SelectDatePopup(mContext);
        selectDatePopup.setOnDateSelectListener((date, timeMillis) -> {
            selectDate = date;
            binding.tvDate.setText(date);
        });
        new XPopup.Builder(mContext)
                .asCustom(selectDatePopup)
                .show();
    }

    /**
     * The popup opens at the current duration, so a second pick starts from the previous value, or
     * from 0 at first.
     */
    private void selectMinute() {
        SelectDurationPopup selectDurationPopup = new SelectDurationPopup(mContext);
        selectDurationPopup.setPopupTitle("选择夜醒时长");
        selectDurationPopup.setDefaultMinute(minute);
        selectDurationPopup.setOnDurationSelectListener(time -> {
            minute = time;
            // The label is the number followed by a minutes suffix, for example 30 becomes "30
            // 分钟".
            binding.tvDuration.setText(time + " 分钟");
        });
        new XPopup.Builder(mContext)
                .asCustom(selectDurationPopup)
                .show();
    }

    /**
     * type picks which of the four times is edited: 0 is bed time, 1 is falling asleep, 2 is
     * waking, 3 is getting up. The same value chooses the popup title and, inside the listener,
     * the field and text view to update. Any other value gets no title and a listener that changes
     * nothing.
     */
    private void selectTime(int type) {
        SelectTimePopup selectTimePopup = new SelectTimePopup(mContext);
        if (type == 0) {
            selectTimePopup.setPopupTitle("就寝时间");
        } else if (type == 1) {
            selectTimePopup.setPopupTitle("入睡时间");
        } else if (type == 2) {
            selectTimePopup.setPopupTitle("醒来时间");
        } else if (type == 3) {
            selectTimePopup.setPopupTitle("起床时间");
        }
        // The minute-of-day value is ignored; only the formatted time string is stored.
        selectTimePopup.setOnTimeOfDaySelectListener((time, minuteOfDay) -> {
            if (type == 0) {
                selectBedTime = time;
                binding.tvTime1.setText(time);
            } else if (type == 1) {
                selectSleepTime = time;
                binding.tvTime2.setText(time);
            } else if (type == 2) {
                selectWakeTime = time;
                binding.tvTime3.setText(time);
            } else if (type == 3) {
                selectGetUpTime = time;
                binding.tvTime4.setText(time);
            }
        });
        new XPopup.Builder(mContext)
                .asCustom(selectTimePopup)
                .show();
    }

    /**
     * Hides all four content areas and puts the adapter back into single-select mode with no
     * selection, then shows only what the target step needs. The clearing has to come first, so a
     * step's selections or multi-select mode do not carry over into the next step.
     */
    private void showStep(int step) {
        currentStep = step;

        binding.recyclerList.setVisibility(View.GONE);
        binding.linearLayout.setVisibility(View.GONE);
        binding.linearDuration.setVisibility(View.GONE);
        binding.linearInfo.setVisibility(View.GONE);
        resAdapter.setMultiSelectMode(false);
        resAdapter.clearSelect();
        switch (step) {
            case STEP_MORNING:
                // The step's fields are cleared before anything is restored, so in add mode the
                // user must choose again. In edit mode they are set again only when a shown item's
                // text matches the stored name.
                morningName = null;
                morningMood = 0;
                binding.tvTitle.setText("早晨状态怎么样呀？");
                updateRecyclerData(Mood.findByCategory("morningMood"));
                binding.recyclerList.setVisibility(View.VISIBLE);
                if (editEntity != null) {
                    for (int i = 0; i < resDataList.size(); i++) {
                        Mood mood = resDataList.get(i);
                        // The match is by display text. The icon resource is taken from the
                        // current Mood list, not from the stored value, so a renamed mood leaves
                        // the step unselected.
                        if (mood.getText().equals(editEntity.getMorningMoodName())) {
                            morningName = mood.getText();
                            morningMood = mood.getIconRes();
                            resAdapter.setCurrentSelectedIndex(i);
                            break;
                        }
                    }
                }
                break;
            case STEP_SLEEP_TIME:
                binding.tvTitle.setText("填写你的睡眠时间吧");
                binding.linearLayout.setVisibility(View.VISIBLE);
                // In edit mode the stored times are reassigned to the fields, but a text view is
                // filled only for a non-empty value, so the layout's default text stays for blank
                // ones.
                if (editEntity != null) {
                    selectBedTime = editEntity.getBedTime();
                    selectSleepTime = editEntity.getFallAsleepTime();
                    selectWakeTime = editEntity.getWakeTime();
                    selectGetUpTime = editEntity.getGetUpTime();

                    if (!TextUtils.isEmpty(selectBedTime)) {
                        binding.tvTime1.setText(selectBedTime);
                    }
                    if (!TextUtils.isEmpty(selectSleepTime)) {
                        binding.tvTime2.setText(selectSleepTime);
                    }
                    if (!TextUtils.isEmpty(selectWakeTime)) {
                        binding.tvTime3.setText(selectWakeTime);
                    }
                    if (!TextUtils.isEmpty(selectGetUpTime)) {
                        binding.tvTime4.setText(selectGetUpTime);
                    }
                }
                break;
            case STEP_NIGHT_WAKE:
                // Resetting minute to 0 here means the duration shown and saved later comes only
                // from the edited entity or from a new pick.
                nightWakeSelectName = null;
                hasNightWake = false;
                minute = 0;
                binding.tvTitle.setText("昨晚有没有醒来过？");
                updateRecyclerData(Mood.findByCategory("wake"));
                binding.linearDuration.setVisibility(View.GONE);
                binding.recyclerList.setVisibility(View.VISIBLE);
                if (editEntity != null) {
                    boolean edithasNightWake = editEntity.isHasNightWake();
                    // The option text looked up here is compared with the list's item texts, and
                    // only a matching item restores the selection, the duration and the duration
                    // row.
                    String name = edithasNightWake ? "有夜醒" : "没有夜醒";
                    for (int i = 0; i < resDataList.size(); i++) {
                        Mood mood = resDataList.get(i);
                        if (mood.getText().equals(name)) {
                            nightWakeSelectName = name;
                            hasNightWake = edithasNightWake;
                            minute = editEntity.getNightWakeMinute();
                            resAdapter.setCurrentSelectedIndex(i);
                            if (hasNightWake) {
                                binding.linearDuration.setVisibility(View.VISIBLE);
                                if (minute > 0) {
                                    binding.tvDuration.setText(minute + " 分钟");
                                }
                            }
                            break;
                        }
                    }
                }
                break;
            case STEP_DRINK:
                // The list is cleared and then refilled from the edited entity, and multi-select
                // mode is switched on after the data is loaded, since showStep turned it off at
                // the top.
                drinkList.clear();
                binding.tvTitle.setText("昨天喝了些什么？");
                updateRecyclerData(Mood.findByCategory("drink"));
                resAdapter.setMultiSelectMode(true);
                binding.recyclerList.setVisibility(View.VISIBLE);
                if (editEntity != null) {
                   if (editEntity.getDrinkList() != null) {
                       drinkList.addAll(editEntity.getDrinkList());
                       resAdapter.setMultiSelectByName(drinkList);
                   }
                }

                break;
            case STEP_NAP:
                napSelectName = null;
                hasNoonNap = false;
                binding.tvTitle.setText("昨天有午睡吗？");
                updateRecyclerData(Mood.findByCategory("nap"));
                binding.recyclerList.setVisibility(View.VISIBLE);
                if (editEntity != null) {
                    boolean edithasNoonNap = editEntity.isHasNoonNap();
                    // Restores the nap choice the same way as night waking: a text label is built
                    // from the stored flag and looked up in the list.
                    String name = edithasNoonNap ? "有午睡" : "没有午睡";
                    for (int i = 0; i < resDataList.size(); i++) {
                        Mood mood = resDataList.get(i);
                        if (mood.getText().equals(name)) {
                            napSelectName = name;
                            hasNoonNap = edithasNoonNap;
                            resAdapter.setCurrentSelectedIndex(i);
                            break;
                        }
                    }
                }
                break;
            case STEP_YESTER_MOOD:
                yesterdayName = null;
                yesterdayMood = 0;
                binding.tvTitle.setText("昨天情绪怎么样？");
                updateRecyclerData(Mood.findByCategory("emo"));
                binding.recyclerList.setVisibility(View.VISIBLE);
                if (editEntity != null) {
                    // A null stored name is skipped before the loop, which avoids comparing
                    // against null.
                    if (editEntity.getYesterdayMoodName() != null) {
                        for (int i = 0; i < resDataList.size(); i++) {
                            Mood mood = resDataList.get(i);
                            if (mood.getText().equals(editEntity.getYesterdayMoodName())) {
                                yesterdayName = mood.getText();
                                yesterdayMood = mood.getIconRes();
                                resAdapter.setCurrentSelectedIndex(i);
                                break;
                            }
                        }
                    }
                }
                break;
            case STEP_DIARY_INFO:
                // The title is hidden only on this last step; no earlier step sets it back to
                // visible, which works because the wizard never goes backwards.
                binding.tvTitle.setVisibility(View.GONE);
                binding.linearInfo.setVisibility(View.VISIBLE);
                if (editEntity != null) {
                    selectDate = editEntity.getTime();
                    binding.tvDate.setText(selectDate);
                    binding.etContent.setText(editEntity.getContent());
                    // Tags are cleared before being copied, so tags added by initData are not
                    // doubled, and refreshTagUi then paints the restored set.
                    disturbTagList.clear();
                    if (editEntity.getDisturbTagList() != null) {
                        disturbTagList.addAll(editEntity.getDisturbTagList());
                    }
                    refreshTagUi();
                }
                break;
        }
    }

    /**
     * Assumes the clicked view is a TextView, which onClickCallback ensures by only routing the
     * eight tag ids here. Clicking the same tag twice adds it and then removes it again.
     */
    private void tagClick(View v) {
        TextView textView = (TextView) v;
        String tag = textView.getText().toString();
        if (disturbTagList.contains(tag)) {
            disturbTagList.remove(tag);
            textView.setBackgroundResource(R.drawable.shape_unselect_r14);
        } else {
            disturbTagList.add(tag);
            textView.setBackgroundResource(R.drawable.shape_select_r14);
        }
    }

    /**
     * The adapter and resDataList must point to the same data, because click positions are looked
     * up in resDataList.
     */
    private void updateRecyclerData(List<Mood> datas) {
        this.resDataList = datas;
        resAdapter.addAllAndClear(resDataList);
    }

    /**
     * Uses resAdapter, so initView must already have created it before this runs.
     */
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        resAdapter.setOnItemClickLitener((view, position, data) -> {
            Mood mood = resDataList.get(position);
            // Single-select steps store the clicked item and fall through to mark it selected at
            // the end.
            if (currentStep == STEP_MORNING) {
                morningMood = mood.getIconRes();
                morningName = mood.getText();
            } else if (currentStep == STEP_NIGHT_WAKE) {
                nightWakeSelectName = mood.getText();
                hasNightWake = mood.getText().equals("有夜醒");
                resAdapter.setCurrentSelectedIndex(position);
                if (hasNightWake) {
                    binding.linearDuration.setVisibility(View.VISIBLE);
                } else {
                    binding.linearDuration.setVisibility(View.GONE);
                    minute = 0;
                }
                return;
            } else if (currentStep == STEP_NAP) {
                napSelectName = mood.getText();
                hasNoonNap = mood.getText().equals("有午睡");
            } else if (currentStep == STEP_YESTER_MOOD) {
                yesterdayMood = mood.getIconRes();
                yesterdayName = mood.getText();
            } else if (currentStep == STEP_DRINK) {
                resAdapter.toggleMultiSelect(position);
                // 更新 drinkList = 当前选中的所有项
                drinkList.clear();
                for (Mood drink : resAdapter.getMultiSelectData()) {
                    drinkList.add(drink.getText());
                }
                return;
            } else {
                return;
            }
            resAdapter.setCurrentSelectedIndex(position);
        });
    }

    @Override
    public void initView() {
        // 判断是否是编辑模式
        editEntity = (SleepDiaryEntity) getIntent().getSerializableExtra("edit_diary");

        initToolBar(editEntity != null ? "编辑睡眠日记" : "添加睡眠日记");
        getImageViewLeft().setImageResource(R.mipmap.iv_back);
        setToolBarBg(null);
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, com.kwad.sdk.R.color.white));

        // The adapter starts with resDataList, which is still unset here; the real data arrives
        // from updateRecyclerData when showStep runs.
        resAdapter = new ResAdapter(mContext, resDataList, R.layout.item_res);
        // Two-column grid with 16-unit item spacing.
        binding.recyclerList.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.recyclerList.addItemDecoration(new ItemDecorationPading(16));
        binding.recyclerList.setAdapter(resAdapter);

        // The seed values must be in place before showStep, because the morning step reads
        // editEntity directly and later steps rely on these fields.
        if (editEntity != null) {
            initData();
        }

        showStep(STEP_MORNING);

        // Shows the showChapinAd ad from AdManager after the first step is on screen.
        AdManager.getInstance().showChapinAd(this);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // The eight tag ids match the array in refreshTagUi; adding a tag view needs both places
        // changed.
        if (id == R.id.tv_01 || id == R.id.tv_02 || id == R.id.tv_03 || id == R.id.tv_04 ||
                id == R.id.tv_05 || id == R.id.tv_06 || id == R.id.tv_07 || id == R.id.tv_08) {
            tagClick(v);
        } else if (id == R.id.tv_next) {
            nextStep();
        } else if (id == R.id.con_time1) {
            selectTime(0);
        } else if (id == R.id.con_time2) {
            selectTime(1);
        } else if (id == R.id.con_time3) {
            selectTime(2);
        } else if (id == R.id.con_time4) {
            selectTime(3);
        } else if (id == R.id.con_duration) {
            selectMinute();
        } else if (id == R.id.con_date) {
            selectDatePop();
        }
    }
}
