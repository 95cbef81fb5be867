/*
 * Hosts five tab fragments in a ViewPager2 and keeps that pager in step with a row of five radio
 * buttons. Checking a button moves the pager to the matching page, and selecting a page checks the
 * matching button. The presenter loads the initial data after the pager's first layout pass. When
 * the presenter reports completion, the tab fragments are told to show their lists.
 */
package com.prilania.new_tool_sleep_2149.ui.mime.main;

import app.core.AdManager;
import app.core.DataInitPresenter;
import app.core.DataInitView;
import core.IDataInitPresenter;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.baseUi.baseAdapter.MainPager2Adapter;
import com.prilania.new_tool_sleep_2149.databinding.ActivityMainBinding;
import com.prilania.new_tool_sleep_2149.ui.mime.main.fra.FourMainFragment;
import com.prilania.new_tool_sleep_2149.ui.mime.main.fra.MyMainFragment;
import com.prilania.new_tool_sleep_2149.ui.mime.main.fra.OneMainFragment;
import com.prilania.new_tool_sleep_2149.ui.mime.main.fra.ThreeMainFragment;
import com.prilania.new_tool_sleep_2149.ui.mime.main.fra.TwoMainFragment;
import com.yinjimxkj.kmqylgj.R;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, IDataInitPresenter> implements DataInitView {

    /**
     * Filled in the same order as mFragmentList, so a pager position is also an index into this
     * list; onPageSelected depends on that.
     */
    public List<RadioButton> radiobuttons = new ArrayList<>();
    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private ThreeMainFragment threeFra;
    private FourMainFragment fourFra;
    private MyMainFragment myFra;
    public List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void initView() {
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        fourFra = FourMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();
        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(fourFra);
        mFragmentList.add(myFra);

        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbThree);
        radiobuttons.add(binding.rbFour);
        radiobuttons.add(binding.rbMy);

        MainPager2Adapter adapter = new MainPager2Adapter(this, mFragmentList);
        // Keeps up to three pages on each side of the current one alive; with five pages, going
        // from page 0 keeps pages 1 to 3 but not page 4.
        binding.mainPage.setOffscreenPageLimit(3);
        binding.mainPage.setAdapter(adapter);
        // With swiping off, the page changes only through the buttons, skipMusic or other
        // setCurrentItem calls.
        binding.mainPage.setUserInputEnabled(false);
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Position is 0 to 4 here, which stays within the five buttons added above.
                RadioButton radioButton = radiobuttons.get(position);
                // Detaching the listener first stops setChecked from calling onCheckedChanged,
                // which would call setCurrentItem again for a page that is already selected.
                radioButton.setOnCheckedChangeListener(null);
                radioButton.setChecked(true);
                radioButton.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });

        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbFour.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);

        createPresenter(new DataInitPresenter(this));

        // Loading waits until the pager has been laid out, and the listener removes itself on its
        // first call, so loadInitData runs only once even though global layout fires repeatedly.
        binding.mainPage.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        binding.mainPage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        // Relies on createPresenter having run earlier in initView; if that call
                        // moved below this listener's first layout pass, presenter would not be
                        // set yet.
                        presenter.loadInitData(mContext);
                    }
                });

        AdManager.getInstance().showSplashAd(this);
    }

    /**
     * Calls with isChecked false are ignored, so only the button that became checked moves the
     * pager, for example rb_three to page 2.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                switch (buttonView.getId()) {
                    case R.id.rb_one:
                        binding.mainPage.setCurrentItem(0);
                        break;
                    case R.id.rb_two:
                        binding.mainPage.setCurrentItem(1);
                        break;
                    case R.id.rb_three:
                        binding.mainPage.setCurrentItem(2);
                        break;
                    case R.id.rb_four:
                        binding.mainPage.setCurrentItem(3);
                        break;
                    case R.id.rb_my:
                        binding.mainPage.setCurrentItem(4);
                        break;
                }
            }
        }
    };

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public void networkstateChange(boolean state) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
        // The version check guards setStatusBarColor, which exists only from API 21. Combined with
        // the layout flags, it lets content draw behind a transparent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //透明状态栏
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            //透明状态栏
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * Page 1 holds TwoMainFragment, and onPageSelected then checks rbTwo to match.
     */
    public void skipMusic() {
        binding.mainPage.setCurrentItem(1);
    }

    /**
     * Uses the fragment fields set in initView, so it must not run before initView. Only the
     * first, second and fourth fragments are refreshed here.
     */
    @Override
    public void onInitDataComplete() {

        oneFra.showMusicList();
        oneFra.showStoryList();
        twoFra.showArticleList();
        twoFra.showMusicList();
        fourFra.showMusicList();
    }
}
