/*
 * Runs a single-choice quiz over questions read from the local database, showing one question at a
 * time and then a scored result popup. getData reloads the whole question list on an IO thread
 * each time the question changes and picks the entry at index. setData then fills the four option
 * views and resets the answer state. onClickCallback stores the chosen option letter in
 * answerRecord at position index and unlocks the next button. After the last question,
 * finishResultPop compares the stored letters with each question's true answer, maps the score
 * ratio to one of four advice texts, and on confirm restarts from the first question.
 */
package com.prilania.new_tool_sleep_2149.ui.mime.pressure;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.prilania.new_tool_sleep_2149.dao.DatabaseManager;
import com.prilania.new_tool_sleep_2149.databinding.ActivityPressureGuessBinding;
import com.prilania.new_tool_sleep_2149.entitys.QuestionEntity;
import com.yinjimxkj.kmqylgj.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class TestDetailActivity extends WrapperBaseActivity<ActivityPressureGuessBinding, BasePresenter> {

    /**
     * Zero-based position of the question on screen; onNext clamps it into the list's range before
     * use.
     */
    private int index = 0;
    private List<QuestionEntity> list;
    private QuestionEntity entity;
    /**
     * Blocks a second pick on the same question and gates the next button; setData sets it back to
     * false for each new question.
     */
    private boolean isAnswered = false;

    /**
     * Holds one option letter per answered question in question order, so entry i is scored
     * against list.get(i).
     */
    private List<String> answerRecord = new ArrayList<>();

    private void finishResultPop() {
        int totalScore = 0;
        // Scoring is positional, one point per exact string match: answers "A","C" against true
        // answers "A","B" give 1.
        for (int i = 0; i < answerRecord.size(); i++) {
            QuestionEntity entity = list.get(i);
            String trueAnswer = entity.getTrueAnswer();
            String myAnswer = answerRecord.get(i);
            if (myAnswer.equals(trueAnswer)) {
                totalScore ++;
            }
        }

        ResultBean res = getResultByScore(totalScore);
        // Effectively final copy, needed because the anonymous popup class captures it.
        int finalTotalScore = totalScore;
        new XPopup.Builder(mContext)
                .asCustom(new CenterPopupView(mContext) {
                    @Override
                    public int getImplLayoutId() {
                        return R.layout.test_result_pop;
                    }

                    @Override
                    public void onCreate() {
                        super.onCreate();
                        TextView tv_score = findViewById(R.id.tv_score);
                        TextView tv_result = findViewById(R.id.tv_result);
                        TextView tv_confirm = findViewById(R.id.tv_confirm);
                        tv_score.setText("得分：" + finalTotalScore + "分");
                        tv_result.setText(res.advice);

                        tv_confirm.setOnClickListener(v -> {
                            dismiss();

                            // 重新开始
                            TestDetailActivity.this.index = 0;
                            TestDetailActivity.this.answerRecord.clear();
                            // Reloading shows question 0, and setData clears isAnswered and
                            // re-enables the options.
                            TestDetailActivity.this.getData();
                        });
                    }
                }).show();
    }

    private void getData() {
        // The database read runs on the io scheduler and the result is delivered on the main
        // thread, so onNext can touch views directly.
        Observable.create(new ObservableOnSubscribe<List<QuestionEntity>>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<List<QuestionEntity>> emitter) throws Throwable {
                        List<QuestionEntity> list = DatabaseManager.getInstance(mContext)
                                .getQuestionDao().getAll();
                        emitter.onNext(list);
                        emitter.onComplete();
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<QuestionEntity>>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(@NonNull List<QuestionEntity> list) {
                        TestDetailActivity.this.list = list;

                        // With no questions there is nothing to show, so the screen closes after
                        // the toast.
                        if (TestDetailActivity.this.list == null || TestDetailActivity.this.list.isEmpty()) {
                            showToast("暂无测试题目");
                            hideLoadingDialog();

                            finish();
                            return;
                        }
                        // Clamping keeps get() in range: index 5 with 3 questions becomes 2.
                        if (index < 0) index = 0;
                        if (index >= TestDetailActivity.this.list.size()) index = TestDetailActivity.this.list.size()-1;
                        entity = TestDetailActivity.this.list.get(index);

                        setData();
                        hideLoadingDialog();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        hideLoadingDialog();
                        showToast("加载题目失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private ResultBean getResultByScore(int score) {
        // Bands include their upper bound: 7 of 10 gives 0.7 and the third text, and exactly 0.25
        // still gets the first. The ratio uses the size of the list loaded last.
        float percent = (float) score / list.size();
        if (percent <= 0.25f) {
            return new ResultBean("你的压力水平较低，心态平稳。你拥有不错的情绪调节能力，面对日常琐事可以从容应对，继续保持规律休息，维持当下轻松的状态。");
        } else if (percent <= 0.5f) {
            return new ResultBean("你存在轻度压力，属于正常范围。生活中偶尔会感到疲惫焦虑，建议每天留出一点独处放松的时间，听听白噪音，及时疏导情绪。");
        } else if (percent <= 0.75f) {
            return new ResultBean("当前压力处于中等水平。近期容易情绪紧绷，烦心事较多。可以尝试呼吸放松训练，减少持续内耗，适当降低对自己过高的期待。");
        } else {
            return new ResultBean("你目前压力偏高，情绪容易敏感疲惫。建议多给自己休息空间，减少超负荷任务。如果长期失眠、情绪低落，可寻求专业心理支持。");
        }
    }

    public static class ResultBean {
        public String advice;

        public ResultBean(String advice) {
            this.advice = advice;
        }
    }

    private void setData() {
        // With no current question the option area is hidden and nothing else is set up.
        if (entity == null) {
            binding.llContent.setVisibility(View.INVISIBLE);
            return;
        }

        isAnswered = false;
        setOptionEnable(true);
        binding.tvGuessQuestion.setText(entity.getQuestion());
        binding.tvCurrentCount.setText("[单选题] " + (index + 1));
        binding.tvTotalCount.setText(String.format("/%d", list.size()));

        // Progress counts the current question as reached: question 3 of 10 gives 30.
        int percent = (int) (((float) (index+1) / list.size()) * 100);
        binding.ivProgress.setProgress(percent);

        String[] answers = entity.getAnswer();

        // Expects the first four children of llContent to be TextViews and answers to hold at
        // least four entries.
        for (int i = 0; i < 4; i++) {
            TextView tv = (TextView) binding.llContent.getChildAt(i);
            tv.setText(answers[i]);
            // Tags "A" to "D" are what gets recorded on click and compared with getTrueAnswer when
            // scoring.
            tv.setTag(Character.toString((char) ('A' + i)));
            tv.setBackgroundResource(R.drawable.shape_option_r8);
            tv.setTextColor(0xCC333333);
        }

        // Dimmed bottom bar and disabled next button stay until an option is picked.
        binding.linearBottom.setAlpha(0.5f);
        binding.tvGuessNext.setEnabled(false);
    }

    private void setOptionEnable(boolean enable) {
        int childCount = binding.llContent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            binding.llContent.getChildAt(i).setEnabled(enable);
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        initToolBar("开始测试");

        getImageViewLeft().setImageResource(R.mipmap.iv_back_1);
        setToolBarBg(null);
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, com.kwad.sdk.R.color.black));

        getData();
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.tv_guess_option1 || id == R.id.tv_guess_option2 ||
                id == R.id.tv_guess_option3 || id == R.id.tv_guess_option4) {
            // Ignores further option taps once this question has an answer.
            if (isAnswered) return;

            TextView tv = (TextView) view;
            String answer = tv.getTag().toString();

            isAnswered = true;
            setOptionEnable(false);
            // Only the chosen option is restyled; whether it is right is not shown until the final
            // score.
            tv.setBackgroundResource(R.drawable.shape_false_r8);
            tv.setTextColor(0xFFEB554F);
            binding.linearBottom.setAlpha(1f);
            binding.tvGuessNext.setEnabled(true);

            // Overwrites an existing entry for this index, or appends otherwise. Appending lands
            // at index because questions are answered in order from 0.
            if (answerRecord.size() > index) {
                answerRecord.set(index, answer);
            } else {
                answerRecord.add(answer);
            }

        } else if (id == R.id.tv_guess_next) {
            if (!isAnswered) return;

            // On the last question the next button scores the quiz instead of advancing.
            if (index >= list.size() - 1) {
                finishResultPop();
                return;
            }

            index++;
            // Advancing reloads the full list from the database and then shows the entry at the
            // new index.
            getData();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the data-binding layout right after the base onCreate, before any binding field is
        // used.
        setDataBindingLayout(R.layout.activity_pressure_guess);
    }

}
