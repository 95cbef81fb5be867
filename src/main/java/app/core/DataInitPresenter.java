/*
 * On first launch, seeds the local database in one fixed chain: remote cover lists, then remote
 * article lists, then bundled music, stories and questions. Each step starts the next one only
 * from its own success callback, so the order is set by those calls and not by a scheduler. Each
 * remote list takes two requests: fetchOssUrl turns a data id into a URL, then requestObject
 * downloads the list from that URL. The two queues hold the data ids still to fetch. Each load
 * method polls one id and calls itself again until its queue is empty. The "initData" preference
 * is written only at the very end, so an import that stopped partway runs again from covers on the
 * next launch.
 */
package app.core;

import android.content.Context;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.entitys.APIException;
import com.viterbi.common.utils.VTBStringBaseUtils;
import com.prilania.new_tool_sleep_2149.dao.DatabaseManager;
import com.prilania.new_tool_sleep_2149.entitys.ArticleEntity;
import com.prilania.new_tool_sleep_2149.entitys.CoverEntity;
import com.prilania.new_tool_sleep_2149.entitys.DataBean;
import com.prilania.new_tool_sleep_2149.entitys.MusicEntity;
import com.prilania.new_tool_sleep_2149.entitys.QuestionEntity;
import com.prilania.new_tool_sleep_2149.entitys.StoryEntity;
import com.prilania.new_tool_sleep_2149.entitys.VtbBaseResult;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.Random;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * 初始数据
 */
public class DataInitPresenter extends BaseCommonPresenter<DataInitView> implements DataInitContract {
    public DataInitPresenter(DataInitView view) {
        super(view);
    }


    /**
     * Cover data ids waiting to be fetched, filled by startCoverLoad and drained one entry per
     * loadCovers call.
     */
    public Queue<DataBean> pendingCovers = new LinkedBlockingQueue<>();
    /**
     * Article data ids waiting to be fetched, filled by startArticleLoad and drained one entry per
     * loadArticles call.
     */
    public Queue<DataBean> pendingArticles = new LinkedBlockingQueue<>();

    @Override
    public void loadInitData(Context context) {
        // The flag is written only by importQuestions on success, so every launch before a full
        // successful import starts here again and runs the inserts again.
        if (!SPUtils.getInstance().getBoolean("initData")) {
            WaitDialog.show("正在加载数据,请稍后...");
            ToastUtils.showShort("正在加载数据,请稍后...");
            startCoverLoad(context);
        } else {
            // Even when nothing needs importing, completion is posted to the main thread after a
            // brief delay instead of being called directly, so the view always gets the callback
            // asynchronously.
            AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                @Override
                public void run() {
                    view.onInitDataComplete();
                }
            }, 100, TimeUnit.MICROSECONDS);
        }

    }

    /**
     * Polls one article id and resolves and downloads it. With an empty queue it returns at once
     * and nothing further in the chain runs.
     */
    public final void loadArticles(Context context) {
        DataBean dataBean = pendingArticles.poll();
        if (dataBean == null) {
            return;
        }
        fetchOssUrl(dataBean.getDataId(), new SimpleMyCallBack() {
            @Override
            public void onNext(Object result) {
                // The untyped response is serialised back to JSON and parsed again to get a typed
                // list of articles.
                List<ArticleEntity> articleList = mGson.fromJson(mGson.toJson(result), new TypeToken<List<ArticleEntity>>() {
                }.getType());
                if (!articleList.isEmpty()) {
                    DatabaseManager.getInstance(context.getApplicationContext())
                            .getArticleDao()
                            .insertArticles(articleList); // 批量插入
                }
                // The chain moves on to music only once the queue is drained. With the single id
                // queued by startArticleLoad, that happens after one download.
                if (!pendingArticles.isEmpty()) {
                    loadArticles(context);
                } else {
                    importMusic(context);
                }
            }
        });
    }

    /**
     * Queues the one article data id and starts draining. It is called from loadCovers only after
     * all covers are stored.
     */
    public final void startArticleLoad(Context context) {
        pendingArticles.add(new DataBean("睡眠知识", "RTQLNNOI1110287562834194432"));
        loadArticles(context);
    }

    /**
     * Entry point of the remote part of the chain: queues the one cover data id and starts
     * draining.
     */
    public final void startCoverLoad(Context context) {
        pendingCovers.add(new DataBean("睡眠图片", "TRWMYTZU1044673760671838208"));
        loadCovers(context);
    }

    /**
     * Same poll, fetch, store and recurse pattern as loadArticles, but its last step hands over to
     * startArticleLoad.
     */
    public final void loadCovers(Context context) {
        DataBean dataBean = pendingCovers.poll();
        if (dataBean == null) {// 队列为空了
            return;
        }
        fetchOssUrl(dataBean.getDataId(), new SimpleMyCallBack() {
            @Override
            public void onNext(Object result) {
                List<CoverEntity> coverEntities = mGson.fromJson(mGson.toJson(result), new TypeToken<List<CoverEntity>>() {
                }.getType());
                if (!coverEntities.isEmpty()) {
                    // Covers must be stored before music runs, because importMusic reads them back
                    // from the database to assign images.
                    DatabaseManager.getInstance(context.getApplicationContext()).getCoverDao()
                            .insertCovers(coverEntities); // 批量插入
                }

                if (!pendingCovers.isEmpty()) { // 还有未完成的
                    loadCovers(context);
                } else { // 都完成了开始加载文章知识
                    startArticleLoad(context);
                }
            }
        });
    }

    /**
     * Second request of the pair: fetches the content at the resolved URL and passes the result
     * straight to the caller's callback.
     */
    public void requestObject(String ossUrl, SimpleMyCallBack callBack) {
        newMyConsumer(mApiWrapper.commonRequest_get_object(ossUrl), callBack);
    }

    /**
     * Runs on an io thread: reads the bundled story JSON, inserts it and emits the row count. On
     * the main thread it then starts importQuestions.
     */
    public final void importStories(Context context) {
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Integer> emitter) throws Throwable {
                String storyFile = VTBStringBaseUtils.getJson("ertonggushiyingpin.json", context);
                ArrayList<StoryEntity> storyList = new Gson().fromJson(storyFile, new TypeToken<List<StoryEntity>>() {
                }.getType());
                StoryDao storyDao = DatabaseManager.getInstance(context.getApplicationContext()).getStoryDao();
                storyDao.insert(storyList);
                // The count only triggers onNext, and its value is not used downstream.
                emitter.onNext(storyDao.count());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull Integer count) {
                        importQuestions(context);
                    }

                    // A failure here is only logged, so importQuestions never runs and initData
                    // stays unset for the next launch.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Inserts the bundled music, then gives every stored article and music row a random cover URL
     * before continuing with stories.
     */
    public final void importMusic(Context context) {
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Integer> emitter) throws Throwable {
                String musicFile = VTBStringBaseUtils.getJson("hot_album.json", context);
                ArrayList<MusicEntity> musicList = new Gson().fromJson(musicFile, new TypeToken<List<MusicEntity>>() {
                }.getType());
                MusicDao musicDao = DatabaseManager.getInstance(context.getApplicationContext()).getMusicDao();
                musicDao.insertMusic(musicList);

                // 更新图片
                {// 查询封面缓存
                    DatabaseManager manager = DatabaseManager.getInstance(context.getApplicationContext());
                    // Covers are read from the database rather than from the download, so every
                    // stored cover is a candidate.
                    List<CoverEntity> coverEntities = manager.getCoverDao().getAllCovers();
                    // With no covers stored, images are left unchanged and the chain still goes on
                    // to emit the count.
                    if (coverEntities != null && !coverEntities.isEmpty()) {
                        Random random = new Random();
                        {// 文章数据更新
                            ArticleDao articleDao = manager.getArticleDao();
                            List<ArticleEntity> allArticles = articleDao.getAllArticles();
                            if (allArticles != null && !allArticles.isEmpty()) { // 文章数据更新
                                for (ArticleEntity articleEntity : allArticles) {
                                    // Each item gets its own random pick, so one cover can go to
                                    // several items. nextInt(size) gives an index from 0 to
                                    // size-1; for 3 covers that is 0, 1 or 2.
                                    CoverEntity coverEntity = coverEntities.get(random.nextInt(coverEntities.size()));
                                    articleEntity.setImgUrl(coverEntity.getUrl());
                                }
                                // All changed articles are written back in one batch after the
                                // loop.
                                articleDao.updateArticles(allArticles); // 批量更新
                            }
                        }

                        {// 睡眠音乐数据更新
                            List<MusicEntity> musicEntities = musicDao.getAllMusic();
                            if (musicEntities != null && !musicEntities.isEmpty()) {
                                for (MusicEntity musicEntity : musicEntities) {
                                    CoverEntity coverEntity = coverEntities.get(random.nextInt(coverEntities.size()));
                                    musicEntity.setCover(coverEntity.getUrl());
                                }
                                musicDao.updateMusic(musicEntities);
                            }
                        }
                    }
                }
                // As in importStories, the emitted count only serves to trigger the next step.
                emitter.onNext(musicDao.getCount());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Integer integer) {
                        importStories(context);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // An error in this step stops the chain here, so stories and questions are
                        // not imported.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Last step: inserts the bundled questions. Its success marks the whole import as done and
     * tells the view.
     */
    public final void importQuestions(Context context) {
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Integer> emitter) throws Throwable {
                String questionFile = VTBStringBaseUtils.getJson("pressure_test.json", context);
                ArrayList<QuestionEntity> questionList = new Gson().fromJson(questionFile, new TypeToken<List<QuestionEntity>>() {
                }.getType());
                QuestionDao questionDao = DatabaseManager.getInstance(context.getApplicationContext()).getQuestionDao();
                questionDao.insertQuestions(questionList);
                emitter.onNext(questionDao.getCount());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Integer integer) {
                        // Written only here, after every earlier step has succeeded, so later
                        // launches skip the import entirely.
                        SPUtils.getInstance().put("initData", true);
                        view.onInitDataComplete();
                        TipDialog.show("加载完成", WaitDialog.TYPE.SUCCESS);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * First request of the pair: asks the server for the URL of the given data id and passes that
     * URL on to requestObject.
     */
    public void fetchOssUrl(String dataId, SimpleMyCallBack callBack) {
        String url = "http://resource.vendor.example/data/getOssUrlByDataId?dataId=" + dataId;
        Observable<Object> observable = mApiWrapper.commonRequest_get_object(url);
        SimpleMyCallBack consumer = new SimpleMyCallBack() {
            @Override
            public void onError(APIException e) {
                super.onError(e);
                // The import cannot go on: close the wait dialog and let the screen show what it has.
                // initData stays unset, so the next start tries again.
                WaitDialog.dismiss();
                view.onInitDataComplete();
            }

            @Override
            public void onNext(Object result) {
                VtbBaseResult ossUrlEntity = mGson.fromJson(mGson.toJson(result), VtbBaseResult.class);
                // 10000 is the only code treated as success. Any other code shows the server
                // message, or a fallback text if it is empty, and returns without calling
                // callBack, so no later step runs.
                if (ossUrlEntity.getCode() != 10000) {
                    ToastUtils.showShort(StringUtils.isEmpty(ossUrlEntity.getMsg()) ? "数据请求失败,请重新打开app" : ossUrlEntity.getMsg());
                    return;
                }
                // The data field holds the URL of the actual content. The original callback gets
                // the downloaded content, not this envelope.
                requestObject(ossUrlEntity.getData().toString(), callBack);
            }
        };

        newMyConsumer(observable, consumer);
    }
}
