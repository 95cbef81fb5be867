/*
 * Shows a Monday-to-Sunday strip of days, each marked with the morning-mood icon of that day's
 * sleep diary (or a default), and below it a summary of the diary for the selected day.
 * getWeekDate builds the current week and selects today, while regenerateWeekBySelectDay builds
 * the week around a date picked in the popup. Both fill weekList, which the date adapter, the
 * click handler and the picker callback all read. Each selection ends in loadDiaryByTimestamp,
 * which looks up the diary by date string, stores it in selectDiaryEntity and then fills or clears
 * the summary views. Because onResume calls getWeekDate, coming back to the fragment rebuilds the
 * strip on the current week with today selected.
 */
package com.prilania.new_tool_sleep_2149.ui.mime.main.fra;

import app.core.AdManager;
import app.core.Mood;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lxj.xpopup.XPopup;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prilania.new_tool_sleep_2149.dao.DatabaseManager;
import com.prilania.new_tool_sleep_2149.databinding.FraMain03Binding;
import com.prilania.new_tool_sleep_2149.entitys.SleepDayEntity;
import com.prilania.new_tool_sleep_2149.entitys.SleepDiaryEntity;
import com.prilania.new_tool_sleep_2149.ui.adapter.SleepDateAdapter;
import com.prilania.new_tool_sleep_2149.ui.adapter.SleepLabelAdapter;
import com.prilania.new_tool_sleep_2149.ui.mime.diary.AddDiaryActivity;
import com.prilania.new_tool_sleep_2149.utils.VTBTimeUtils;
import com.prilania.new_tool_sleep_2149.widget.pop.SelectDatePopup;
import com.yinjimxkj.kmqylgj.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 首页睡眠日记，创建Fragment
 * */

public class ThreeMainFragment extends BaseFragment<FraMain03Binding,BasePresenter> {


    /**
     * Adapter over the seven day cards; it is built with weekList, and each rebuild pushes
     * weekList into it with addAllAndClear.
     */
    private SleepDateAdapter dateAdapter;

    /**
     * Seven SleepDayEntity values, Monday first; every writer clears the other flags, so at most
     * one entry is selected, and that entry's timestamp decides which diary is shown.
     */
    private List<SleepDayEntity> weekList;

    /**
     * Disturbance tags of the diary on screen, rebuilt in fillDiaryUi.
     */
    private List<String> labelList;

    private SleepLabelAdapter labelAdapter;

    /**
     * Diary of the selected day, or null when that day has none; the summary card click hands it
     * to AddDiaryActivity for editing.
     */
    private SleepDiaryEntity selectDiaryEntity;


    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_03;
    }

    @Override
    public void initView() {

        //初始化周列表
        weekList = new ArrayList<>();
        dateAdapter = new SleepDateAdapter(mContext, weekList, R.layout.item_card_date);
        // Seven columns so the whole week sits in one row.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 7);
        binding.recyclerDate.setLayoutManager(layoutManager);
        binding.recyclerDate.addItemDecoration(new ItemDecorationPading(8));
        binding.recyclerDate.setAdapter(dateAdapter);


        //初始化标签列表
        labelList = new ArrayList<>();
        labelAdapter = new SleepLabelAdapter(mContext, labelList, R.layout.item_sleep_label);
        // Tags are laid out four per row.
        GridLayoutManager labelLayoutManager = new GridLayoutManager(mContext, 4);
        binding.recyclerLabel.setLayoutManager(labelLayoutManager);
        binding.recyclerLabel.setAdapter(labelAdapter);

        //获取一周日期
        getWeekDate();


        //初始化广告
        AdManager.getInstance().showBannerAd(getActivity(), binding.container);
    }

    @Override
    public void bindEvent() {
        // The layout's click variable routes every bound view click to onClickCallback.
        binding.setOnClickListener(this::onClickCallback);

        //日期选择
        dateAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View itemView, int position, Object item) {
                //先取消选中
                SleepDayEntity selectItem = (SleepDayEntity) item;
                for (SleepDayEntity entity : weekList) {
                    entity.setSelected(false);
                }
                //设置选中
                selectItem.setSelected(true);
                // Full refresh because both the previously selected card and the new one change
                // look.
                dateAdapter.notifyDataSetChanged();
                //加载当天日记
                loadDiaryByTimestamp(selectItem.getTimeStamp());
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()){
            case R.id.iv_add:
                // No extra is passed, so the diary screen opens for a new entry.
                skipAct(AddDiaryActivity.class);
                break;
            case R.id.tv_select_date:
                selectDatePop();
                break;
            case R.id.con_sleep_content:
                // The card is hidden when there is no diary, and this check keeps a null entity
                // out of the intent extra.
                if (selectDiaryEntity != null){
                    Intent intent = new Intent(mContext, AddDiaryActivity.class);
                    intent.putExtra("edit_diary",selectDiaryEntity);
                    startActivity(intent);
                }
                break;
        }
    }

    //获取一周的日期
    private void getWeekDate() {
        weekList.clear();
        Calendar firstCal = Calendar.getInstance();
        Calendar calendar = Calendar.getInstance();
        //基准日期设置为周一
        firstCal.setFirstDayOfWeek(Calendar.MONDAY);
        // With Monday as the first day, setting DAY_OF_WEEK moves to the Monday of the current
        // week while keeping today's time of day; on a Sunday it goes back six days rather than
        // forward one.
        firstCal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        for (int i = 0; i < 7; i++){
            // Each timestamp keeps the current time of day; isSameDay compares dates only.
            long date = firstCal.getTimeInMillis();
            String day = String.valueOf(firstCal.get(Calendar.DAY_OF_MONTH));
            int drawable = R.mipmap.aa_happy;
            //查询数据库
            String zhDateTime = VTBTimeUtils.timeStampToDateStr(date);
            SleepDiaryEntity entity = DatabaseManager.getInstance(mContext)
                    .getSleepDiaryDao()
                    .getByTime(zhDateTime);
            if (entity != null){
                drawable = entity.getMorningMoodRes();
            }
            SleepDayEntity dayEntity = new SleepDayEntity(day, drawable, date);
            //默认选中今天
            if (isSameDay(firstCal,calendar)){
                dayEntity.setSelected(true);
            }else {
                dayEntity.setSelected(false);
            }
            weekList.add(dayEntity);
            // add rolls the month and year over, e.g. from the 31st to the 1st of the next month.
            firstCal.add(Calendar.DATE, 1);
        }
        dateAdapter.addAllAndClear(weekList);

        // selectedTimeStamp stays 0 only if no day of the week matched today.
        long selectedTimeStamp = 0;
        //滚动到选中的日期并加载其日记
        for (int i = 0; i < weekList.size(); i++){
            if (weekList.get(i).isSelected()){
                binding.recyclerDate.scrollToPosition(i);
                selectedTimeStamp = weekList.get(i).getTimeStamp();
                break;
            }
        }
        // Loads the selected day's diary, which also sets selectDiaryEntity for the edit click.
        loadDiaryByTimestamp(selectedTimeStamp);
    }

    /**
     * Shared by start-up, day clicks and the picker; it replaces selectDiaryEntity each time, so a
     * day without a diary leaves it null.
     */
    private void loadDiaryByTimestamp(long timeStamp){
        //根据时间戳查询数据库
        String zhDateTime = VTBTimeUtils.timeStampToDateStr(timeStamp);
        SleepDiaryEntity entity = DatabaseManager.getInstance(mContext)
                .getSleepDiaryDao()
                .getByTime(zhDateTime);
        selectDiaryEntity = entity;
        if (entity != null){
            fillDiaryUi(entity);
        }else {
            clearDiaryUi();
        }
    }

    /**
     * Resets the summary numbers to placeholders and hides the icons and the content card.
     */
    private void clearDiaryUi(){
        binding.tvPercent.setText("--%");
        binding.tvDuration.setText("--");
        binding.tvHour.setText("--");
        binding.tvMinute.setText("--");
        binding.tvWakeDuration.setText("--");
        binding.ivDrink.setVisibility(View.GONE);
        binding.ivWake.setVisibility(View.GONE);
        binding.ivWx.setVisibility(View.GONE);
        binding.ivEmo.setVisibility(View.GONE);
        binding.conSleepContent.setVisibility(View.GONE);
    }

    private void fillDiaryUi(SleepDiaryEntity entity){
        String bedTime = entity.getBedTime();
        String fallTime = entity.getFallAsleepTime();
        String getUpTime = entity.getGetUpTime();

        int bedMinute = VTBTimeUtils.timeStrToMinute(bedTime);
        int fallMinute = VTBTimeUtils.timeStrToMinute(fallTime);
        int getUpMinute = VTBTimeUtils.timeStrToMinute(getUpTime);
        int wakeDuration = entity.getNightWakeMinute();

        // The values are treated as minutes into the day, so a gap across midnight comes out
        // negative and gets 24*60 added: bed 1410 (23:30) and fall 10 (00:10) give 10 - 1410 =
        // -1400, then 40 minutes.
        int fallDuration = fallMinute - bedMinute;
        if (fallDuration < 0){
            fallDuration += 24 * 60;
        }
        // Time in bed uses the same wrap: bed 1410 and get-up 420 give -990 + 1440 = 450.
        int bedTotal = getUpMinute - bedMinute;
        if (bedTotal < 0){
            bedTotal += 24 * 60;
        }
        // Night-wake minutes are subtracted, and the result is floored at 0 when they exceed the
        // time in bed.
        int realSleep = bedTotal - wakeDuration;
        if (realSleep < 0){
            realSleep = 0;
        }
        int percent = 0;
        // Guards the division when bed and get-up times are equal; the cast truncates, so 420 of
        // 450 minutes gives 93.33 and shows 93%.
        if (bedTotal > 0){
            percent = (int) (realSleep * 100f / bedTotal);
        }
        // Element 0 fills the hour view and element 1 the minute view.
        String[] sleepHourMin = VTBTimeUtils.minuteToHourMin(realSleep);

        binding.tvPercent.setText(percent + "%");
        binding.tvDuration.setText(String.valueOf(fallDuration));
        binding.tvHour.setText(sleepHourMin[0]);
        binding.tvMinute.setText(sleepHourMin[1]);
        binding.tvWakeDuration.setText(String.valueOf(wakeDuration));
        binding.tvContent.setText(TextUtils.isEmpty(entity.getContent())? "暂无日记内容" : entity.getContent());
        binding.ivWakeMood.setImageResource(entity.getMorningMoodRes());
        binding.tvMood.setText(entity.getMorningMoodName());

        //饮品
        List<String> drinkList = entity.getDrinkList();
        if (drinkList != null && drinkList.size() > 0){
            binding.ivDrink.setVisibility(View.VISIBLE);
            // Only the first drink picks the icon; a name Mood.parse does not recognise falls back
            // to the water icon.
            Mood mood = Mood.parse(drinkList.get(0));
            if (mood != null){
                binding.ivDrink.setImageResource(mood.getIconRes());
            }else {
                binding.ivDrink.setImageResource(R.mipmap.aa_water);
            }
        }else {
            binding.ivDrink.setVisibility(View.GONE);
        }

        // Both the night-wake and the nap icons are always shown in this branch; the flag only
        // picks the image.
        binding.ivWake.setVisibility(View.VISIBLE);
        if (entity.isHasNightWake()){
            binding.ivWake.setImageResource(R.mipmap.aa_wake_2);
        }else {
            binding.ivWake.setImageResource(R.mipmap.aa_wake_1);
        }

        binding.ivWx.setVisibility(View.VISIBLE);
        if (entity.isHasNoonNap()){
            binding.ivWx.setImageResource(R.mipmap.aa_wx_2);
        }else {
            binding.ivWx.setImageResource(R.mipmap.aa_wx_1);
        }
        binding.ivEmo.setImageResource(entity.getYesterdayMoodRes());
        binding.ivEmo.setVisibility(View.VISIBLE);

        List<String> disturbTagList = entity.getDisturbTagList();
        // Cleared first so tags from the previously shown day do not remain when this one has
        // none.
        labelList.clear();
        if (disturbTagList != null && disturbTagList.size() > 0){
            labelList.addAll(disturbTagList);
        }
        labelAdapter.addAllAndClear(labelList);
        binding.conSleepContent.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds from the current week, so a week chosen in the picker is replaced and a diary
        // added or edited in another screen shows on return.
        getWeekDate();
    }

    private void regenerateWeekBySelectDay(Calendar selectDay){
        weekList.clear();
        // 基准日历：选中日期 → 设置为周一（一周起始）
        Calendar baseCal = (Calendar) selectDay.clone();
        baseCal.setFirstDayOfWeek(Calendar.MONDAY);
        int dayOfWeek = baseCal.get(Calendar.DAY_OF_WEEK);
        // 如果是周日，往前推6天；否则往前推 (dayOfWeek - 2)
        int offsetDays = dayOfWeek == Calendar.SUNDAY ? -6 : -(dayOfWeek - Calendar.MONDAY);
        baseCal.add(Calendar.DAY_OF_MONTH, offsetDays);

        //重置逻辑
        for (int i = 0; i < 7; i++) {
            long timeStamp = baseCal.getTimeInMillis();
            String day = String.valueOf(baseCal.get(Calendar.DAY_OF_MONTH));
            // Days without a diary keep this default icon, as in getWeekDate.
            int drawable = R.mipmap.aa_happy; // 默认表情
            SleepDiaryEntity entity = DatabaseManager.getInstance(mContext).getSleepDiaryDao()
                    .getByTime(VTBTimeUtils.timeStampToDateStr(timeStamp));
            if (entity != null){
                drawable = entity.getMorningMoodRes();
            }
            SleepDayEntity dayEntity = new SleepDayEntity(day, drawable, timeStamp);
            // 只有和选中的那一天完全一样才选中
            if (isSameDay(baseCal, selectDay)) {
                dayEntity.setSelected(true);
            } else {
                dayEntity.setSelected(false);
            }
            weekList.add(dayEntity);
            // 下一天
            baseCal.add(Calendar.DAY_OF_MONTH, 1);
        }
        // Unlike getWeekDate this loads no diary; the picker callback does that afterwards.
        dateAdapter.addAllAndClear(weekList);

        // 滚动到选中日期
        for (int i = 0; i < weekList.size(); i++) {
            if (weekList.get(i).isSelected()) {
                binding.recyclerDate.scrollToPosition(i);
                break;
            }
        }
    }

    // 判断两个日历是不是同一天
    private boolean isSameDay(Calendar calendar,Calendar cal2) {
        // Only the date fields are compared, so the time of day is ignored.
        return calendar.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
                && calendar.get(Calendar.MONTH) == cal2.get(Calendar.MONTH)
                && calendar.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH);
    }

    private void selectDatePop(){
        SelectDatePopup popup = new SelectDatePopup(mContext);
        // The first callback argument is not read; only the picked timestamp is used.
        popup.setOnDateSelectListener((s, timeStamp) -> {
            boolean exists = false;
            Calendar picked = Calendar.getInstance();
            picked.setTimeInMillis(timeStamp);
            // If the picked date is already in the shown week, only the selection moves; otherwise
            // the week is rebuilt around it.
            for (SleepDayEntity entity: weekList){
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(entity.getTimeStamp());
                if (isSameDay(picked, calendar)){
                    exists = true;
                    //取消所有选中
                    for (SleepDayEntity item: weekList){
                        item.setSelected(false);
                    }
                    //设置选中
                    entity.setSelected(true);
                    dateAdapter.notifyDataSetChanged();
                    int index = weekList.indexOf(entity);
                    binding.recyclerDate.scrollToPosition(index);
                    loadDiaryByTimestamp(entity.getTimeStamp());
                    break;
                }
            }
            if (!exists){
                regenerateWeekBySelectDay(picked);
                // regenerateWeekBySelectDay has selected the picked day, so this finds it and
                // loads its diary.
                for (SleepDayEntity item: weekList){
                    if (item.isSelected()){
                        loadDiaryByTimestamp(item.getTimeStamp());
                        break;
                    }
                }
            }
        });
        // The listener is attached before the popup is shown, so the first pick is handled.
        new XPopup.Builder(mContext)
                .asCustom(popup)
                .show();
    }


    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }
}
